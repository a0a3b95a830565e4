// Stand-in for the vivo ad SDK (see README).
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    View adView;

    /**
     * The banner's view is there at once, a solid placeholder of banner size (320 x 50 dp), or
     * null when the banner can't load.
     */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        VivoAdManager manager = VivoAdManager.getInstance();
        AdError error = manager.loadError(params.positionId);
        if (error != null) {
            manager.post(() -> listener.onAdFailed(new VivoAdError(error)));
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 160, 0));
        adView.setMinimumWidth((int) (320 * density));
        adView.setMinimumHeight((int) (50 * density));
        manager.post(() -> {
            if (adView == null) return;
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    /** Ends the banner: no callback follows. */
    public void destroy() {
        adView = null;
    }
}
