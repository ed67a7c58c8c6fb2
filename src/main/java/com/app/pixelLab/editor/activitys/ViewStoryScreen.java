/*
 * Shows a swipeable story list starting at a given page. The intent supplies the start index, and
 * SharedBitmapHolder supplies the pages. StoryPagerNavigator gets this activity for navigation.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.app.pixelLab.editor.R;

import adapters.StoryPagerAdapter;
import common.SharedBitmapHolder;
import models.PageItem;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

public class ViewStoryScreen extends AppCompatActivity {
    ViewPager viewpager;
    ArrayList<PageItem> storyList;
    private int currentPosPro;

    private void initIdes() {
        viewpager = findViewById(R.id.viewpager);
    }

    private void getDataFormIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, the pager opens at page 0.
            currentPosPro = intent.getIntExtra("passPosition", 0);
        }
        // If no shared list exists, storyList stays null and is passed to StoryPagerAdapter as
        // null.
        if (SharedBitmapHolder.storyList != null) {
            storyList = SharedBitmapHolder.storyList;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_story_screen);
        initIdes();
        getDataFormIntent();
        StoryPagerAdapter storyPagerAdapter = new StoryPagerAdapter(this, storyList, new StoryPagerNavigator(this));
        viewpager.setAdapter(storyPagerAdapter);
        viewpager.setCurrentItem(currentPosPro);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
