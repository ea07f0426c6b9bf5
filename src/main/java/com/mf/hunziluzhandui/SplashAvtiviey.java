/*
 * Loads a splash ad into a container view, then opens LoadSoActivity and closes itself, whether
 * the ad is dismissed or fails. The canJump flag is shared by the ad callbacks and the lifecycle
 * methods so that a dismissal moves on only while the activity is in the foreground. onPause
 * clears the flag. Of onResume and onAdDismissed, whichever finds it already set performs the
 * jump, and otherwise sets it for the other.
 */
package com.mf.hunziluzhandui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashAvtiviey extends Activity {

    private final String AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
    public FrameLayout splash_container;
    public LinearLayout sloganViewGroup;
    private MMAdSplash mAdSplash;
    private boolean canJump = false;
    public static String TAG = "zzz";
    /**
     * Passed to the ad config as its splash timeout.
     */
    private int timeout = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splash_container = findViewById(R.id.splash_container);
        sloganViewGroup = findViewById(R.id.slogan_view_group);
        mAdSplash = new MMAdSplash(this, AD_TAG_ID);
        // Forwards creation to the ad object before any load is requested.
        mAdSplash.onCreate();
        Log.e(TAG, "onCreate: " + mAdSplash);
        requestAd();
    }

    private void requestAd() {
        MMAdConfig splashAdConfig = new MMAdConfig();
        splashAdConfig.supportDeeplink = true;
        splashAdConfig.imageHeight = 1920;
        // Requests a portrait 1080 by 1920 image.
        splashAdConfig.imageWidth = 1080;
        splashAdConfig.splashAdTimeOut = timeout;
        splashAdConfig.setSplashActivity(this);
        splashAdConfig.setSplashContainer(splash_container);
        mAdSplash.load(splashAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                Log.e(TAG, "onAdSkip: ");
            }

            @Override
            public void onError(MMAdError adError) {
                Log.e(TAG, "onError: " + adError);
                // On failure the slogan stays visible and the screen moves on at once, without
                // checking canJump.
                sloganViewGroup.setVisibility(View.VISIBLE);
                goNextScreen();
            }

            @Override
            public void onAdShow() {
                // Hides the slogan while the ad is on screen.
                sloganViewGroup.setVisibility(View.GONE);
            }

            @Override
            public void onAdDismissed() {
                // Only leave once the activity is in the foreground; otherwise onResume does it
                if (canJump) {
                    goNextScreen();
                } else {
                    // Reached when dismissed while paused: onResume later finds true and jumps.
                    canJump = true;
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so an ad dismissed in the background does not start the next screen.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after onCreate finds false and only sets it, so a later dismissal
        // jumps straight away.
        if (canJump) {
            goNextScreen();
        }
        canJump = true;
    }

    public void goNextScreen() {
        Intent intent = new Intent(this, LoadSoActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack.
        finish();
    }
}
