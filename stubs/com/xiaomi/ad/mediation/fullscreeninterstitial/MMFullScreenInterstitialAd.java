// Stand-in for a loaded interstitial ad: showing it reports shown, then closed, on the main looper.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);
        void onAdClicked(MMFullScreenInterstitialAd ad);
        void onAdClosed(MMFullScreenInterstitialAd ad);
        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String message);
        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Displays nothing and reports shown, then closed, at once; the real ad stays up until the
     * user closes it.
     */
    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("MMAd", "interstitial shown");
            listener.onAdShown(this);
            listener.onAdClosed(this);
        });
    }
}
