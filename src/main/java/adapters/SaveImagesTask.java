/*
 * Saves a list of bitmaps for SplitterScreen off the UI thread. onPreExecute shows the loader,
 * doInBackground saves each bitmap with its index and collects the returned paths, and
 * onPostExecute asks the media scanner to index each non-null path, hides the loader and shows a
 * toast with the outcome. An AsyncTask instance can be executed only once.
 */
package adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adapters.SplitterScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.utils.AppHelper;

public final class SaveImagesTask extends AsyncTask {
    public final SplitterScreen screen;
    public final List bitmaps;

    public SaveImagesTask(SplitterScreen screen, List bitmaps) {
        this.screen = screen;
        this.bitmaps = bitmaps;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] voidArr) {
        ArrayList arrayList = new ArrayList();
        // Runs on a worker thread; the index goes to saveToPictures with each bitmap, so four
        // bitmaps are saved with indexes 0, 1, 2 and 3.
        for (int i = 0; i < this.bitmaps.size(); i++) {
            Bitmap bitmap = (Bitmap) this.bitmaps.get(i);
            arrayList.add(com.bumptech.glide.BitmapHelpers.saveToPictures(this.screen, bitmap, i));
        }
        return arrayList;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        boolean saved = false;
        // An empty result skips the loop and leaves saved false, so the failure message is shown.
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                String str = (String) arrayList.get(i);
                // Null paths get no scan. The toast below tells success only if any path came back.
                if (str != null) {
                    saved = true;
                    // The MEDIA_SCANNER_SCAN_FILE broadcast with a file URI asks the system to add
                    // that file to the media index.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(new File(str)));
                    this.screen.sendBroadcast(intent);
                }
            }
        }
        // onPostExecute runs on the UI thread, so dismissing the loader and showing a toast are
        // allowed here.
        AppHelper.dismissLoader();
        Toast.makeText(this.screen, this.screen.getResources().getString(saved ? R.string.imageSavedSucc : R.string.somethingWentWrong), Toast.LENGTH_SHORT).show();
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        AppHelper.showLoader(this.screen);
    }
}
