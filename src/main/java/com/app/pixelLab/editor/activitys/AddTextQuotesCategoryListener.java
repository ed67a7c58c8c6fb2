/*
 * Handles a pick from the quotes list. It returns the quotes panel to its category state: the
 * category container and close icon are shown, the text list, text container and back icon are
 * hidden, and the title is reset. It then closes the quotes category dialog and puts the picked
 * quote into tvTextFrem.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

import com.app.pixelLab.editor.R;

public final class AddTextQuotesCategoryListener implements listeners.ItemClickListener 
{
	final AddTextScreen owner;

	public AddTextQuotesCategoryListener(AddTextScreen screen) 
	{
		this.owner = screen;
	}

	@Override
	public void onItemClick(int position, String quote) 
	{
		AddTextScreen screen = this.owner;
		screen.llQuotesCatDContainer.setVisibility(View.VISIBLE);
		screen.llQuotesTxtContainer.setVisibility(View.GONE);
		screen.ivBackQuotes.setVisibility(View.GONE);
		screen.tvTitleQuotes.setText(screen.getResources().getString(R.string.quotes));
		screen.ivCloseQuotes.setVisibility(View.VISIBLE);
		screen.rvQuotesText.setVisibility(View.GONE);
		this.owner.closeQuotesCatDialog();
		this.owner.tvTextFrem.setText(quote);
	}
}
