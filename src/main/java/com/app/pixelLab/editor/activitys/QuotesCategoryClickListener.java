/*
 * Opens the quotes of a picked category. It switches the panel to the quotes view, titles it with
 * the category name, builds the language list and requests page one.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.view.View;

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class QuotesCategoryClickListener implements ItemClickListener {
    final AddTextScreen outer;

    public QuotesCategoryClickListener(AddTextScreen addTextScreen) {
        this.outer = addTextScreen;
    }

    @Override
    public void onItemClick(int i, String str) {
        // This swaps the category list for the quotes list.
        this.outer.llQuotesCatDContainer.setVisibility(View.GONE);
        this.outer.llQuotesTxtContainer.setVisibility(View.VISIBLE);
        this.outer.ivBackQuotes.setVisibility(View.VISIBLE);
        // i indexes quotedCates, so adapter positions must line up with that list.
        this.outer.tvTitleQuotes.setText(this.outer.quotedCates.get(i).getName());
        this.outer.ivCloseQuotes.setVisibility(View.GONE);
        this.outer.setLanguageAdapter(this.outer.quotedLanguage, str);
        this.outer.quotesCatId = str;
        this.outer.page = 1;
        this.outer.totalPage = 1;
        this.outer.quotesDataList = new ArrayList();
        // Page one is fetched in the first entry of quotedLanguage, which must not be empty. The
        // empty quotesDataList makes the callback rebuild the list rather than append to it.
        this.outer.callApiForQuotesData(str, this.outer.quotedLanguage.get(0).getId(), this.outer.page);
        Log.e("onItemClick", "onItemClick:  item click here L: id : " + str);
    }
}
