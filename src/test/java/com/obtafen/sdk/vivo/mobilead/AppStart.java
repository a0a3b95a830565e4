/*
 * Runnable entry that drives the whole app under Robolectric through JUnitCore, from the launch
 * activity to the ads. start launches the manifest's launch activity, waits past the splash, then
 * launches whichever activity that one started. It then requests a banner, an interstitial and a
 * reward video in turn, and finally removes the banner. run advances the main looper and prints
 * new hay log lines, counting them in printed so that each line appears once.
 */
package com.obtafen.sdk.vivo.mobilead;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.common.Event;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: runs the app under Robolectric, the Android host here, as Android would,
 * then plays the game side once, printing the app's log (tag hay) and the game side's events.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits with 0 when every test passed and 1 otherwise, after printing each failure's
        // trace.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    int printed;

    void run(long millis) {
        AppTest.idleFor(millis);
        var log = ShadowLog.getLogsForTag("hay");
        // printed carries over between calls, so only the lines logged since the previous run are
        // printed.
        for (; printed < log.size(); printed++) System.out.println("hay: " + log.get(printed).msg);
    }

    android.app.Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; the class is loaded by name, and setup takes
        // it through create, start and resume.
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        System.out.println("host: starts " + cls.getName());
        return Robolectric.buildActivity(cls.asSubclass(android.app.Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        var app = RuntimeEnvironment.getApplication();
        var splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // 5000 ms is longer than VivoSplashAd.SHOWN_MILLIS of 3000, so the splash has been
        // dismissed and has started the next activity.
        run(5000);
        ViewGroup content = launch(shadowOf(splash).getNextStartedActivity()).findViewById(android.R.id.content);
        run(0);

        OAds ads = DevGOManager.GetComponent(OAds.class);
        for (AdGrade grade : new AdGrade[]{AdGrade.banner, AdGrade.normal, AdGrade.reward}) {
            // A fresh AdParam for each grade keeps each ad's handlers apart.
            AdParam param = new AdParam();
            param.place = Gravity.BOTTOM;
            for (Event event : Event.values()) param.cbi.Add(event, () -> System.out.println("game: " + event));
            System.out.println("game: ADReady(" + grade + ") = " + ads.ADReady(param, grade) + ", ShowAD");
            ads.ShowAD(param, grade);
            // Each ad gets 2000 ms of looper time for its posted callbacks before the next
            // request.
            run(2000);
        }
        System.out.println("game: views over the content: " + content.getChildCount() + ", RemoveAD(banner)");
        // The banner is removed with a new, empty AdParam rather than the one it was shown with.
        ads.RemoveAD(new AdParam(), AdGrade.banner);
        System.out.println("game: views over the content: " + content.getChildCount());
    }
}
