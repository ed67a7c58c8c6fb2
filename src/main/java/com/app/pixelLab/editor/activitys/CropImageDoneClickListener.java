/*
 * Finishes cropping by routing on comeFrom. Two origins hand the work to background tasks. Every
 * other origin puts the cropped image into the static SharedBitmapHolder before leaving:
 * SpliterScreen returns RESULT_OK to its caller, Splitter opens SplitterScreen, and anything else
 * opens EditingScreen with the origin attached under comeFormCropKey.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.pixelLab.editor.adapters.SplitterScreen;

import common.SharedBitmapHolder;

public final class CropImageDoneClickListener implements View.OnClickListener {
    final CropImageScreen owner;

    public CropImageDoneClickListener(CropImageScreen cropImageActivity) {
        this.owner = cropImageActivity;
    }


    @Override
    public void onClick(View v) {
        // comeFrom must be non-null, since equals is called on it, and matching is case-sensitive.
        if (owner.comeFrom.equals("MakeMyPaint")) {
            new CropAndSaveTask(owner).execute(new Void[0]);
        } else if (owner.comeFrom.equals("PhotoToSketch")) {
            new CropImageTask(owner).execute(new Void[0]);
        } else {
            if (owner.comeFrom.equals("SpliterScreen")) {

                SharedBitmapHolder.bitmap = owner.cropImageView.getCroppedImage();
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "done");
                owner.setResult(Activity.RESULT_OK, intent);
                owner.finish();
            } else if (owner.comeFrom.equals("Splitter")) {

                SharedBitmapHolder.bitmap = owner.cropImageView.getCroppedImage();
                Intent intent = new Intent(owner, SplitterScreen.class);
                owner.startActivity(intent);
                owner.finish();
            } else {
                SharedBitmapHolder.bitmap = owner.cropImageView.getCroppedImage();
                Intent intent = new Intent(owner, EditingScreen.class);
                intent.putExtra("comeFormCropKey", owner.comeFrom);

                owner.startActivity(intent);
                owner.finish();
            }
        }
    }
}
