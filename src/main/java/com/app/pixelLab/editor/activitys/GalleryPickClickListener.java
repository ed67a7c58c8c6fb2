/*
 * Opens the system image picker over external media with the owner's PICK_IMAGE_REQUEST code and
 * closes the dialog. The static idAdShowing flag is raised first, and the picked result is
 * delivered to the onActivityResult of HomeScreen.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

public final class GalleryPickClickListener implements View.OnClickListener {
   final HomeScreen owner;
   final Dialog dialog;
   public GalleryPickClickListener(final HomeScreen owner, final Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }
   @Override
   public void onClick(final View view) {
      InterstitialAdsManager.idAdShowing = true;
      this.owner.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.owner.PICK_IMAGE_REQUEST);
      this.dialog.dismiss();
   }
}
