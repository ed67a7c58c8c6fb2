/*
 * Writes a NumberPicker's new value into SplitterScreen as a grid count: axis 0 sets selectedRows
 * and any other axis sets selectedColumns. The stored count is the picker value plus one, so a
 * picker at 0 means one row and a picker at 2 means three. Each change is also logged at error
 * level under the tag "checkValue".
 */
package adapters;

import android.util.Log;
import android.widget.NumberPicker;

import com.app.pixelLab.editor.adapters.SplitterScreen;

public final class SplitterValueListener implements NumberPicker.OnValueChangeListener {
    public final int axis;
    public final SplitterScreen screen;

    public SplitterValueListener(SplitterScreen screen, int axis) {
        this.axis = axis;
        this.screen = screen;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        int axis = this.axis;
        SplitterScreen activity = this.screen;
        switch (axis) {
            case 0:
                activity.selectedRows = newVal + 1;
                Log.e("checkValue", "onValueChange: new calue check Row :  " + newVal);
                break;
            default:
                activity.selectedColumns = newVal + 1;
                Log.e("checkValue", "onValueChange: new calue check Column :  " + newVal);
                break;
        }
    }
}
