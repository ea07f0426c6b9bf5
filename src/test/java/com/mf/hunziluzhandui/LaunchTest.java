package com.mf.hunziluzhandui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesTheGameScreenThroughLoadSoActivityWithBothAdsLoaded() throws Exception {
        List<Activity> screens = AppStart.launch();
        List<Class<?>> classes = new ArrayList<>();
        for (Activity screen : screens) classes.add(screen.getClass());
        assertEquals(List.of(SplashAvtiviey.class, LoadSoActivity.class, UnityPlayerActivity.class), classes);
        UnityPlayerActivity game = (UnityPlayerActivity) screens.get(2);
        assertNotNull(game.mAd1.getValue());
        assertNotNull(game.mAd.getValue());
    }
}
