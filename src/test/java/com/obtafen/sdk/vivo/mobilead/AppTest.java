/*
 * Robolectric tests of startup: the SDK init run by the application, the Splash activity and its
 * hand-off to the main Activity, and what the main Activity registers. AdsTest and AppStart share
 * the helpers. idleFor advances the paused main looper, logged searches the tag hay messages,
 * configure rewrites one setting of this package's component config, and assertIntoMain checks
 * that the splash started the main Activity and is finishing.
 */
package com.obtafen.sdk.vivo.mobilead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obtafen.base.ComponentManager;
import com.obtafen.base.DevGOManager;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Jobs 1-3: the app's start, the splash and the main activity, as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static void idleFor(long millis) {
        // This runs every main-looper task due within millis and advances the clock, so delayed
        // posts such as the splash dismissal fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean logged(String start) {
        // This is a prefix match, so "init|failed" also matches a message carrying more detail
        // after it.
        return ShadowLog.getLogsForTag("hay").stream().anyMatch(item -> item.msg.startsWith(start));
    }

    static void configure(String key, String value) {
        // Works only after ComponentManager.Load has read the config; before that, GetComponent
        // gives null and this throws.
        ComponentManager.GetComponent("com.obtafen.sdk.vivo.mobilead").keys.put(key, value);
    }

    static void assertIntoMain(android.app.Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStartInitialisesTheSdk() {
        // The test expects the init result to be logged once the queued callbacks run.
        idleFor(0);
        assertTrue(logged("init|suceess"));
    }

    @Test
    public void emptyAppIdFailsInitAndLoads() {
        configure("AppId", "");
        // A fresh Component re-runs init with the empty AppId; building the activity then also
        // starts insert and video loads that are expected to fail.
        new Component().DoInit();
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(logged("init|failed"));
        assertTrue(logged("Insert|onAdFailed"));
        assertTrue(logged("Video|onAdFailed"));
    }

    @Test
    public void splashIsSkippedIntoMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(logged("Splash|onADPresent"));
        // Before SHOWN_MILLIS has passed, the splash is still showing and has started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(VivoSplashAd.SHOWN_MILLIS);
        assertIntoMain(splash);
    }

    @Test
    public void emptySplashIdGoesStraightIntoMain() {
        configure("SplashId", "");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // With no splash position, the hand-off is expected at once, with no looper time needed.
        assertTrue(logged("Splash|onNoAD"));
        assertIntoMain(splash);
    }

    @Test
    public void dismissalWhilePausedWaitsForTheNextResume() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup().pause();
        // The dismissal falls while the splash is paused; the hand-off is expected to wait until
        // resume().
        idleFor(VivoSplashAd.SHOWN_MILLIS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertIntoMain(controller.resume().get());
    }

    @Test
    public void splashSwallowsBack() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A full down-then-up back press must not finish the splash.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void mainActivityAddsAdsAndKeepsTheLastLift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(DevGOManager.GetComponent(OAds.class));
        assertTrue(logged("Insert|onAdReady"));
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState: first an UP at
        // (120, 340), then a DOWN at (5, 7). The test expects mRawX and mRawY to keep the UP's
        // values, so the DOWN doesn't overwrite them.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 340, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 7, 0));
        assertEquals(120, Activity.mRawX);
        assertEquals(340, Activity.mRawY);
    }
}
