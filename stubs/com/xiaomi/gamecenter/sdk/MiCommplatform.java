// Stand-in for the game-center SDK: no sign-in, billing or store service is rebuilt. Sign-in always
// succeeds, billing answers unpaid, and the exit dialog is a plain two-button dialog.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Collections;

public class MiCommplatform {

    /** The code every payment is answered with: unpaid. Only tests set another. */
    public static int payResult = -18003;

    private static MiCommplatform instance;
    private final MiAppInfo appInfo;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance = new MiCommplatform(appInfo);
        Log.i("MiCommplatform", "Init " + appInfo.getAppId());
        listener.finishInitProcess(Collections.<String>emptyList(), 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onMainActivityCreate(Activity activity) {
        Log.i("MiCommplatform", "onMainActivityCreate " + activity.getLocalClassName());
    }

    public void onMainActivityDestory() {
        Log.i("MiCommplatform", "onMainActivityDestory");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i("MiCommplatform", "miLogin " + appInfo.getAppId());
        listener.finishLoginProcess(0, new MiAccountInfo());
    }

    /**
     * Answers with payResult at once and shows no payment screen, whereas the real SDK lets the
     * user pay and then reports the outcome.
     */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "miUniPay " + buyInfo + " -> " + payResult);
        listener.finishPayProcess(payResult);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onExit(10002))
                .show();
    }
}
