/*
 * Handles a tap in the adjustment list. The tapped item becomes the current adjustment, and the
 * seek bar moves to the progress stored for that item.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

import common.SharedBitmapHolder;

public final class AdjustItemClickListener implements ItemClickListener {
    final AdjustScreen owner;

    public AdjustItemClickListener ( final AdjustScreen adjustScreen ) {
        owner = adjustScreen;
    }

    @Override
    public final void onItemClick ( final int position , final String name ) {
        // Tapping the item that is already selected does nothing. The screen's checkPosClick and
        // the shared selectedAdjustIndex are set together because AdjustSeekBarListener stores
        // progress under one and reads the model with the other. hashMap must hold an entry for
        // every position, since a missing one unboxes from null.
        if( this.owner.checkPosClick != position){
            this.owner.checkPosClick = position;
            SharedBitmapHolder.selectedAdjustIndex  = position;
            this.owner.seekAdjust.setProgress(this.owner.hashMap.get(position));
        }
    }
}
