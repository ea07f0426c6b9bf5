// Stand-in for the ad SDK's request settings: only what the app sets.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public static class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;
    }

    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int splashAdTimeOut;
    public int videoOrientation;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public Activity activity;
    public ViewGroup splashContainer;

    public void setSplashActivity(Activity activity) { this.activity = activity; }

    public void setSplashContainer(ViewGroup container) { splashContainer = container; }

    public void setInsertActivity(Activity activity) { this.activity = activity; }

    public void setRewardVideoActivity(Activity activity) { this.activity = activity; }
}
