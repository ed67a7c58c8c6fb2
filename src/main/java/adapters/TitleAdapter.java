/*
 * RecyclerView adapter for a row of title tabs, all using item_titles. One constructor takes
 * BagroundTitleModel entries and a titleType that picks the name prefix to strip. The other takes
 * quote languages and fixes the type to QuotesLanguage. Each bind colours and underlines the row
 * matching SharedBitmapHolder.selectedPosition, sets its text and attaches a click listener
 * holding that position.
 */
package adapters;

import android.app.Activity;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.AddTextScreen;
import com.app.pixelLab.editor.activitys.QuotesLanguageClickListener;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;

import java.util.List;

import listeners.ItemClickListener;
import common.SharedBitmapHolder;

public final class TitleAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String titleType;
    public final ItemClickListener listener;
    /**
     * Set only by the quote-language constructor, where it is the same list object as items.
     */
    public List items;
    public List quotes;

    public TitleAdapter(Activity activity, List items, String titleType, ItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.titleType = titleType;
        this.listener = listener;
    }

    /**
     * The row count comes from items and the row text from quotes; both hold the languages.
     */
    public TitleAdapter(AddTextScreen addTextScreen, List list, QuotesLanguageClickListener quotesLanguageClickListener) {
        this.activity = addTextScreen;
        this.items = this.quotes = list;
        this.titleType = "QuotesLanguage";
        this.listener = quotesLanguageClickListener;
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        // Without a title list, eight rows are shown
        return 8;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleHolder titleHolder = (TitleHolder) holder;
        String tType = titleType;
        Log.e("checkTitle", "onBindViewHolder: chck title name : " + tType);
        // selectedPosition is one static value, so one selected index applies to every
        // TitleAdapter.
        if (SharedBitmapHolder.selectedPosition == position) {
            titleHolder.titleView.setTextColor(activity.getResources().getColor(R.color.mainColor));
            TextView textView = titleHolder.titleView;
            // OR-ing the flag adds the underline while keeping the view's other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            titleHolder.titleView.setTextColor(activity.getResources().getColor(R.color.iconGrey));
            // Rows are recycled, so unselected rows must reset both color and underline.
            titleHolder.titleView.setPaintFlags(titleHolder.titleView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        // Quote-language rows read quotes and get a QuoteLanguageClickListener, returning before
        // the title branch.
        if (tType.equals("QuotesLanguage")) {
            titleHolder.titleView.setText(((QuotesLanguageModel.Datum) quotes.get(position)).getName());
            titleHolder.itemView.setOnClickListener(new QuoteLanguageClickListener(this, position));
            return;
        }
        // With a null items list, the eight fallback rows keep this empty text but still get click
        // listeners.
        String tVal = "";
        List list = this.items;
        if (list != null) {
            // replace drops every occurrence of the prefix with its trailing space, so "Sticker
            // Animals" becomes "Animals", and a name without "Sticker " is shown whole.
            if (tType.equals("Stickers")) {
                tVal = ((BagroundTitleModel.Datum) list.get(position)).getName().replace("Sticker ", "");
            } else if (tType.equals("FrameScreen")) {
                tVal = ((BagroundTitleModel.Datum) list.get(position)).getName().replace("Frames ", "");
            } else {
                // Any titleType other than Stickers and FrameScreen strips the Background prefix.
                tVal = ((BagroundTitleModel.Datum) list.get(position)).getName().replace("Background ", "");
            }
        }
        titleHolder.titleView.setText(tVal);
        // A new listener is made on each bind, so a recycled row never keeps an old position.
        titleHolder.itemView.setOnClickListener(new TitleClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(activity).inflate(R.layout.item_titles, parent, false));
    }
}
