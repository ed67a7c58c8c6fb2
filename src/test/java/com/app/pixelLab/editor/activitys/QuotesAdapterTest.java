/*
 * Builds three quotes from JSON and shows them through QuotesAdapter in a RecyclerView inside a
 * Robolectric activity. It then checks the text bound to a row and what the row click callback
 * receives.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quote list inflates its rows from the generated resources and reports the tapped quote. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuotesAdapterTest {
    @Test
    public void rowsBindQuotesAndATapReportsIt() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuotesData data = new Gson().fromJson("{\"data\":[{\"desc\":\"first\"},{\"desc\":\"second\"},{\"desc\":\"third\"}]}", QuotesData.class);
        // A one-slot array lets the lambda record its result, because a lambda can only capture
        // effectively final locals.
        String[] picked = new String[1];
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new QuotesAdapter(activity, data.getData(), "quotes", (position, text) -> picked[0] = position + ":" + text));
        // An exact measure and layout pass makes the RecyclerView create and attach its rows.
        // Without it getChildCount would be 0. The count of 3 below relies on all three rows
        // fitting in 800 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Runs any work still posted to the paused main looper before the rows are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(1).findViewById(R.id.tvQuotesText)).getText().toString());
        list.getChildAt(2).performClick();
        // The callback gets the zero-based position, so the third row reports 2, joined here with
        // its text.
        assertEquals("2:third", picked[0]);
    }
}
