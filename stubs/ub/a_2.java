// Stand-in for the wysaid CGE shared GL context (org.wysaid.common.SharedContext, shrunk name): create() = a(),
// makeCurrent() = b(), release() = c(). The CPU CGE stand-in needs no GL context; these calls have nothing to do.
package ub;

public final class a_2 {
    public static a_2 a() {
        return new a_2();
    }

    public void b() {
    }

    public void c() {
    }
}
