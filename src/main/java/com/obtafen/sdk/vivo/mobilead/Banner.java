/*
 * Wraps one vivo banner ad. Init stores the activity and position id. Show builds a new banner
 * with a 30-second refresh and attaches its view to the activity content at the requested gravity.
 * Remove detaches and destroys the current banner. The listener only logs, so no ad event reaches
 * the caller's callbacks.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.obtafen.base.AdParam;
import com.obtafen.base.common.ViewUtil;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Banner {
    final String TAG = "Banner";

    android.app.Activity act;
    String posId;

    VivoBannerAd vivoBannerAd;

    /**
     * Expects the activity at index 0 and the position id at index 1. A wrong type throws
     * ClassCastException, and fewer than two arguments throw ArrayIndexOutOfBoundsException.
     */
    public void Init(Object ...objects){
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];
    }

    public void Show(AdParam adParam){
        BannerAdParams.Builder builder = new BannerAdParams.Builder(posId);
        builder.setRefreshIntervalSeconds(30);
        // Each Show first removes the banner before it, then builds a new banner object for Remove.
        Remove();
        vivoBannerAd = new VivoBannerAd(act, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i("hay", "Banner|onAdReady");
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i("hay", "Banner|onAdFailed = "+error);
            }

            @Override
            public void onAdShow() {
                Log.i("hay", "Banner|onAdShow");
            }

            @Override
            public void onAdClick() {
                Log.i("hay", "Banner|onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.i("hay", "Banner|onAdClosed");
            }
        });
        View bannerV = vivoBannerAd.getAdView();
        // When the SDK gives no view, nothing is attached, but vivoBannerAd still holds the new
        // object, so a later Remove acts on it.
        if (bannerV!=null){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The caller's place value is used directly as the FrameLayout gravity, so it must be
            // a Gravity constant or a combination of them.
            layoutParams.gravity = adParam.place;
            ViewUtil.AddContentView(act, bannerV, layoutParams);
        }
    }

    /**
     * Before the first Show this does nothing, since vivoBannerAd starts null.
     */
    public void Remove(){
        if (vivoBannerAd!=null){
            ViewUtil.RemoveContentView(act, vivoBannerAd.getAdView());
            vivoBannerAd.destroy();
        }
    }
}
