// Stand-in for Google Mobile Ads' internal listener that tells the settings singleton that start-up is complete.
package l5;

public class h2_2 {
    private final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }

    void complete() {
        manager.initialized();
    }
}
