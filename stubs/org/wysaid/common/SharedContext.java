// Stand-in for the wysaid CGE shared GL context (org.wysaid.common.SharedContext). The CPU CGE stand-in needs no GL
// context; makeCurrent() and release() have nothing to do.
package org.wysaid.common;

public final class SharedContext {
    public static SharedContext create() {
        return new SharedContext();
    }

    public void makeCurrent() {
    }

    public void release() {
    }
}
