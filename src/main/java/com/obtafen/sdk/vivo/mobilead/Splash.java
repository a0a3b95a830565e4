/*
 * Splash activity that loads a vivo splash ad on creation. It opens the main activity when the ad
 * is dismissed or when no ad is available. The canJump flag works with onPause and onResume so
 * that a dismissal during a pause leads to the main activity only after the activity resumes.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IActivity;
import com.obtafen.base.common.ActivityUtil;
import com.obtafen.base.common.AppUtil;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class Splash extends IActivity {
    final String TAG = "Splash";
    /**
     * False until the first onResume and again while paused. When true, a dismissal jumps straight
     * to the main activity.
     */
    boolean canJump = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchSplashAd();
    }

    void fetchSplashAd() {
        ComponentInfo componentInfo = ComponentManager.GetComponent(this.getClass().getPackage().getName());
        String splashId = componentInfo.keys.get("SplashId");

        SplashAdParams.Builder builder = new SplashAdParams.Builder(splashId);
        // The fetch timeout is 5 * 1000 = 5000 ms.
        builder.setFetchTimeout(5 * 1000);
        builder.setAppTitle(AppUtil.getAppName(act));
        builder.setAppDesc("欢迎使用");
        // SplashOrientation：适配开屏的方向
        if (act.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The value follows the current configuration: 2 in landscape, 1 otherwise.
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
        VivoSplashAd splashAd = new VivoSplashAd(act, new SplashAdListener() {
            @Override
            public void onADPresent() {
                Log.i("hay", "Splash|onADPresent");
            }

            @Override
            public void onADClicked() {
                Log.i("hay", "Splash|onADClicked");
                // 开屏点击事件的回调，可以不做处理
            }

            @Override
            public void onADDismissed() {
                Log.i("hay", "Splash|onADDismissed");
                next();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("hay", "Splash|onNoAD = "+adError);
                // With no ad, the main activity opens at once and skips the canJump check.
                IntoMain();
            }
        }, builder.build());
        splashAd.loadAd();
    }

    void IntoMain(){
        ActivityUtil.intoMain(act);
    }

    /**
     * If canJump is set, this opens the main activity. Otherwise it marks the jump as pending.
     * Example: a dismissal while paused sets canJump true, then onResume sees true, calls next
     * again, and that call opens the main activity.
     */
    private void next() {
        if (canJump) {
            IntoMain();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Blocks the jump so that the transition is not started while the activity is in the
        // background.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This check runs before canJump is forced true, so a pending jump recorded during the
        // pause is carried out on return.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so that the splash cannot be left by key. All other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ||keyCode==KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
