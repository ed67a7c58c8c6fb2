// Stands in for one bar of jp.shts.android:storiesprogressview (its pausable progress bar), under the shrunk name the app uses.
package stories;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryPart extends View {
    public StoryPartTimer timer;
    private final StoriesProgressView owner;
    private final Paint paint = new Paint();
    private float progress;

    public StoryPart(Context context, StoriesProgressView owner) {
        super(context);
        this.owner = owner;
    }

    public void start(long duration) {
        stop();
        show(0f);
        timer = new StoryPartTimer(this, duration);
        timer.handler.postDelayed(timer, StoryPartTimer.TICK);
    }

    public void stop() {
        if (timer != null) timer.handler.removeCallbacks(timer);
        timer = null;
    }

    public void show(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Ends this bar full (forward) or empty (back) and tells the owner. */
    public void complete(boolean full) {
        stop();
        show(full ? 1f : 0f);
        owner.onPartEnd();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
