/*
 * Applies a chosen language: closes the dialog, saves the code under languageCode in the shared
 * preferences, then switches the owner's locale through AppHelper.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.util.Log;

import listeners.ItemClickListener;
import prefs.PrefsHelper;
import app.utils.AppHelper;

public final class LanguageSelectListener implements ItemClickListener {
   final HomeScreen owner;
   final Dialog dialog;
   public LanguageSelectListener(final HomeScreen owner, final Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }
   @Override
   public void onItemClick(final int position, final String languageCode) {
      this.dialog.dismiss();
      // commit() writes synchronously, so the code is stored before the locale changes.
      PrefsHelper.getPreferences().edit().putString("languageCode", languageCode).commit();
      AppHelper.setAppLocale(this.owner, languageCode);
      Log.e("checkLanguage", "onItemClick: selected language code : ".concat(languageCode));
   }
}
