/*
 * Shows a list of quotes, one row per entry, each with its description text. Rows are inflated
 * from item_quotes_text into QuoteViewHolder. Each bound row gets a QuotesItemClickListener that
 * carries this adapter and the row position. The list reference is stored as given, so later
 * changes to it show up only after the adapter is notified.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;

import java.util.List;

import listeners.ItemClickListener;

public final class QuotesAdapter extends RecyclerView.Adapter<QuoteViewHolder> {
    public QuotesAdapter(final Activity activity , final List<QuotesData.Datum> list , final String comeFor , ItemClickListener itemClickListener) {
        this.activity = activity;
        quotesDataList = list;
        this.comeFor = comeFor;
        itemClickInterface = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero rows.
        return quotesDataList.size();
    }



    @Override
    public final void onBindViewHolder ( final QuoteViewHolder quoteViewHolder , final int i ) {
        quoteViewHolder.tvQuotesText.setText(( quotesDataList.get( i ).getDesc() ));
        // A fresh listener is attached on every bind because recycled rows are reused for other
        // positions.
        quoteViewHolder.itemView.setOnClickListener(new QuotesItemClickListener(this, i));
        
    }

    @Override
    public final QuoteViewHolder onCreateViewHolder ( final ViewGroup viewGroup , final int i ) {
        return new QuoteViewHolder(this , LayoutInflater.from(this.activity).inflate(R.layout.item_quotes_text, viewGroup, false));
    }
    private final String comeFor;
    private final Activity activity;
    final List<QuotesData.Datum> quotesDataList;
    final ItemClickListener itemClickInterface;
}
