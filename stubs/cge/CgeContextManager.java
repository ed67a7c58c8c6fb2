// Stand-in for the wysaid CGE shared GL context (org.wysaid.common.SharedContext create()/makeCurrent()/release(),
// named getInstance()/begin()/end() here). The CPU CGE stand-in needs no GL context; these calls have nothing to do.
package cge;

public final class CgeContextManager {
    public static CgeContextManager getInstance() {
        return new CgeContextManager();
    }

    public void begin() {
    }

    public void end() {
    }
}
