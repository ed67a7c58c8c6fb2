/*
 * Turns seek bar progress into a value for the selected adjustment, then reapplies the whole
 * filter. Each change is saved in the screen's hashMap under checkPosClick so
 * AdjustItemClickListener can restore it. The model is chosen by
 * SharedBitmapHolder.selectedAdjustIndex. The filter view gets the adapter's formatted string of
 * every adjustment's value.
 */
package com.app.pixelLab.editor.activitys;

import android.util.Log;
import android.widget.SeekBar;

import com.app.pixelLab.editor.models.AdjustModel;

import java.util.ArrayList;

import common.SharedBitmapHolder;

public final class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AdjustScreen owner;
    final ArrayList<AdjustModel> adjustList;

    public AdjustSeekBarListener ( final AdjustScreen adjustScreen , final ArrayList<AdjustModel> arrayList ) {
        owner = adjustScreen;
        adjustList = arrayList;
    }

    @Override
    public final void onProgressChanged ( final SeekBar seekBar , final int i , final boolean fromUser ) {
        // Saved before the model is updated, so the progress survives switching to another item
        // and back.
        this.owner.hashMap.put( this.owner.checkPosClick , i );
        Log.e("onProgressChanged", "onProgressChanged: ccakc i ffect : ="+ SharedBitmapHolder.selectedAdjustIndex);
        AdjustModel adjustModel = this.adjustList.get( SharedBitmapHolder.selectedAdjustIndex );
        Log.e( "checkItemCurrent" , "onProgressChanged: check adjust config Model " + adjustModel );
        Log.e( "checkItemCurrent" , "onProgressChanged: check adjust config" + this.owner.adjustAdapter.formatAdjustValues() );
        // Scale the progress into the model's value range, starting from its minimum
        float offset = Math.abs( (i - 50) + 50 );
        // The step reduces to (max - min) / 100, so progress maps linearly onto the model's range.
        // For example, min -1 and max 1 give a step of 0.02, and progress 75 gives -1 + 75 * 0.02
        // = 0.5.
        float step = ( adjustModel.getMaxVal() - ( (adjustModel.getMaxVal() + adjustModel.getMinVal()) / 2.0f ) ) / 50.0f;
        float delta = offset * step;
        float newValue = (adjustModel.getMinVal() + delta);
        adjustModel.setCurrentVal(newValue);
        // Sends the current value of every adjustment, not only the one that changed.
        this.owner.photoEditor.filterView.setFilterWithConfig( this.owner.adjustAdapter.formatAdjustValues() );
    }

    @Override
    public final void onStartTrackingTouch ( final SeekBar seekBar ) {
    }

    @Override
    public final void onStopTrackingTouch ( final SeekBar seekBar ) {
    }
}
