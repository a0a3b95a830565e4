// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    /** How long the splash stands before the user skips it. */
    public static final long SHOWN_MILLIS = 3000;

    final SplashAdListener listener;
    final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    /** Presents the splash, which the user skips after SHOWN_MILLIS; with no ad to be had, onNoAD. */
    public void loadAd() {
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.load(params.positionId, () -> {
            listener.onADPresent();
            manager.postDelayed(listener::onADDismissed, SHOWN_MILLIS);
        }, listener::onNoAD);
    }
}
