/*
 * Keeps a vivo reward video loaded and reports its events to the AdParam passed to Show. Each load
 * builds a new ad object and listener after a delay. Ready marks it loaded, a failure retries
 * after five seconds, and a close reloads after one second. Reward verification runs the Complete
 * handlers, which OAds chains to Reward.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.os.Handler;
import android.util.Log;

import com.obtafen.base.AdParam;
import com.obtafen.base.common.Action;
import com.obtafen.base.common.Event;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class Video {
    final String TAG = "Video";
    android.app.Activity act;
    String posId;

    UnifiedVivoRewardVideoAd vivoVideoAd;

    AdParam param;

    /**
     * Bound to the looper of the creating thread, so every delayed load runs there.
     */
    Handler loadHandler = new Handler();

    boolean loaded;

    public void Init(Object ...objects){
        act = (android.app.Activity) objects[0];
        posId = (String) objects[1];

        Load(0);
    }

    void Load(long delayMillis){
        // Cleared when a load is scheduled, so Ready is false from that moment until the new ad
        // reports ready.
        loaded = false;

        // Pending loads are cancelled first, so only the latest delay counts.
        loadHandler.removeCallbacksAndMessages(null);
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdParams.Builder builder = new AdParams.Builder(posId);
                // vivoVideoAd is replaced only when the delayed task runs, so a Show during the
                // delay uses the previous object.
                vivoVideoAd = new UnifiedVivoRewardVideoAd(act, builder.build(), new UnifiedVivoRewardVideoAdListener() {

                    @Override
                    public void onAdShow() {
                        Log.i("hay", "Video|onAdShow");
                        param.cbi.Run(Event.Expose);
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("hay", "Video|onAdClose");
                        // The reload is scheduled before the Close handlers run, so Ready is
                        // already false inside them.
                        Load(1000);
                        param.cbi.Run(Event.Close);
                        // After running, the Close entry is set to a new Action, so a repeated
                        // close runs that instead of the caller's handler.
                        param.cbi.Set(Event.Close, new Action());
                    }

                    @Override
                    public void onAdFailed(VivoAdError adError) {
                        Log.i("hay", "Video|onAdFailed = "+adError);
                        Load(5000);
                    }

                    @Override
                    public void onAdReady() {
                        Log.i("hay", "Video|onAdReady");
                        loaded = true;
                    }

                    @Override
                    public void onAdClick() {
                        Log.i("hay", "Video|onAdClick");
                    }

                    @Override
                    public void onRewardVerify() {
                        Log.i("hay", "Video|onRewardVerify");
                        param.cbi.Run(Event.Complete);
                        // The Complete entry is replaced the same way, so a second verification
                        // does not run the caller's Complete or Reward handlers again.
                        param.cbi.Set(Event.Complete, new Action());
                    }
                });

                // 调用load接口，进行广告加载
                vivoVideoAd.loadAd();
            }
        }, delayMillis);
    }

    public boolean Ready(){
        return loaded;
    }

    /**
     * param must be set before showAd, because the show, close and reward callbacks read it.
     * Calling Show before the first load task has run finds vivoVideoAd still null.
     */
    public void Show(AdParam adParam){
        this.param = adParam;
        vivoVideoAd.showAd(act);
    }

}
