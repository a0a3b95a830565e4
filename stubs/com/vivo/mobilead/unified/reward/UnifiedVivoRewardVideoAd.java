// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd {
    final AdParams params;
    final UnifiedVivoRewardVideoAdListener listener;
    boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params.positionId, () -> {
            loaded = true;
            listener.onAdReady();
        }, error -> listener.onAdFailed(new VivoAdError(error)));
    }

    /** Shows a loaded video once, which the user watches to the end. */
    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.post(listener::onAdShow);
        manager.post(listener::onRewardVerify);
        manager.post(listener::onAdClose);
    }
}
