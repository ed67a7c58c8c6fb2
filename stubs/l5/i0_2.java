// Stand-in for Google Mobile Ads' internal remote ad manager (IAdManager); F3 sets the full-screen callback.
package l5;

public interface i0_2 {
    void F3(r callback);
}
