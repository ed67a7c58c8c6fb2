/*
 * Makes a language checkbox act like a radio button. Any change stores the row's language id in
 * the shared SharedBitmapHolder.selectedLanguage and reports it. It then rebinds every row, so
 * only the matching row stays checked.
 */
package adapters;

import android.widget.CompoundButton;

import models.LanguageModel;
import common.SharedBitmapHolder;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FontLanguageStoryAdapter adapter;
    public final CheckHolder holder;
    public final int position;

    public LanguageCheckListener(FontLanguageStoryAdapter adapter, CheckHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Forces the box back on, so tapping an already checked row cannot leave it unchecked.
        this.holder.checkBox.setChecked(true);
        FontLanguageStoryAdapter adapter = this.adapter;
        SharedBitmapHolder.selectedLanguage = ((LanguageModel) adapter.items.get(this.position)).id;
        adapter.listener.onItemClick(this.position, ((LanguageModel) adapter.items.get(this.position)).id);
        // Rebinding all rows is what clears the previously checked one, since each row's checked
        // state comes from selectedLanguage.
        adapter.notifyDataSetChanged();
    }
}
