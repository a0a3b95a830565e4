// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    final InterstitialAdParams params;
    final IAdListener listener;
    boolean loaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.getInstance().load(params.positionId, () -> {
            loaded = true;
            listener.onAdReady();
        }, error -> listener.onAdFailed(new VivoAdError(error)));
    }

    /** Shows a loaded ad once, which the user then closes. */
    public void showAd() {
        if (!loaded) return;
        loaded = false;
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.post(listener::onAdShow);
        manager.post(listener::onAdClosed);
    }
}
