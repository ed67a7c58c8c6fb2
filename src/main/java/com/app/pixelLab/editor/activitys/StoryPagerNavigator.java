/*
 * Moves the ViewStoryScreen viewpager one page forward or back from a given position. The string
 * arguments are not used.
 */
package com.app.pixelLab.editor.activitys;

public final class StoryPagerNavigator {
   final ViewStoryScreen screen;

   public StoryPagerNavigator(ViewStoryScreen screen) {
      super();
      this.screen = screen;
   }

   public void next(int position, String next) {
      if (position < this.screen.storyList.size()) {
         this.screen.viewpager.setCurrentItem(position + 1);
      }

   }

   public void prev(int position, String prev) {
      // Position 0 has no previous page, so prev leaves the pager where it is.
      if (position > 0) {
         this.screen.viewpager.setCurrentItem(position - 1);
      }

   }
}
