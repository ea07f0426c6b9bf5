/*
 * Drives the game screen that AppStart.startGame builds and checks what its Unity-facing methods,
 * key presses and lifecycle calls lead to. Each test makes a call and then idles the main looper,
 * so that callbacks the ad classes posted there run. It reads the outcome from the screen's
 * interstitial and reward-video holders, the latest alert dialog, Robolectric's record of killed
 * processes, or the lines logged under the "Unity" tag. Each test builds a fresh screen rather
 * than sharing one.
 */
package com.mf.hunziluzhandui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @Test
    public void exitDialogEndsTheProcessOnlyOnConfirm() {
        UnityPlayerActivity game = AppStart.startGame();
        // A Back press must open a dialog, and choosing its negative button must leave the process
        // alive.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
        back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles before the kill check so that anything the click posted has run; without this, a
        // kill posted to the looper would go unseen.
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Unity's exit request and GameQuit each open a new dialog, which the test confirms by
        // identity against the one before; only the positive button of the last dialog kills the
        // process.
        game.U3DToAndroidExit();
        AlertDialog fromUnity = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(back, fromUnity);
        game.GameQuit();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(fromUnity, quit);
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gameEventsShowTheLoadedInterstitialAtMostOnceAMinute() {
        UnityPlayerActivity game = AppStart.startGame();
        // Holds the ad loaded at start-up. A show followed by a reload replaces the held object,
        // so a different, non-null instance after GameStart is how the test sees that one was
        // shown and another loaded.
        MMFullScreenInterstitialAd first = game.mInterstitialAd.getValue();
        game.GameStart();
        shadowOf(getMainLooper()).idle();
        MMFullScreenInterstitialAd next = game.mInterstitialAd.getValue();
        assertNotNull(next);
        assertNotSame(first, next);

        // GameLose comes straight after GameStart, well inside the minute the test name refers to,
        // so the same instance must still be held: no show and no reload.
        game.GameLose();
        shadowOf(getMainLooper()).idle();
        assertSame(next, game.mInterstitialAd.getValue());
    }

    @Test
    public void gameEventWithNoInterstitialUndoesTheStampAndLoadsOne() {
        UnityPlayerActivity game = AppStart.startGame();
        // With no ad held, GameWin has nothing to show. lastInterstitialTime must be back at 0
        // right after the call, before any looper work runs, and the idle then lets the requested
        // load deliver an ad.
        game.mInterstitialAd.setValue(null);
        game.GameWin();
        assertEquals(0, game.lastInterstitialTime);
        shadowOf(getMainLooper()).idle();
        assertNotNull(game.mInterstitialAd.getValue());
    }

    @Test
    public void timedInterstitialRunsOnlyWithTheSwitchOn() throws InterruptedException {
        UnityPlayerActivity off = AppStart.startGame();
        // Only the second screen is created while q.control is 1 and q.interval is 3600. The
        // finally block clears both even if creation throws, so later tests see the defaults read
        // by q (control 0, interval 30).
        System.setProperty("q.control", "1");
        System.setProperty("q.interval", "3600");
        UnityPlayerActivity on;
        try {
            on = AppStart.startGame();
        } finally {
            System.clearProperty("q.control");
            System.clearProperty("q.interval");
        }
        MMFullScreenInterstitialAd offAd = off.mInterstitialAd.getValue();
        MMFullScreenInterstitialAd onAd = on.mInterstitialAd.getValue();
        // Waits 15.5 s of wall-clock time rather than advancing the looper clock, then idles so
        // work posted to the main looper runs. Afterwards the off screen must still hold its first
        // ad, while the on screen holds a new one.
        Thread.sleep(15500);
        shadowOf(getMainLooper()).idle();
        assertSame(offAd, off.mInterstitialAd.getValue());
        assertNotNull(on.mInterstitialAd.getValue());
        assertNotSame(onAd, on.mInterstitialAd.getValue());
    }

    @Test
    public void rewardVideoRevivesInUnityAndLoadsAnother() {
        UnityPlayerActivity game = AppStart.startGame();
        MMRewardVideoAd first = game.mRewardVideoAd.getValue();
        // After the idle, MMRewardVideoAd reports shown, complete, reward and closed in one go. So
        // Unity must have received Canvas.ResurgenceSuccess(), and a fresh reward ad must be held.
        game.showReward();
        shadowOf(getMainLooper()).idle();
        assertTrue(AppStart.unityCalls().contains("Canvas.ResurgenceSuccess()"));
        assertNotNull(game.mRewardVideoAd.getValue());
        assertNotSame(first, game.mRewardVideoAd.getValue());
    }

    @Test
    public void nextLevelTellsUnity() {
        // There is no idle here, so the NextLevelFunc message must be sent during the call itself.
        AppStart.startGame().nextlevel();
        assertTrue(AppStart.unityCalls().contains("Canvas.NextLevelFunc()"));
    }

    @Test
    public void engineEventsReachUnityButBackDoesNot() {
        // Uses a controller rather than AppStart.startGame so that the test can pause, resume and
        // destroy the screen itself.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity game = controller.get();
        // Drops the lines logged during setup, so the expected count of five covers only the calls
        // below.
        ShadowLog.clear();
        controller.pause().resume();
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // Two trim levels are sent, but only one lowMemory line is expected. The A key gives the
        // fourth line, the Back press adds none, and destroy gives quit as the fifth.
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.destroy();
        List<String> calls = AppStart.unityCalls();
        assertEquals(5, calls.size());
        assertEquals(List.of("pause", "resume", "lowMemory"), calls.subList(0, 3));
        assertTrue(calls.get(3).contains("keyCode=" + KeyEvent.KEYCODE_A + ","));
        assertEquals("quit", calls.get(4));
    }
}
