/*
 * Row holder for the quotes list; it looks up the quote TextView once, when the row is inflated,
 * and keeps a reference to its adapter.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    final TextView tvQuotesText;

    public QuoteViewHolder (QuotesAdapter quotesAdapter , View view) {
        super(view);
        owner = quotesAdapter;
        tvQuotesText = view.findViewById(R.id.tvQuotesText);
    }

    final QuotesAdapter owner;

}
