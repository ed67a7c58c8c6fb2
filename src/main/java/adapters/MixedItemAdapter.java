/*
 * Serves four lists chosen by viewType at construction: 0 is colour swatches from hex strings, 1
 * is editor tools, 2 is a fixed set of filter previews of one bitmap, and anything else is
 * two-colour gradients. The meaning of data, options and extra changes with viewType, so
 * getItemCount, onCreateViewHolder and onBindViewHolder follow the same switch to keep every cast
 * valid. The tool highlight is read from SharedBitmapHolder at bind time. Taps go through
 * StringClickListener, ToolClickListener or GradientClickListener with a code naming the list.
 */
package adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import filters.FilterEffects;
import models.ColorStop;
import models.EditerTool;
import common.SharedBitmapHolder;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final Object extra;
    public final Serializable options;
    public final Object data;
    /**
     * Fixed for the adapter's lifetime; RecyclerView's own viewType argument is ignored.
     */
    public final int viewType;

    /**
     * data is the list or bitmap and options a mode string or the second colour list. extra is the
     * click callback that GradientClickListener casts to AspectRatioClickListener.
     */
    public MixedItemAdapter(Activity activity, Object data, Serializable options, Object extra, int viewType) {
        super();
        this.viewType = viewType;
        this.activity = activity;
        this.data = data;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final int getItemCount() {
        int type = this.viewType;
        Object data = this.data;
        switch (type) {
            case 0:
                return ((List) data).size();
            case 1:
                return ((ArrayList) data).size();
            // The 23 rows match the filter switch in onBindViewHolder. Position 0 is the
            // unfiltered preview, and positions 1 to 22 each apply one effect.
            case 2:
                return 23;
            default:
                // Gradient count comes from data alone, so options (the end colours) must be at
                // least as long, or binding throws IndexOutOfBoundsException.
                return ((ArrayList) data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.viewType;
        Activity activity = this.activity;
        Serializable options = this.options;
        Object data = this.data;
        switch (type) {
            case 0:
                ColorViewHolder holder_ = (ColorViewHolder) holder;
                // "CollageScreeColor" fills the whole tile with the colour. Any other mode draws a
                // round swatch, with row 0 shown as the no-colour marker.
                if (((String) options).equals("CollageScreeColor")) {
                    // Clears any bitmap left on a recycled view so the background colour shows
                    // through.
                    holder_.backdrop.setImageBitmap(null);
                    // Color.parseColor turns "#FF0000" into opaque red; text it cannot parse
                    // throws IllegalArgumentException.
                    holder_.backdrop.setBackgroundColor(Color.parseColor((String) ((List) data).get(position)));
                    // Code 0 marks a collage-colour tap; the round-swatch branch below uses 1.
                    holder_.itemView.setOnClickListener(new StringClickListener(this, position, 0));
                } else {
                    // Row 0 shows the noFilter marker instead of the swatch. Its list entry must
                    // still parse as a colour, because colorView is set from it below.
                    if (position == 0) {
                        holder_.noFilter.setVisibility(View.VISIBLE);
                        holder_.colorCard.setVisibility(View.GONE);
                    } else {
                        holder_.noFilter.setVisibility(View.GONE);
                        holder_.colorCard.setVisibility(View.VISIBLE);
                    }
                    holder_.colorView.setBackgroundColor(Color.parseColor((String) ((List) data).get(position)));
                    holder_.itemView.setOnClickListener(new StringClickListener(this, position, 1));
                    return;
                }
                return;

            case 1:
                ToolHolder toolHolder = (ToolHolder) holder;
                String mode = (String) options;
                // "AdjustTools" tints only the icon, using mainColor for the row equal to
                // SharedBitmapHolder.selectedAdjustIndex and iconGrey for the rest.
                if (mode.equals("AdjustTools")) {
                    if (SharedBitmapHolder.selectedAdjustIndex == position) {
                        toolHolder.icon.setColorFilter(ContextCompat.getColor(activity, R.color.mainColor));
                    } else {
                        toolHolder.icon.setColorFilter(ContextCompat.getColor(activity, R.color.iconGrey));
                    }
                }
                // "mainEditingTools" highlights the row equal to
                // SharedBitmapHolder.selectedPosition with the indicator, icon tint and label
                // colour. That field is also written by TitleClickListener and
                // QuoteLanguageClickListener. INVISIBLE on other rows keeps the indicator's space,
                // so rows don't shift.
                if (mode.equals("mainEditingTools")) {
                    if (SharedBitmapHolder.selectedPosition == position) {
                        toolHolder.selectedIndicator.setVisibility(View.VISIBLE);
                        toolHolder.icon.setColorFilter(ContextCompat.getColor(activity, R.color.mainColor));
                        toolHolder.label.setTextColor(activity.getResources().getColor(R.color.mainColor));
                    } else {
                        toolHolder.selectedIndicator.setVisibility(View.INVISIBLE);
                        toolHolder.icon.setColorFilter(ContextCompat.getColor(activity, R.color.iconGrey));
                        toolHolder.label.setTextColor(activity.getResources().getColor(R.color.iconGrey));
                    }
                }
                toolHolder.icon.setImageResource(((EditerTool) ((ArrayList) data).get(position)).icon);
                toolHolder.label.setText(((EditerTool) ((ArrayList) data).get(position)).label);
                // Code 1 reports a tool tap.
                toolHolder.itemView.setOnClickListener(new ToolClickListener(this, position, 1));
                return;
            case 2:
                FilterThumbHolder filterThumbHolder = (FilterThumbHolder) holder;
                // Every row shows the same bitmap from data; the effect applied below to the
                // ImageView makes each preview look different.
                filterThumbHolder.thumb.setImageBitmap((Bitmap) data);
                if (position == 0) {
                    // Row 0 resets any effect the recycled view still carries and shows the
                    // remove-filter overlay.
                    activity.runOnUiThread(() -> {
                        FilterEffects.resetFilter(filterThumbHolder.thumb);
                        filterThumbHolder.removeFilterLayout.setVisibility(View.VISIBLE);
                    });
                } else {
                    // Other rows hide the overlay first, because a recycled row-0 holder may still
                    // be showing it.
                    filterThumbHolder.removeFilterLayout.setVisibility(View.GONE);
                    ImageView imageView3 = filterThumbHolder.thumb;
                    // The mapping is by position, and the letters don't follow row order: 1 uses
                    // applyEffectA, 2 uses applyEffectL, and 10 uses applyEffectB. Reordering
                    // these cases changes which preview each row shows.
                    switch (position) {
                        case 1:
                            FilterEffects.applyEffectA(imageView3);
                            break;
                        case 2:
                            FilterEffects.applyEffectL(imageView3);
                            break;
                        case 3:
                            FilterEffects.applyEffectP(imageView3);
                            break;
                        case 4:
                            FilterEffects.applyEffectQ(imageView3);
                            break;
                        case 5:
                            FilterEffects.applyEffectR(imageView3);
                            break;
                        case 6:
                            FilterEffects.applyEffectS(imageView3);
                            break;
                        case 7:
                            FilterEffects.applyEffectT(imageView3);
                            break;
                        case 8:
                            FilterEffects.applyEffectU(imageView3);
                            break;
                        case 9:
                            FilterEffects.applyEffectV(imageView3);
                            break;
                        case 10:
                            FilterEffects.applyEffectB(imageView3);
                            break;
                        case 11:
                            FilterEffects.applyEffectC(imageView3);
                            break;
                        case 12:
                            FilterEffects.applyEffectD(imageView3);
                            break;
                        case 13:
                            FilterEffects.applyEffectE(imageView3);
                            break;
                        case 14:
                            FilterEffects.applyEffectF(imageView3);
                            break;
                        case 15:
                            FilterEffects.applyEffectG(imageView3);
                            break;
                        case 16:
                            FilterEffects.applyEffectH(imageView3);
                            break;
                        case 17:
                            FilterEffects.applyEffectI(imageView3);
                            break;
                        case 18:
                            FilterEffects.applyEffectJ(imageView3);
                            break;
                        case 19:
                            FilterEffects.applyEffectK(imageView3);
                            break;
                        case 20:
                            FilterEffects.applyEffectM(imageView3);
                            break;
                        case 21:
                            FilterEffects.applyEffectN(imageView3);
                            break;
                        case 22:
                            FilterEffects.applyEffectO(imageView3);
                            break;
                    }
                }
                // Code 2 reports a filter tap.
                filterThumbHolder.itemView.setOnClickListener(new ToolClickListener(this, position, 2));
                return;
            default:
                ThumbHolder thumbHolder = (ThumbHolder) holder;
                // Below Android O this returns before drawing or wiring a click, so gradient rows
                // stay blank and do nothing when tapped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return;
                }
                int[] iArr = new int[2];
                // The start colour comes from data and the end colour from options at the same
                // index, each with full alpha. For example, red 255, green 0 and blue 0 gives
                // 0xFFFF0000.
                iArr[0] = Color.rgb(((ColorStop) ((ArrayList) data).get(position)).red, ((ColorStop) ((ArrayList) data).get(position)).green, ((ColorStop) ((ArrayList) data).get(position)).blue);
                iArr[1] = Color.rgb(((ColorStop) ((ArrayList) options).get(position)).red, ((ColorStop) ((ArrayList) options).get(position)).green, ((ColorStop) ((ArrayList) options).get(position)).blue);
                // LEFT_RIGHT runs from iArr[0] at the left edge to iArr[1] at the right; a zero
                // radius keeps square corners.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
                drawable.setCornerRadius(0.0f);
                thumbHolder.thumb.setBackground(drawable);
                // The click passes the start and end colours in GradientClickListener's position
                // and itemType fields, so the receiver gets colours, not the row index.
                thumbHolder.itemView.setOnClickListener(new GradientClickListener(this, iArr[0], iArr[1]));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = this.viewType;
        Activity context = this.activity;
        switch (type) {
            case 0:
                // Uses the same "CollageScreeColor" test as binding, so the full-tile branch there
                // gets the grid layout. Both layouts are wrapped in ColorViewHolder.
                return new ColorViewHolder(((String) this.options).equals("CollageScreeColor") ? LayoutInflater.from(context).inflate(R.layout.item_grids_bg, parent, false) : LayoutInflater.from(context).inflate(R.layout.item_round_color, parent, false));
            case 1:
                return new ToolHolder(LayoutInflater.from(context).inflate(R.layout.item_editer_tools, parent, false));
            case 2:
                return new FilterThumbHolder(LayoutInflater.from(context).inflate(R.layout.item_wings, parent, false));
            default:
                return new ThumbHolder(LayoutInflater.from(context).inflate(R.layout.item_gradient_colors, parent, false));
        }
    }
}
