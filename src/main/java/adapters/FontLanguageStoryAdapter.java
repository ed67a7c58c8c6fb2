/*
 * Lists fonts, languages or story pages, picked once by the viewType given to the constructor: 0
 * for FontItem, 1 for LanguageModel, and anything else for PageItem. onCreateViewHolder and
 * onBindViewHolder switch on the same value, because binding casts the holder to the type that
 * creation made. Font and story taps go through ToolClickListener. Language rows use
 * LanguageCheckListener, which writes SharedBitmapHolder.selectedLanguage and rebinds the list, so
 * only the row whose id matches stays checked.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;
import listeners.ItemClickListener;
import models.FontItem;
import models.LanguageModel;
import models.PageItem;
import common.SharedBitmapHolder;

public final class FontLanguageStoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * The element type follows viewType: FontItem, LanguageModel or PageItem. A mismatch fails
     * with ClassCastException at bind time.
     */
    public final ArrayList items;
    public final ItemClickListener listener;
    public final int viewType;

    public FontLanguageStoryAdapter(Activity activity, ArrayList arrayList, ItemClickListener itemClickListener, int i) {
        super();
        this.viewType = i;
        this.activity = activity;
        this.items = arrayList;
        this.listener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        // All three branches return the list size, so the count does not depend on viewType.
        int type = this.viewType;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int type = this.viewType;
        ArrayList arrayList = this.items;
        switch (type) {
            case 0:
                FontHolder fontHolder = (FontHolder) viewHolder;
                fontHolder.fontNameView.setText(((FontItem) arrayList.get(i)).name);
                // ResourcesCompat.getFont loads the font resource synchronously on each bind.
                fontHolder.fontNameView.setTypeface(ResourcesCompat.getFont(this.activity, ((FontItem) arrayList.get(i)).fontRes));
                // ToolClickListener gets the row position and code 3 for a font row; the story
                // branch passes 6.
                fontHolder.itemView.setOnClickListener(new ToolClickListener(this, i, 3));
                return;
            case 1:
                CheckHolder checkHolder = (CheckHolder) viewHolder;
                // Selection is matched by id against the shared selectedLanguage. The old row's
                // listener is cleared first, so rebinding a recycled holder reports no change.
                checkHolder.checkBox.setOnCheckedChangeListener(null);
                checkHolder.checkBox.setChecked(SharedBitmapHolder.selectedLanguage.equals(((LanguageModel) arrayList.get(i)).id));
                // The two leading spaces pad the language name away from the checkbox mark.
                checkHolder.checkBox.setText("  " + ((LanguageModel) arrayList.get(i)).name);
                LanguageCheckListener languageCheckListener = new LanguageCheckListener(this, checkHolder, i);
                // The listener is attached only after setChecked above, so that programmatic check
                // does not fire it.
                checkHolder.checkBox.setOnCheckedChangeListener(languageCheckListener);
                return;
            default:
                StoryHolder storyHolder = (StoryHolder) viewHolder;
                // The thumbnail is the page's first image resource; a PageItem with an empty
                // images list throws IndexOutOfBoundsException here.
                storyHolder.storyImage.setImageResource(((PageItem) arrayList.get(i)).images.get(0));
                storyHolder.titleView.setText(((PageItem) arrayList.get(i)).pageName);
                storyHolder.itemView.setOnClickListener(new ToolClickListener(this, i, 6));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The RecyclerView's own view-type argument i is ignored; the layout follows the adapter's
        // viewType.
        int type = this.viewType;
        Activity activity = this.activity;
        switch (type) {
            case 0:
                return new FontHolder(LayoutInflater.from(activity).inflate(R.layout.item_fonts, parent, false));
            case 1:
                return new CheckHolder(LayoutInflater.from(activity).inflate(R.layout.item_languae, parent, false));
            default:
                return new StoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_story, parent, false));
        }
    }
}
