/*
 * Callback for a click that reports two integer values.
 */
package listeners;

public interface AspectRatioClickListener {
    void onItemClick(int first, int second);
}
