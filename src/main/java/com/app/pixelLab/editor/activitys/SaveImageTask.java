/*
 * Adds the incoming bitmap of the save-and-share screen to a creations collection, stored in
 * shared preferences as a string set of Base64 images, then shows a success dialog. The loader
 * appears before the work starts and is dismissed in onPostExecute, where the dialog's OK button
 * gets a DialogButtonClickListener. doInBackground returns null on every path, so the result
 * carries no data.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.TextView;

import com.app.pixelLab.editor.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import dialogs.DialogButtonClickListener;
import prefs.PrefsHelper;
import app.utils.AppHelper;

public final class SaveImageTask extends AsyncTask<String, String, Bitmap> {
    final  SaveAndShareScreen owner;

    public SaveImageTask(SaveAndShareScreen saveAndShareScreen) {
        this.owner = saveAndShareScreen;
    }

    public Bitmap doInBackground(String... strArr) {
        Set<String> images = PrefsHelper.getPreferences().getStringSet("MyCollectionKey1", new HashSet<>());
        // On the first save the stored set holds only the new image.
        if (images.size() == 0) {
            owner.arraylist = new ArrayList<>();
            owner.arraylist.add(owner.comingBitmap);
            ArrayList<String> stingImages = AppHelper.bitmapsToBase64(owner.arraylist);

            HashSet<String> strArray = new HashSet<String>(stingImages);
            SharedPreferences.Editor editor = PrefsHelper.getPreferences().edit();
            editor.putStringSet("MyCollectionKey1", strArray);
            editor.apply();

        } else {
            Set<String> images2 = PrefsHelper.getPreferences().getStringSet("MyCollectionKey1", new HashSet<>());
            // The set returned by SharedPreferences must not be changed in place, so it is copied
            // into a list, extended there, and written back as a new set.
            ArrayList<String> imagesArray = new ArrayList<>(images2);

            owner.arraylist = new ArrayList<>();
            owner.arraylist.add(owner.comingBitmap);

            ArrayList<String> stingImages = AppHelper.bitmapsToBase64(owner.arraylist);

            imagesArray.add(stingImages.get(0));
            // Because a set is written, an encoding equal to one already stored adds no entry, and
            // the entries keep no order.
            HashSet<String> strArray2 = new HashSet<String>(imagesArray);
            SharedPreferences.Editor editor = PrefsHelper.getPreferences().edit();
            editor.putStringSet("MyCollectionKey1", strArray2);
            editor.apply();
        }
        return null;
    }

    public void onPreExecute() {
        super.onPreExecute();
        AppHelper.showLoader(owner);
    }

    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        AppHelper.dismissLoader();
        String title = owner.getResources().getString(R.string.success);
        String desc = owner.getResources().getString(R.string.imageSavedSucc);
        Dialog dialog = new Dialog(owner, R.style.loaderDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_save);
        ((TextView) dialog.findViewById(R.id.tvDTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvDDesc)).setText(desc);
        ((TextView) dialog.findViewById(R.id.tvOk)).setOnClickListener(new DialogButtonClickListener(dialog,owner,1));
        dialog.show();

    }


}
