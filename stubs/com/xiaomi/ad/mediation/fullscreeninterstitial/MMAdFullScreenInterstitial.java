// Stand-in for the ad SDK's interstitial loader: every request is answered, on the main looper, with a new ad.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    private final String tagId;

    public MMAdFullScreenInterstitial(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /**
     * Always succeeds and ignores config; the real loader fetches an ad over the network and can
     * fail.
     */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("MMAd", "interstitial loaded " + tagId);
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        });
    }
}
