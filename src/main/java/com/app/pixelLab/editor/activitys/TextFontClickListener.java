package com.app.pixelLab.editor.activitys;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import listeners.ItemClickListener;

public final class TextFontClickListener implements ItemClickListener {
   final AddTextScreen screen;

   public TextFontClickListener(AddTextScreen screen) {
      super();
      this.screen = screen;
   }

    /**
     * The font's resource id picks the typeface; the item string is ignored.
     */
    @Override
    public void onItemClick(int fontRes, String item) {
        // Load the typeface for the clicked item
        Typeface typeface = ResourcesCompat.getFont(screen, fontRes);

        // Set the loaded typeface to the text view
        screen.tvTextFrem.setTypeface(typeface);
    }
}
