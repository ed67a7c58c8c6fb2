package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.pixelLab.editor.AppManager;

/** The app's shared preferences. */
public final class PrefsHelper {

    public static SharedPreferences getPreferences() {
        return AppManager.appContext.getSharedPreferences(AppManager.appContext.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The saved language code, or "" when none was chosen. */
    public static String getLanguageCode() {
        return getPreferences().getString("languageCode", "");
    }

    /** Stores how many interstitial calls are skipped between two ads. */
    public static void setIntCounter(int gap) {
        getPreferences().edit().putInt("interShowGap", gap).apply();
    }
}
