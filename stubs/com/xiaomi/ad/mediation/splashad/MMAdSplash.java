// Stand-in for the ad SDK's splash ad: every request is filled with a plain placeholder shown for about 3 s.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {

    public interface SplashAdInteractionListener {
        void onAdSkip();
        void onError(MMAdError error);
        void onAdShow();
        void onAdDismissed();
        void onAdClicked();
    }

    private final Context context;

    public MMAdSplash(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /**
     * Uses only the container, never skips or fails, and always ends at 3000 ms; a real splash
     * shows a fetched ad.
     */
    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        final ViewGroup container = config.splashContainer;
        final View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(255, 143, 0));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow();
        });
        main.postDelayed(() -> {
            container.removeView(placeholder);
            listener.onAdDismissed();
        }, 3000);
    }
}
