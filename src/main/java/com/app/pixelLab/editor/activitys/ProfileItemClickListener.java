/*
 * Item click listener that passes the clicked item's string to ProfileScreen.setProfile and
 * ignores the position.
 */
package com.app.pixelLab.editor.activitys;

import listeners.ItemClickListener;

public final class ProfileItemClickListener implements ItemClickListener {
    final ProfileScreen profileScreen;

    public ProfileItemClickListener(ProfileScreen profileScreen) {
        this.profileScreen = profileScreen;
    }

    @Override
    public void onItemClick( int position, String fromAsset) {
        this.profileScreen.setProfile(fromAsset);
    }
}
