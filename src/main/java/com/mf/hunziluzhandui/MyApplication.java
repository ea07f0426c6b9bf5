/*
 * Initializes the game-center platform and the ad mediation SDK once per process start. It keeps
 * the platform's app info and a splash-finished flag in public static fields, which any class can
 * read.
 */
package com.mf.hunziluzhandui;

import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MyApplication extends Application {

    public static MiAppInfo appInfo;
    /**
     * Set to true only by the platform's onMiSplashEnd callback, and never reset here.
     */
    public static boolean miSplashEnd = false;

    @Override
    public void onCreate() {
        super.onCreate();

        appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                // Logs success whatever code or list the platform passes in.
                Log.i("Demo", "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });

        // Builds a release configuration with debug and staging both off, used by the ad SDK init
        // below.
        MIMOAdSdkConfig sdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();

        // 初始化广告SDK：context、appId、应用名、配置
        MiMoNewSdk.init(this, "YOUR_MI_APP_ID", getString(R.string.app_name), sdkConfig);


    }
}
