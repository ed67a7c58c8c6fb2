/*
 * Save button handler for SaveAndShareScreen. It chooses between a direct save of comingBitmap and
 * a background SaveImageTask based on the owner's comeFor string, which is also logged.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.pixelLab.editor.R;

public final class SaveShareClickListener implements View.OnClickListener {
   final SaveAndShareScreen owner;
   public SaveShareClickListener(final SaveAndShareScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onClick(final View view) {
      Log.e("checkComeFor", "onClick: chjeck come form  : " + this.owner.comeFor);
      // For MyCreation, the success toast shows only if com.bumptech.glide.BitmapHelpers.saveToPictures returns non-null;
      // other values run SaveImageTask instead.
      if (this.owner.comeFor.equals("MyCreation")) {
         // A null return shows no message at all.
         if (com.bumptech.glide.BitmapHelpers.saveToPictures(this.owner, this.owner.comingBitmap, 0) != null) {
            Toast.makeText(this.owner, this.owner.getResources().getString(R.string.imageSavedSucc), Toast.LENGTH_SHORT).show();
         }
      }
      else {
         new SaveImageTask(this.owner).execute(new String[0]);
      }
   }
}
