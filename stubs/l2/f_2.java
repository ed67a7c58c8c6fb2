// Stand-in for Google Mobile Ads' AdRequest.Builder, as R8 merged it (the int is the merged class id).
package l2;

public class f_2 {
    public f_2(int id) {
    }
}
