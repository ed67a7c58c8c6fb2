/*
 * Item click handler that passes the clicked background string to CollageScreen.setBackgraund. The
 * position is not used.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class CollageBackgroundClickListener implements ItemClickListener {
   final CollageScreen screen;

   public CollageBackgroundClickListener(CollageScreen screen) {
      super();
      this.screen = screen;
   }

    @Override
    public void onItemClick(int position, String data) {
        screen.setBackgraund(data);
    }
}
