/*
 * Click handler that returns the AddTextScreen quotes panel to its category view: the category
 * container and close icon are shown, the quote text list and back arrow are hidden, and the title
 * is set back to the quotes string.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

import com.app.pixelLab.editor.R;

public final class AddTextQuotesClickListener implements View.OnClickListener {

	final AddTextScreen addTextScreen;

	public AddTextQuotesClickListener(AddTextScreen addTextScreen) {
		this.addTextScreen = addTextScreen;
	}

	@Override
	public void onClick(View view) {
		addTextScreen.llQuotesCatDContainer.setVisibility(View.VISIBLE);
		addTextScreen.llQuotesTxtContainer.setVisibility(View.GONE);
		addTextScreen.ivBackQuotes.setVisibility(View.GONE);
		addTextScreen.tvTitleQuotes.setText(addTextScreen.getResources().getString(R.string.quotes));
		addTextScreen.ivCloseQuotes.setVisibility(View.VISIBLE);
	}
}
