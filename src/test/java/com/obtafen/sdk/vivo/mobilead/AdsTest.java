/*
 * Robolectric tests of the game-side calls ADReady, ShowAD and RemoveAD on the OAds component that
 * DevGOManager holds after the main Activity is built. Each test records, in events, every Event
 * that param's handlers see, then checks the order of events, the views on the content frame and
 * readiness after looper time passes. Tests call configure before the code whose settings they
 * change runs.
 */
package com.obtafen.sdk.vivo.mobilead;

import static com.obtafen.sdk.vivo.mobilead.AppTest.configure;
import static com.obtafen.sdk.vivo.mobilead.AppTest.idleFor;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtafen.base.AdGrade;
import com.obtafen.base.AdParam;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.common.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs 4-6: the game side's calls on the OAds that the main activity added. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final List<Event> events = new ArrayList<>();
    final AdParam param = new AdParam();
    ViewGroup content;
    OAds ads;

    void start() {
        // Building the main Activity is expected to register OAds, which the next line fetches.
        content = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        ads = DevGOManager.GetComponent(OAds.class);
        param.place = Gravity.BOTTOM;
        // One recording handler per Event, so events lists every callback in arrival order.
        for (Event event : Event.values()) param.cbi.Add(event, () -> events.add(event));
    }

    void show(AdGrade grade) {
        assertTrue(ads.ADReady(param, grade));
        ads.ShowAD(param, grade);
        // idleFor(0) runs the callbacks already posted to the main looper without moving the
        // clock.
        idleFor(0);
    }

    @Test
    public void bannerIsShownAtItsPlaceAndRemoved() {
        start();
        show(AdGrade.banner);
        assertEquals(List.of(Event.Expose), events);
        // The banner is expected as the content frame's first child, with param.place as its
        // FrameLayout gravity.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity);
        ads.RemoveAD(param, AdGrade.banner);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialIsShownThenReloaded() {
        start();
        show(AdGrade.normal);
        // Show and close both arrive in one idle; the interstitial is expected to be unready
        // straight after closing and ready again within 1000 ms.
        assertEquals(List.of(Event.Expose, Event.Close), events);
        assertFalse(ads.ADReady(param, AdGrade.normal));
        idleFor(1000);
        assertTrue(ads.ADReady(param, AdGrade.normal));
    }

    @Test
    public void interstitialRetriesAFailedLoad() {
        // With an empty AppId, init and the first interstitial load fail; after re-initialising
        // with a real id, the retry is expected to be unready at 4000 ms and ready by 5000 ms.
        configure("AppId", "");
        new Component().DoInit();
        start();
        configure("AppId", "id");
        new Component().DoInit();
        idleFor(4000);
        assertFalse(ads.ADReady(param, AdGrade.normal));
        idleFor(1000);
        assertTrue(ads.ADReady(param, AdGrade.normal));
    }

    @Test
    public void rewardVideoRewardsAndClosesOncePerAdParam() {
        start();
        show(AdGrade.reward);
        // A watched video is expected to report Expose, then Complete and Reward, then Close.
        assertEquals(List.of(Event.Expose, Event.Complete, Event.Reward, Event.Close), events);
        idleFor(1000);
        show(AdGrade.reward);
        // The first show already gave one Close and one Complete, so a count of 2 means the second
        // show on the same param added neither.
        assertEquals(2, events.stream().filter(event -> event == Event.Close || event == Event.Complete).count());
    }

    @Test
    public void missingIdsLeaveThoseAdsOut() {
        configure("BannerId", "");
        configure("InsertId", "");
        configure("VideoId", "");
        start();
        assertFalse(ads.ADReady(param, AdGrade.normal));
        assertFalse(ads.ADReady(param, AdGrade.reward));
        // With no banner id, ShowAD still reports Expose but adds no view, and RemoveAD with
        // nothing shown must not throw.
        show(AdGrade.banner);
        assertEquals(List.of(Event.Expose), events);
        assertEquals(0, content.getChildCount());
        ads.RemoveAD(param, AdGrade.banner);
    }
}
