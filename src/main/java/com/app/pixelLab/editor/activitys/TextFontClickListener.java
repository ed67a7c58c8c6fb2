package com.app.pixelLab.editor.activitys;

import android.graphics.Typeface;
import b0.p_2;
import listeners.ItemClickListener;

public final class TextFontClickListener implements ItemClickListener {
   final AddTextScreen screen;

   public TextFontClickListener(AddTextScreen screen) {
      super();
      this.screen = screen;
   }

    /**
     * Only position picks the typeface; the item string is ignored.
     */
    @Override
    public void onItemClick(int position, String item) {
        // Load the typeface for the clicked item
        Typeface typeface = p_2.a(screen, position);

        // Set the loaded typeface to the text view
        screen.tvTextFrem.setTypeface(typeface);
    }
}
