/*
 * Walks the tutorial flow against a ReplacementBackend that the single test starts and stops
 * itself. It waits for TutorialListingScreen to fill its list, binds the second row by hand and
 * presses Watch now. It then builds PlayTutorialScreen from the intent that click started and
 * drives its VideoView through the Robolectric shadow. It ends by feeding TutorialResponseCallback
 * an empty answer directly, with no network, to check the empty state.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import com.google.gson.Gson;

import backend.ReplacementBackend;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** Issue 13, job 6: the tutorial list from the backend, "Watch now" through the interstitial gate, and the player. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    @Test
    public void listsTutorialsAndPlaysTheWatchedOne() throws InterruptedException {
        ReplacementBackend.start();
        TutorialListingScreen list = Robolectric.buildActivity(TutorialListingScreen.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvTutorial);
        // The list arrives asynchronously. This polls up to 300 times with 10 ms sleeps, about
        // three seconds, idling the main looper each round until the adapter is set.
        for (int i = 0; i < 300 && rows.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.noTutorial).getVisibility());
        // A row for position 1 is created and bound by hand rather than found among laid-out
        // children, so the click does not depend on layout.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.clWatchNow).performClick();
        // Idling lets any work posted by the click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayTutorialScreen.class.getName(), play.getComponent().getClassName());
        String link = play.getStringExtra("passImgUrl");
        // The link must start with the backend's own host and end with the second tutorial's video
        // path. The backend writes its host into the links it serves.
        assertTrue(link, link.startsWith(System.getProperty("pixellab.api.host")) && link.endsWith("/video/tutorial_2.mp4"));

        PlayTutorialScreen player = Robolectric.buildActivity(PlayTutorialScreen.class, play).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(link, shadow.getVideoURIString());
        // Close starts hidden. Calling the captured onPrepared listener by hand must put the video
        // in the START state.
        assertEquals(View.GONE, player.findViewById(R.id.ivClose).getVisibility());
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        player.findViewById(R.id.ivClose).performClick();
        assertTrue(player.isFinishing());

        // An empty answer shows noTutorial in place of the list.
        new TutorialResponseCallback(list).onResponse(null, Response.success(new Gson().fromJson("{\"data\":{\"remedy\":[]}}", TutorialModel.class)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.noTutorial).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        // stop shuts the server and clears the host property, so a later start creates a new
        // server on a fresh port.
        ReplacementBackend.stop();
    }
}
