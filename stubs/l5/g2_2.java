// Stand-in for Google Mobile Ads' internal start-up task, for the background executors (the int is the merged class id).
package l5;

import android.content.Context;

public class g2_2 implements Runnable {
    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, int id) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.f(context);
    }
}
