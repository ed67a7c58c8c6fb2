package eraser;

/**
 * Told when a brush stroke starts and when it is finished.
 */
public interface EraserActionCallback {
    void onAction(int mode);

    void onActionCompleted(int mode);
}
