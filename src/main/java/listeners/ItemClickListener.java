/*
 * Callback for an item click, passing its position and a string.
 */
package listeners;

public interface ItemClickListener {
    void onItemClick(int position, String value);
}
