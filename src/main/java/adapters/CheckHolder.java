/*
 * Holds the checkbox of one language row, found by id checkBox; FontLanguageStoryAdapter binds it.
 */
package adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class CheckHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public CheckHolder(View itemView) {
        super(itemView);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
    }
}
