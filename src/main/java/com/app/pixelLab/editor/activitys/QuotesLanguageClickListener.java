/*
 * Reloads quotes in a picked language, for the category fixed when the listener was built.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class QuotesLanguageClickListener implements ItemClickListener {
    final AddTextScreen outer;
    final String category;

    public QuotesLanguageClickListener(AddTextScreen addTextScreen, String str) {
        this.outer = addTextScreen;
        this.category = str;
    }

    @Override
    public void onItemClick(int i, String str) {
        // Paging is reset and languageId stored, so later scroll loads use this language. The
        // fresh empty list makes the first response replace the list.
        this.outer.page = 1;
        this.outer.totalPage = 1;
        this.outer.quotesDataList = new ArrayList();
        this.outer.languageId = str;
        this.outer.callApiForQuotesData(this.category, str, this.outer.page);
    }
}
