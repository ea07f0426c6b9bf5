// Stand-in for the ad-control switch: its answers come from the system properties q.control (0: off),
// q.interval (seconds between timed interstitials) and q.time.
package com.r.k.d;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class q {
    private static String appId;
    private static String channel;

    public static void t(Context context, Activity activity, String appId, String channel) {
        q.appId = appId;
        q.channel = channel;
        Log.i("q", "t " + appId + " " + channel);
    }

    public static int Control() {
        return Integer.getInteger("q.control", 0);
    }

    public static int endsaShow() {
        return Integer.getInteger("q.interval", 30);
    }

    public static int time_Contorl() {
        return Integer.getInteger("q.time", 0);
    }
}
