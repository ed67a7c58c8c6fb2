/*
 * Click listener made for one row. On click it reads the quote at its stored position in
 * quotesDataList and passes the position and getDesc() to the adapter's itemClickInterface.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;

public final class QuotesItemClickListener implements View.OnClickListener {
    final QuotesAdapter quotesAdapter;
    final int position;

    public QuotesItemClickListener(QuotesAdapter quotesAdapter, int position) {
        this.quotesAdapter = quotesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        quotesAdapter.itemClickInterface.onItemClick(position, quotesAdapter.quotesDataList.get(position).getDesc());
    }
}
