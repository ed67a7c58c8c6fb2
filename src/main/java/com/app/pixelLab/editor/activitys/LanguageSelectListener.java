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
   public void onItemClick(final int n, final String s) {
      // The dialog closes first, then commit() writes the code synchronously before the locale is
      // applied.
      this.dialog.dismiss();
      PrefsHelper.getPreferences().edit().putString("languageCode", s).commit();
      AppHelper.setAppLocale(this.owner, s);
      Log.e("checkLanguage", "onItemClick: selected language code : ".concat(s));
   }
}
