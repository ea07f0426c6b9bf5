/*
 * Checks the game screen's answer for each code MiCommplatform.payResult can be set to, reading
 * the latest toast and the Unity log after GameSPBuy("gold100").
 */
package com.mf.hunziluzhandui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own screen.
     */
    private final UnityPlayerActivity game = AppStart.startGame();

    private String buyAndReadToast() {
        game.GameSPBuy("gold100");
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void backToUnpaid() {
        // payResult is static and outlives this instance, so it is set back to the unpaid -18003
        // for the next test.
        MiCommplatform.payResult = -18003;
    }

    @Test
    public void unpaidAnswerShowsPaymentFailed() {
        assertEquals(game.getString(R.string.demo_payment_failed), buyAndReadToast());
        assertFalse(AppStart.unityCalls().contains("MenuController.GameSPBuyCallBack()"));
    }

    @Test
    public void paidAnswerTellsUnity() {
        MiCommplatform.payResult = 0;
        // A paid answer shows no toast, so the latest toast is null.
        assertNull(buyAndReadToast());
        assertTrue(AppStart.unityCalls().contains("MenuController.GameSPBuyCallBack()"));
    }

    @Test
    public void cancelledAndAlreadyPurchasedShowTheirToasts() {
        // The second buy's toast becomes the latest, so each assertion reads its own answer.
        MiCommplatform.payResult = -18004;
        assertEquals(game.getString(R.string.demo_payment_cancel), buyAndReadToast());
        MiCommplatform.payResult = -18005;
        assertEquals(game.getString(R.string.demo_already_purchased), buyAndReadToast());
    }
}
