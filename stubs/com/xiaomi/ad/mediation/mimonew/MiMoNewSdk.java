// Stand-in for the ad SDK's entry point: there is no ad service to start, so init only logs.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config) {
        Log.i("MMAd", "init " + appId + " " + appName + " debug=" + config.debug + " staging=" + config.staging);
    }
}
