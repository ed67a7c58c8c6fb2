/*
 * Click handler for a tutorial's Watch Now card that hands the row position and the remedy's link
 * to the adapter's ItemClickListener.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;

public final class TutorialClickListener implements View.OnClickListener {
    public final TutorialAdapter adapter;
    public final int position;

    public TutorialClickListener(TutorialAdapter tutorialAdapter, int i) {
        this.adapter = tutorialAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TutorialAdapter tutorialAdapter = this.adapter;
        // The item is read at click time, so the list must still hold this position.
        tutorialAdapter.listener.onItemClick(this.position, ((TutorialModel.Data.Remedy) tutorialAdapter.items.get(this.position)).getLink());
    }
}
