package views;

/**
 * Tells the screen whether undo and redo are possible, with the number of steps available.
 */
public interface EraserUndoRedoCallback {
    void enableUndo(boolean enabled, int count);

    void enableRedo(boolean enabled, int count);
}
