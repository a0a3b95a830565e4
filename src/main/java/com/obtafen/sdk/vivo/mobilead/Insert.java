/*
 * Keeps one vivo interstitial ad loaded for reuse. Init builds the ad with its listener and
 * schedules the first load. The listener marks the ad ready, retries five seconds after a failure,
 * and reloads one second after a close. Show records the AdParam whose callbacks then receive
 * Expose and Close.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.os.Handler;
import android.util.Log;

import com.obtafen.base.AdParam;
import com.obtafen.base.common.Event;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Insert {
    final String TAG = "Insert";

    android.app.Activity act;
    String posId;

    VivoInterstitialAd vivoInterstitialAd;

    /**
     * The Handler is bound to the looper of the thread that creates the Insert, so every scheduled
     * load runs there.
     */
    Handler loadHandler = new Handler();
    boolean loaded;

    AdParam param;

    public void Init(Object ...objects){
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];

        InterstitialAdParams.Builder interstitialAdParamsBuilder = new InterstitialAdParams.Builder(posId);
        vivoInterstitialAd = new VivoInterstitialAd(act, interstitialAdParamsBuilder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i("hay", "Insert|onAdReady");
                loaded = true;
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i("hay", "Insert|onAdFailed = "+error);
                Load(5000);
            }

            @Override
            public void onAdShow() {
                Log.i("hay", "Insert|onAdShow");
                // param is set only by Show, so Expose and Close assume Show has already run.
                param.cbi.Run(Event.Expose);
            }

            @Override
            public void onAdClick() {
                Log.i("hay", "Insert|onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.i("hay", "Insert|onAdClosed");
                param.cbi.Run(Event.Close);

                // The flag is cleared before the reload, so Ready stays false until the next
                // onAdReady.
                loaded = false;

                Load(1000);
            }
        });

        Load(0);
    }

    /**
     * Pending loads are cancelled before posting, so at most one is queued. For example, a close
     * (1000 ms) followed by a failure (5000 ms) leaves only the 5000 ms load.
     */
    void Load(long delayMillis){
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vivoInterstitialAd.load();
            }
        }, delayMillis);

    }

    public boolean Ready(){
        return loaded;
    }

    public void Show(AdParam adParam){
        param = adParam;
        vivoInterstitialAd.showAd();
    }
}
