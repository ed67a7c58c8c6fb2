/*
 * Opens the app: it sets up Firebase messaging and analytics, starts the ads SDK, applies any
 * saved language to the resources, then checks the network. With a connection it posts an ad-count
 * request whose response goes to SplashConfigCallback. Without one it shows a dialog that cannot
 * be cancelled, and leaving it depends on the retry listener. passScreen starts the interstitial
 * and app-open ad loads and is package-visible, so code outside this class can call it after the
 * splash work ends. The locale is updated before checkNetwork, so any later screen inflates with
 * the saved language.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.AppOpenManager;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import com.app.pixelLab.editor.adsHelpers.int_counter_model.InterCountReqBody;
import com.app.pixelLab.editor.adsHelpers.int_counter_model.LangPageKeyModel;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.zr;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import api.ApiClient;
import prefs.PrefsHelper;
import app.utils.AppHelper;

import java.util.Locale;
import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds the request body from a LangPageKeyModel with the fixed key pair "1" /
     * "PixelLabAndroidAdCount" and enqueues it. The call returns at once, and SplashConfigCallback
     * later receives the result with a reference to this activity.
     */
    private void callApi(){
        InterCountReqBody reqBody = new InterCountReqBody();
        reqBody.setData(new LangPageKeyModel("1","PixelLabAndroidAdCount"));

        ApiClient.getRetrofitForInterCount().getInterCount(reqBody).enqueue(new SplashConfigCallback(this));
    }

    /**
     * The single branch point after onCreate. It sends the request when AppHelper reports a
     * network, and otherwise shows the retry dialog. It is package-visible, so callers outside
     * this class can run the check again.
     */
    void checkNetwork() {
        if (AppHelper.isNetworkAvailable(this)) {
            callApi();
        } else {
            networkErrorDialog();
        }
    }

    /**
     * Initializes the default FirebaseApp before asking for the messaging instance, because
     * getInstance looks up that app. The instance is fetched while holding the class lock. Field h
     * is chained with onSuccessTask and the resulting task reports to SplashCompleteListener.
     */
    private void firebaseMessaging() {
        FirebaseApp.initializeApp(this);
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        firebaseMessaging.h.onSuccessTask(new g8.c_2(16, "ComAppPixelLabEditor")).addOnCompleteListener(new SplashCompleteListener(this));
    }

    /**
     * Reuses the success_save layout by overwriting its title, description and button text.
     * setCancelable(false) stops back presses and outside touches from closing it, so the only way
     * out is the tvOk listener, which receives both the activity and the dialog.
     */
    private void networkErrorDialog() {
        Dialog dialog = new Dialog(this, R.style.loaderDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_save);
        ((TextView) dialog.findViewById(R.id.tvDTitle)).setText(getResources().getString(R.string.whoops));
        ((TextView) dialog.findViewById(R.id.tvDDesc)).setText(getResources().getString(R.string.noInternetDesc));
        TextView textView = (TextView) dialog.findViewById(R.id.tvOk);
        textView.setText(getResources().getString(R.string.retry));
        textView.setOnClickListener(new SplashDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Starts both ad loads, each tagged with its own label string. This class does not show either
     * ad.
     */
    void passScreen() {
        InterstitialAdsManager.load_Interstitial(this, "SplashScree");
        AppOpenManager.load_appOpen(this, "Load from Splash");
    }

    /**
     * Applies the saved language through AppHelper only when the stored code is non-empty, so an
     * empty code keeps the device locale.
     */
    private void setLanguage() {
        Log.e("checkLanguae", "onCreate: check language :" + PrefsHelper.getLanguageCode());
        if (!PrefsHelper.getLanguageCode().equals("")) {
            AppHelper.setAppLocale(this, PrefsHelper.getLanguageCode());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        firebaseMessaging();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Start the ads SDK; while it is already starting the listener is only queued
        SplashInitListener initListener = new SplashInitListener(this);
        l5.i2_2 adsManager = l5.i2_2.d();
        Object lock = adsManager.a;
        // The labeled block lets the two early cases skip the setup with break. Under lock a: if b
        // is set, initListener is only added to e; if c is set, the listener is called at once
        // with c(); otherwise b is set, the listener is added, and the setup below runs once.
        adsInit:
        {
            synchronized (lock) {
                if (adsManager.b) {
                    adsManager.e.add(initListener);
                    break adsInit;
                }
                if (adsManager.c) {
                    initListener.onInitializationComplete(adsManager.c());
                    break adsInit;
                }
                adsManager.b = true;
                adsManager.e.add(initListener);
            }
            // RemoteExceptions from the setup calls are caught and logged, so a failure never
            // stops re.a(this) or the thread choice that follows.
            synchronized (adsManager.d) {
                try {
                    adsManager.b(this);
                    adsManager.f.x1(new l5.h2_2(adsManager));
                    adsManager.f.u0(new hl());
                    RequestConfiguration requestConfiguration = adsManager.h;
                    // The configuration parcel is sent only when field a or field b differs from
                    // -1. If sending fails, only that failure is logged and the outer setup
                    // continues.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            adsManager.f.H2(new l5.t2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            n5.e0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    n5.e0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                re.a(this);
                // Pick the thread the initialization runs on
                threadChoice:
                {
                    // Three paths are possible. If qf.a and the w9 flag are both true, work goes
                    // to executor zr.a with argument 0 and break skips the rest. If not, qf.b and
                    // the flag send it to zr.b with 1. Otherwise f(this) runs synchronously on
                    // this thread.
                    if ((Boolean) qf.a.l()) {
                        ne backgroundFlag = re.w9;
                        if ((Boolean) l5.q_2.d.c.a(backgroundFlag)) {
                            n5.e0_2.e("Initializing on bg thread");
                            zr.a.execute(new l5.g2_2(adsManager, this, 0));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) qf.b.l()) {
                        ne backgroundFlag = re.w9;
                        if ((Boolean) l5.q_2.d.c.a(backgroundFlag)) {
                            zr.b.execute(new l5.g2_2(adsManager, this, 1));
                        } else {
                            n5.e0_2.e("Initializing on calling thread");
                            adsManager.f(this);
                        }
                    } else {
                        n5.e0_2.e("Initializing on calling thread");
                        adsManager.f(this);
                    }
                }
            }
        }

        // Repeats the locale update inline instead of calling setLanguage, building the Locale by
        // hand.
        if (!PrefsHelper.getLanguageCode().equals("")) {
            // Get the saved locale code
            String languageCode = PrefsHelper.getLanguageCode();
            Log.e("chnake langage code", "updateLanguage: check language code for updaye : "+ languageCode );

            // Convert locale code to Locale object
            Locale newLocale;
            // Only "pt" and "de" get a country; "pt" becomes pt_PT and "de" becomes de_DE. Any
            // other code, for example "fr", gives a language-only Locale("fr").
            if (languageCode.equals("pt")) {
                newLocale = new Locale("pt", "PT");
            } else if (languageCode.equals("de")) {
                newLocale = new Locale("de", "DE");
            } else {
                newLocale = new Locale(languageCode);
            }

            // Update the app's configuration
            Locale.setDefault(newLocale);
            Resources resources = getResources();
            // The current configuration is copied first, so only the copy's locale changes before
            // it is pushed back with updateConfiguration.
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = newLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());

        }

        // Runs last, so the network request or the dialog starts only after the ads and locale
        // setup.
        checkNetwork();
    }
}
