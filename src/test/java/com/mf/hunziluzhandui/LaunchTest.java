/*
 * Checks start-up from the application object through the launcher screens to the game screen.
 * MiCommplatform reports init and splash end at once, MMAdSplash holds its placeholder for 3 s,
 * and the ad loaders answer on the main looper, so each test advances that looper to move the flow
 * on.
 */
package com.mf.hunziluzhandui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void applicationStartsTheGameCenterWithItsAppInfo() {
        // Robolectric creates the application before the test body runs, so the Init line with the
        // app id is already logged first.
        assertEquals("Init YOUR_MI_APP_ID", ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);
        assertTrue(MyApplication.miSplashEnd);
    }

    @Test
    public void launcherReachesTheGameScreenThroughLoadSoActivityWithBothAdsLoaded() throws Exception {
        List<Activity> screens = AppStart.launch();
        List<Class<?>> classes = new ArrayList<>();
        for (Activity screen : screens) classes.add(screen.getClass());
        // The screens must be exactly these three, in order. The last one must hold both ads,
        // because launch idles the looper after each screen.
        assertEquals(List.of(SplashAvtiviey.class, LoadSoActivity.class, UnityPlayerActivity.class), classes);
        UnityPlayerActivity game = (UnityPlayerActivity) screens.get(2);
        assertNotNull(game.mInterstitialAd.getValue());
        assertNotNull(game.mRewardVideoAd.getValue());
    }

    @Test
    public void splashShowsItsAdAndGoesOnOnlyInTheForeground() {
        SplashAvtiviey splash = Robolectric.buildActivity(SplashAvtiviey.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // After the first idle, the splash placeholder is the container's only child and the
        // slogan is hidden.
        assertEquals(1, splash.splash_container.getChildCount());
        assertEquals(View.GONE, splash.sloganViewGroup.getVisibility());
        // MMAdSplash reports dismissal after 3000 ms, and the screen then starts LoadSoActivity
        // and finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoadSoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<SplashAvtiviey> paused = Robolectric.buildActivity(SplashAvtiviey.class).setup().pause();
        // Paused before the 3 s pass, the splash starts nothing; resuming alone, with no further
        // idle, starts LoadSoActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(paused.get()).getNextStartedActivity());
        paused.resume();
        assertEquals(LoadSoActivity.class.getName(), shadowOf(paused.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
