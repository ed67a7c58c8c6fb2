/*
 * When a background category is clicked, stores its id, replaces bgImagesList with a new empty
 * list, zeroes totalPage and sets page to 1, then requests that first page.
 */
package com.app.pixelLab.editor.activitys;

import java.util.ArrayList;

import listeners.ItemClickListener;

public final class CollageTitleClickListener implements ItemClickListener {
   final CollageScreen owner;
   public CollageTitleClickListener(final CollageScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onItemClick(final int n, final String backgraundCatId) {
      this.owner.backgraundCatId = backgraundCatId;
      this.owner.bgImagesList = new ArrayList<>();
      this.owner.totalPage = 0;
      this.owner.page = 1;
      this.owner.set0PosApiCall(backgraundCatId, "", "titleClick", this.owner.page);
   }
}
