/*
 * Shows the user's saved creations in a two-column grid. onCreate first wires the back icon and
 * the banner ad. It then reads a string set from preferences under "MyCollectionKey1" and
 * Base64-decodes each entry into a Bitmap. setAdapterCreation reverses that list and binds it to
 * the RecyclerView. When the set is null or empty, the grid is hidden and the empty-state text is
 * shown instead.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AdmobBannerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import adapters.CreationRatioAdapter;
import prefs.PrefsHelper;
import androidx.appcompat.app.AppCompatActivity;

public class MyCreationScreen extends AppCompatActivity {

    //decoded creations shown in the grid
    private ArrayList<Bitmap> creations = new ArrayList<>();

    private RecyclerView rvMyCreation;
    private TextView tvNoCreatoin;
    private ImageView ivBack;
    private TextView tvNext;
    private TextView tvTitle;


    private void clickEvents() {
        // Only the back icon gets a listener here, and that listener is handed this activity.
        ivBack.setOnClickListener(new MyCreationBackClickListener(this));
    }

    private void initBanner(){
        // Both views must exist in activity_my_creation_screen, or findViewById returns null
        // before they reach the banner helper.
        LinearLayout bannerContainer = findViewById(R.id.bannerContainer);
        LinearLayout adsLoading = findViewById(R.id.adsLoading);
        AdmobBannerHelper.AdmobBanner(this, bannerContainer, adsLoading);
    }

    private void initIdes() {
        rvMyCreation = findViewById(R.id.rvMyCreation);
        tvNoCreatoin = findViewById(R.id.tvNoCreatoin);
        ivBack = findViewById(R.id.ivBack);
        tvNext = findViewById(R.id.tvNext);
        // The shared toolbar's Next button has no role on this screen, so it is made unclickable
        // as well as hidden.
        tvNext.setClickable(false);
        tvNext.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getResources().getString(R.string.myCreation));
    }

    /**
     * Reverses the caller's list in place. creations holds the same list, so it sees the reversed
     * order too.
     */
    private void setAdapterCreation(ArrayList<Bitmap> bitmapArrayList) {
        // The incoming order comes from iterating a HashSet, which is unspecified, so the reversed
        // order is not tied to when items were saved.
        Collections.reverse(bitmapArrayList);
        // The adapter receives the same list object, so later changes through creations reach the
        // adapter's data.
        CreationRatioAdapter creationRatioAdapter = new CreationRatioAdapter(this, bitmapArrayList, new ItemActionHandler(this), 0);
        rvMyCreation.setAdapter(creationRatioAdapter);
        // Two columns, filled top to bottom: five creations give three rows, with one cell in the
        // last row.
        GridLayoutManager vertical = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvMyCreation.setLayoutManager(vertical);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation_screen);
        initIdes();
        clickEvents();
        initBanner();

        //creations are stored as Base64-encoded images
        Set<String> stringSet = PrefsHelper.getPreferences().getStringSet("MyCollectionKey1", new HashSet<>());

        // A null set and an empty set both end in the same empty-state display.
        if(stringSet != null) {
            if (stringSet.size() > 0) {
                Log.e("checkStringSetSize", "onCreate: check String set size : " + stringSet.size());
                // Copying into a list allows the set's entries to be read by index in the loop
                // below.
                ArrayList<String> stringArrayList = new ArrayList<>(stringSet);
                Log.e("checkStringSetSize", "onCreate: check String Data size : " + stringArrayList.size());
                if (stringArrayList.size() > 0) {
                    ArrayList<Bitmap> bitmapList = new ArrayList<>();
                    for (int index = 0; index < stringArrayList.size(); index++) {
                        // A null entry ends the loop: entries before it are kept and any after it
                        // are skipped, and the grid still shows what was decoded.
                        if (stringArrayList.get(index) != null) {
                            // Base64.decode throws IllegalArgumentException on malformed input.
                            // BitmapFactory.decodeByteArray returns null for bytes that are not an
                            // image, and that null is added to the list as is.
                            byte[] decodedString = Base64.decode(stringArrayList.get(index), Base64.DEFAULT);
                            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            bitmapList.add(decodedBitmap);
                        } else {
                            break;
                        }
                    }
                    // creations and the adapter now point at the same list.
                    creations = bitmapList;
                    setAdapterCreation(bitmapList);
                }
            } else {
                // The set exists but holds nothing, so the grid is swapped for the "no creation"
                // text.
                tvNoCreatoin.setVisibility(View.VISIBLE);
                rvMyCreation.setVisibility(View.GONE);
            }
        }else {
            tvNoCreatoin.setVisibility(View.VISIBLE);
            rvMyCreation.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
