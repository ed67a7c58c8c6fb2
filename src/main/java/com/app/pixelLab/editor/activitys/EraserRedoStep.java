/*
 * Performs one redo on the owner's EraseView. It restarts from the base bitmap, moves currentIndex
 * forward and redraws the actions. Then it reports the undo and redo counts through the view's
 * callback.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;

import java.util.ArrayList;

import views.EraseView;
import views.EraserUndoRedoCallback;

public final class EraserRedoStep implements Runnable {

	final EraserRedoRunnable redoRunnable;

	public EraserRedoStep(EraserRedoRunnable redoRunnable) {
		this.redoRunnable = redoRunnable;
	}

	@Override
	public void run() {

		EraseView eraseView = redoRunnable.owner.eraseView;
		ArrayList actions = eraseView.actionList;

		// Debug log: whether redo is already exhausted, the current index and the action count.
		Log.i("testings", (eraseView.currentIndex + 1 >= actions.size()) + " Curindx " + (eraseView.currentIndex) + " " + (actions.size()));
		// Redo runs only when an action exists past currentIndex. For example, with 3 actions and
		// index 1 it proceeds; with index 2 nothing happens.
		if (eraseView.currentIndex + 1 < actions.size()) {
			eraseView.setImageBitmap(eraseView.baseBitmap);
			eraseView.currentIndex++;
			eraseView.redrawActions();

			EraserUndoRedoCallback callback = eraseView.undoRedoCallback;

			ArrayList redoArrayList = eraseView.actionHistory;
			if (callback != null) {
				// Steps that can be undone: every action up to and including the new index, so
				// index 2 gives 3.
				int undoSize = eraseView.currentIndex + 1;
				((EraserUndoRedoListener) callback).enableUndo(true, undoSize);

				// The redo count comes from actionHistory, not actionList. The callback must be an
				// EraserUndoRedoListener or the cast throws.
				int redoCurrSize = redoArrayList.size() - (eraseView.currentIndex + 1);
				((EraserUndoRedoListener) eraseView.undoRedoCallback).enableRedo(true, redoCurrSize);

			}

			// Reaching the last action turns redo off. For example, with 3 actions and index 2, 3
			// >= 3 disables it.
			if (eraseView.currentIndex + 1 >= actions.size()) {
				callback = eraseView.undoRedoCallback;
				if (callback != null) {
					int redoSize = redoArrayList.size() - (eraseView.currentIndex + 1);
					((EraserUndoRedoListener) callback).enableRedo(false, redoSize);
				}
			}
		}
	}
}
