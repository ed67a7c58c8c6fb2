/*
 * Animation listener that hides the add-text panel of AddTextScreen and makes it non-clickable
 * when the animation ends. The start and repeat callbacks do nothing.
 */
package com.app.pixelLab.editor.activitys;

import android.view.View;
import android.view.animation.Animation;

public final class AddTextHideListener implements Animation.AnimationListener {
   final AddTextScreen screen;

   public AddTextHideListener(AddTextScreen screen) {
      super();
      this.screen = screen;
   }

   /**
    * Done at animation end so the layout stays shown until the animation finishes.
    */
   public void onAnimationEnd(Animation animation) {
      this.screen.llAddTextLayout.setVisibility(View.GONE);
      this.screen.llAddTextLayout.setClickable(false);
   }

   public void onAnimationRepeat(Animation animation) {
   }

   public void onAnimationStart(Animation animation) {
   }
}
