package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.utils.AppHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class CameraPermissionClickListener implements View.OnClickListener {
   final HomeScreen owner;
   final Dialog dialog;
   public CameraPermissionClickListener(final HomeScreen owner, final Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }
   @Override
   public void onClick(final View view) {
      boolean granted = true;
      // A non-zero result for the first camera permission passes the whole array to requestPermissions with
      // code 5001 and leaves the dialog open; only zero opens the camera screen.
      if (ContextCompat.checkSelfPermission(this.owner, AppHelper.cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
         granted = false;
         ActivityCompat.requestPermissions(this.owner, AppHelper.cameraPermissions, 5001);
      }
      if (granted) {
         this.owner.startActivity(new Intent(this.owner, CustomeCameraScreen.class));
         this.dialog.dismiss();
      }
   }
}
