/*
 * Hosts a Unity player inside an Android activity and connects it to Xiaomi's game center (login,
 * payment, exit dialog), Xiaomi's ad mediation SDK (full-screen interstitials and reward videos)
 * and Umeng analytics. onCreate sets up the player, logs in, creates the ad objects and preloads
 * one interstitial and one reward ad into two LiveData slots. A show call uses the ad in its slot,
 * and that ad's onAdShown clears the slot and starts the next load. Interstitials are shown from
 * two sources: a repeating Timer started in ad(), and the public game-event methods, which share
 * the one-minute throttle in check_Time. Purchases are posted to a main-thread Handler that runs
 * the SDK pay flow and reports success back to Unity through UnitySendMessage.
 */
package com.mf.hunziluzhandui;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.r.k.d.q;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class UnityPlayerActivity extends Activity
{
    /**
     * Created in onCreate and used by every lifecycle, memory and input override below, so those
     * overrides rely on onCreate having run first.
     */
    protected  UnityPlayer mUnityPlayer;

    public String TAG = "zzz";
    /**
     * Read by both ad loaders to pick the video orientation; when false, loadInterstitial requests
     * nothing while loadRewardAd still loads in vertical orientation.
     */
    public boolean isHorizontal = true;
    public String adIndex = "";
    public String payIndex = "";
    private final String REWARD_AD_TAG_ID = "9ba7453ac32f720124c85dfe1167f042";
    /**
     * Slot for the one preloaded reward ad; null means none is ready. It is filled by
     * loadRewardAd's callbacks and emptied when the ad is shown.
     */
    public MutableLiveData<MMRewardVideoAd> mRewardVideoAd = new MutableLiveData<>();


    /**
     * Set to this in onCreate and used as the context for SDK calls and inside the anonymous
     * listeners; it is null until onCreate runs.
     */
    public UnityPlayerActivity mActivity;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);

        // Must be assigned before createAd, which passes mActivity to both ad constructors and to
        // loadInterstitial's config.
        mActivity = this;

        setContentView(mUnityPlayer);
        // Gives the player view input focus so key events reach it.
        mUnityPlayer.requestFocus();

        // Registers the activity with the Xiaomi game platform; onDestroy makes the matching
        // onMainActivityDestory call.
        MiCommplatform.getInstance().onMainActivityCreate(this);


        // The login result is only logged; no account data is kept.
        login();

        // Must run before ad(), because the timer's callbacks read mInterstitialAd and call
        // loadInterstitial, which uses the ad object built here.
        createAd();

        // Initializes Umeng with the channel "xiaomi" and the phone device type; page collection
        // is then put in manual mode, which is why onPause and onResume report to MobclickAgent.
        UMConfigure.init(this,"6047347fb8c8d45c1392d461",
                "xiaomi", UMConfigure.DEVICE_TYPE_PHONE,null);
        //  设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);


        // On API 26 and higher the READ_PHONE_STATE grant is checked. Every branch calls ad()
        // right away, so the interstitial timer starts whatever the permission state is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous and uses request code 1; ad() below runs without
                // waiting for the user's answer.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                Log.e("aaaa", "未授权,去授权");
                ad();
            } else {
                Log.e("aaaa", "已授权...");
                ad();
                Log.e("开关", "==========");

            }
        }
        else {
            Log.e("aaaa", "版本<=8.0");
            ad();


            Log.e("开关", "==========");

        }

        handler.sendMessage(handler.obtainMessage(5555555, null));


        // Builds the mediation SDK config with debug and staging both turned off, then initializes
        // the SDK with the app id and the app_name string resource.
        MIMOAdSdkConfig newConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();


        MiMoNewSdk.init(this, "2882303761519006556", getString(R.string.app_name), newConfig);


    }



    /**
     * Created anew on each ad() call and cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Calls q.t with this activity twice and two fixed strings, then starts the timer only when
     * q.Control() returns nonzero. The repeat period is q.endsaShow() seconds times 1000; for
     * example, 30 gives a 30000 ms period. Timer.schedule throws IllegalArgumentException for a
     * period of zero or less. This path does not consult check_Time, so it ignores the one-minute
     * throttle.
     */
    public void ad(){
        timer = new Timer();
        // 首次延迟15秒，之后按 q.endsaShow() 秒的间隔定时展示插屏
        q.t(this,this, "910238","2030");
        Log.e(TAG, "ad: "+q.Control());
        if(q.Control()!=0){
            // schedule (not scheduleAtFixedRate) uses fixed delay, so a late tick pushes every
            // later tick back by the same amount.
            timer.schedule(new TimerTask() {
                public void run() {
                    // Timer tasks run on the Timer's own background thread, and LiveData.setValue
                    // and showAd must run on the main thread, so the work is handed to the UI
                    // thread.
                    mActivity.runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            Log.e(TAG, "=======");

                            Log.e(TAG, "MainThread"+q.endsaShow());
                            Log.e(TAG, "MainThread1"+q.time_Contorl());

                            // A tick with no ad ready only starts a load, so nothing is shown
                            // until a later tick finds the slot filled.
                            if (mInterstitialAd.getValue() != null) {
                                showInterstitialAd();

                            } else {

                                loadInterstitial();


                            }

                        }
                    });
                }
            },15000, (q.endsaShow())*1000);

        }
    }

    @Override protected void onNewIntent(Intent intent)
    {
        // Replace the current intent with the newly delivered one.
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // Cancelling first stops any further ticks from being queued to the UI thread while the
        // player shuts down; a tick already running is not interrupted.
        timer.cancel();
        mUnityPlayer.quit();
        super.onDestroy();

        // Matches the onMainActivityCreate call in onCreate.
        MiCommplatform.getInstance().onMainActivityDestory();

    }

    // onPause()/onResume() must be sent to UnityPlayer to enable pause and resource recreation on resume.
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        // Paired with MobclickAgent.onResume below for Umeng session tracking under the manual
        // page mode set in onCreate.
        MobclickAgent.onPause(this);
    }
    @Override protected void onResume()
    {
        super.onResume();

        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
    }

    @Override protected void onStart()
    {
        super.onStart();
    }

    @Override protected void onStop()
    {
        super.onStop();
    }



    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the running-critical trim level reaches Unity; other levels go to the superclass
        // alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            mUnityPlayer.lowMemory();

    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events go straight to Unity here; all other key events take normal
        // dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Forwards every key-up, including BACK; only BACK's key-down is held back in onKeyDown.
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // BACK is consumed here and never reaches Unity. It opens the SDK exit dialog, and only
        // code 10001 ends the process; any other code leaves the game running. killProcess ends
        // the process without further lifecycle callbacks, so onDestroy does not run on that path.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    // 10001: 确认退出
                    if (code == 10001) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        // Touch and generic motion events go to Unity in full.
        return mUnityPlayer.injectEvent(event);
    }
    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }



    /**
     * Precondition: mInterstitialAd holds a loaded ad, and this runs on the main thread. Every
     * caller checks mInterstitialAd.getValue() for null first.
     */
    public void showInterstitialAd() {
        // 设置插屏广告可见性监听
        mInterstitialAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            // Clearing the slot here and starting the next load while this ad is on screen means
            // each loaded interstitial is shown once and the next one is fetched early.
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                // 广告物料展示
                mInterstitialAd.setValue(null);
                loadInterstitial();

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                // 广告点击
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                // 广告关闭

            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String msg) {
                // A render failure is only logged; the slot still holds this ad, so the next
                // trigger tries to show it again.
                Log.e(TAG, "onAdRenderFail: " );
                // 广告渲染失败

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                // 广告视频物料播放完成
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                // 广告视频物料跳过
            }
        });

        // 展示插屏广告
        mInterstitialAd.getValue().showAd(mActivity);
    }

    public void nextlevel(){
            // Calls NextLevelFunc on Unity's "Canvas" object with an empty argument.
            UnityPlayer.UnitySendMessage("Canvas","NextLevelFunc","");
    }

    /**
     * Always buys a count of 1. Posting to the handler makes the pay flow start on the main
     * thread, whatever thread called this method.
     */
    public void GameSPBuy(String productCode){
        handler.sendMessage(handler.obtainMessage(ID_PAYMENT, createMiBuyInfo(productCode, 1)));
    }


    private MiBuyInfo createMiBuyInfo(String productCode,int productCount) {

        MiBuyInfo mLocalBuyInfo = new MiBuyInfo();
        mLocalBuyInfo.setProductCode(productCode);
        mLocalBuyInfo.setCount(productCount);
        // A fresh random UUID per call gives each purchase attempt its own order id, even for the
        // same product code.
        mLocalBuyInfo.setCpOrderId(UUID.randomUUID().toString());

        return mLocalBuyInfo;
    }
    /**
     * Example: an ad is ready, GameStart at t=0 passes and shows it; GameLose at t=30 s is
     * throttled; GameWin at t=65 s passes. If the slot is empty when a call passes, the time is
     * reset to 0, so the next event is not blocked.
     */
    public void GameStart(){
        Log.e(TAG, "GameStart: " );

        if(check_Time()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.getValue() != null) {
                        Log.e(TAG, "ShowAD:1111 " );
                        showInterstitialAd();
                    } else {
                        Log.e(TAG, "run: value is null");
                        lastInterstitialTime = 0;

                        loadInterstitial();
                    }


                }
            });


        }


    }
    /**
     * Same flow as GameStart, sharing its throttle and ad slot.
     */
    public void GameLose(){
        Log.e(TAG, "GameLose: " );


        if(check_Time()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.getValue() != null) {
                        Log.e(TAG, "ShowAD:1111 " );
                        showInterstitialAd();
                    } else {
                        Log.e(TAG, "run: value is null");
                        lastInterstitialTime = 0;

                        loadInterstitial();
                    }


                }
            });


        }


    }

    /**
     * Epoch milliseconds when check_Time last passed; 0 means never or reset. One value is shared
     * by all four game-event methods.
     */
    public long lastInterstitialTime;
    /**
     * Same flow as GameStart, sharing its throttle and ad slot.
     */
    public void GameWin(){
        Log.e(TAG, "GameWin: " );


        if(check_Time()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.getValue() != null) {
                        Log.e(TAG, "ShowAD:1111 " );
                        showInterstitialAd();
                    } else {
                        Log.e(TAG, "run: value is null");
                        lastInterstitialTime = 0;

                        loadInterstitial();
                    }


                }
            });


        }

    }

    /**
     * Uses the same interstitial path as GameStart; it does not call showReward.
     */
    public void GameResurgence(){
        Log.e(TAG, "GameResurgence: 视频点" );


        if(check_Time()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd.getValue() != null) {
                        Log.e(TAG, "ShowAD:1111 " );
                        showInterstitialAd();
                    } else {
                        Log.e(TAG, "run: value is null");
                        lastInterstitialTime = 0;

                        loadInterstitial();
                    }


                }
            });


        }



    }

    /**
     * The message code for purchase requests; the message's obj must be a MiBuyInfo.
     */
    private static final int ID_PAYMENT = 10000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which
     * for an Activity is the main thread, so handleMessage and the pay callbacks run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ID_PAYMENT:
                    Log.e(TAG, "handleMessage: ID_PAYMENT");
                    // The cast sits outside the try, so a message with this code but another obj
                    // type throws here rather than being caught below.
                    MiBuyInfo miBuyInfo = (MiBuyInfo) msg.obj;
                    try {
                        Log.e(TAG, "handleMessage: ID_PAYMENT111");
                        // The try catches only exceptions thrown while starting the pay flow; the
                        // result comes later through finishPayProcess.
                        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {
                            @Override
                            public void finishPayProcess(int code) {

                                Log.e(TAG, "finishPayProcess:ss: " + code);
                                // Success sends an empty argument to
                                // MenuController.GameSPBuyCallBack, so Unity is not told which
                                // product was bought. Codes -18003, -18004 and -18005 show toasts
                                // from string resources; -12 and any unlisted code do nothing.
                                switch (code) {
                                    case 0:
                                        // 支付成功
                                        UnityPlayer.UnitySendMessage("MenuController","GameSPBuyCallBack","");
                                        break;

                                    case -18003:
                                        Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_failed), Toast.LENGTH_LONG).show();
                                        break;
                                    case -18004:
                                        Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_cancel), Toast.LENGTH_LONG).show();
                                        break;
                                    case -18005:
                                        Toast.makeText(mActivity,getResources().getString(R.string.demo_already_purchased), Toast.LENGTH_LONG).show();
                                        break;
                                    case -12:
                                        break;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // These cases match on the message code, not a pay result, and show only a toast
                // from a login-related string resource.
                case -102:
                    // 未登录
                    Toast.makeText(mActivity, getResources().getString(R.string.demo_payment_please_login), Toast.LENGTH_LONG).show();
                    break;
                case -18006:
                    // 已经登录
                    Toast.makeText(mActivity, getResources().getString(R.string.demo_islogin),Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    /**
     * 退出游戏的方法
     */
    public void GameQuit() {
        // Same exit dialog and 10001 check as the BACK key in onKeyDown.
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    /**
     * Behaves the same as GameQuit.
     */
    public void U3DToAndroidExit() {
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

        });
    }

    /**
     * Both outcomes are only logged; a failed login is not retried here, and the account info is
     * dropped.
     */
    public void login() {

        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                switch (code) {
                    case 0:
                        // 登录成功
                        Log.e(TAG, "finishLoginProcess: " );
                        break;
                    case -102:
                        Log.e(TAG, "finishLoginProcess: -102" );
                        break;
                    default:
                        break;
                }
            }
        });
    }



    public void loadInterstitial(){
        MMAdConfig adConfig = new MMAdConfig();

        // 插屏
        adConfig.supportDeeplink = true;
        // The same 1920 by 1080 image size and deeplink support are set for reward ads in
        // loadRewardAd.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setInsertActivity(mActivity);
        if (isHorizontal){
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;

        }else {
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;

        }
        // Only the horizontal orientation triggers a load. With isHorizontal false, the
        // orientation chosen above is set but nothing is requested, and mInterstitialAd stays
        // empty.
        if (isHorizontal){
            // A null result or a load error calls loadInterstitial again at once, with no delay or
            // retry count, so retries repeat until an ad arrives.
            mHorFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    if (mmFullScreenInterstitialAd ==null){
                        Log.e(TAG, "有进插屏");
                        // 插屏为空时再加载一次插屏
                        loadInterstitial();
                    }else {
                        // 拿到加载好的插屏数据
                        mInterstitialAd.setValue(mmFullScreenInterstitialAd);

                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                    Log.e(TAG, "onFullScreenInterstitialAdLoadError: " + mmAdError);
                    // 加载失败，再次加载一次插屏
                    loadInterstitial();
                }
            });
        }
    }

    /**
     * Slot for the one preloaded interstitial; null means none is ready. showInterstitialAd's
     * onAdShown empties it, and GameStart and the other callers check for null before showing.
     */
    public MutableLiveData<MMFullScreenInterstitialAd> mInterstitialAd = new MutableLiveData<>();

    private final String INTERSTITIAL_AD_TAG_ID = "0ff4a97a3b2dbafd43677bb21ff2f1bb";

    /**
     * Both ad objects are built once in createAd; the reward one serves both orientations.
     */
    private MMAdFullScreenInterstitial mHorFullScreenInterstitialAd;
    private MMAdRewardVideo mAdHorRewardVideo;

    /**
     * Must run before any loadInterstitial or loadRewardAd call, since both dereference the ad
     * objects built here. It then preloads one ad of each kind.
     */
    public void createAd(){
        // 插屏广告
        mHorFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mActivity, INTERSTITIAL_AD_TAG_ID);
        mHorFullScreenInterstitialAd.onCreate();


        // 横激励
        mAdHorRewardVideo = new MMAdRewardVideo(mActivity,REWARD_AD_TAG_ID);
        mAdHorRewardVideo.onCreate();
        loadInterstitial();
        loadRewardAd();

    }

    public boolean check_Time() {

        // Throttle shared by GameStart, GameLose, GameWin and GameResurgence: it passes at most
        // once per 60000 ms (1 * 60 * 1000) and stamps the time when it does.
        // lastInterstitialTime starts at 0, so the first call always passes.
        if (System.currentTimeMillis() - lastInterstitialTime >= 1 * 60 * 1000) {

            // The stamp is taken before any ad is known to be ready. Callers reset
            // lastInterstitialTime to 0 when nothing was loaded, so the next game event is not
            // blocked for a full minute.
            lastInterstitialTime = System.currentTimeMillis();

            return true;
        }

        return false;
    }
    /**
     * The two branches differ only in video orientation. Their callbacks match: a non-null ad
     * fills mRewardVideoAd, and a null ad or an error reloads at once with no limit. Reward count,
     * reward name and user id are fixed for every request.
     */
    public void loadRewardAd(){

        MMAdConfig adConfig = new MMAdConfig();

        // 激励
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.rewardCount = 1;//奖励次数
        adConfig.rewardName ="金币";//奖励类型
        adConfig.userId = "test1234";//用户ID
        adConfig.setRewardVideoActivity(mActivity);
        if (isHorizontal){
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
            mAdHorRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {

                    if (mmRewardVideoAd != null){
                        // 激励视频广告素材加载成功，开发者可以使用该素材
                        mRewardVideoAd.setValue(mmRewardVideoAd);
                    }else {
                        loadRewardAd();
                    }
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    // 激励视频广告素材加载失败回调
                    Log.e(TAG, "onRewardVideoAdLoadError: "+mmAdError );
                    loadRewardAd();

                }

            });
        }else {
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            mAdHorRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {

                    if (mmRewardVideoAd != null){
                        // 激励视频广告素材加载成功，开发者可以使用该素材
                        mRewardVideoAd.setValue(mmRewardVideoAd);
                    }else {
                        loadRewardAd();
                    }
                }

                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                    // 激励视频广告素材加载失败回调
                    Log.e(TAG, "onRewardVideoAdLoadError: "+mmAdError );
                    loadRewardAd();

                }

            });
        }





    }


    /**
     * Precondition: a reward ad has loaded into mRewardVideoAd. The slot is cleared and refilled on
     * onAdShown, so each loaded ad is shown at most once.
     */
    public void showReward(){

// 设置激励视频广告播放交互监听
        mRewardVideoAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // 当广告出现的时候
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                mRewardVideoAd.setValue(null);
                loadRewardAd();
            }

            // 当广告播放失败的时候
            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError adError) {
                // Only logged; the slot is cleared only in onAdShown, so an ad still in the slot
                // stays there.
                Log.e(TAG, "onAdError: "+adError );
                // 广告播放失败的回调
            }

            // 当广告点击的时候
            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                // 广告物料点击的回调
            }

            // 当广告视频播放完成的时候
            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                // 播放完成后通知游戏复活
                Log.e(TAG, "onAdVideoComplete: " );
                // The game's revive is tied to the video finishing; a skipped video sends nothing
                // to Unity.
                UnityPlayer.UnitySendMessage("Canvas","ResurgenceSuccess","");


            }
            // 当广告关闭的时候
            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                Log.e(TAG, "onAdClosed: " );
                // 广告关闭的回调

            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward mReward) {
                // Only logged, so the game's reward depends on onAdVideoComplete rather than on
                // this callback.
                Log.e(TAG, "onAdReward: " );

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                // 广告视频物料跳过
                Log.e(TAG, "onAdVideoSkipped: " );

            }
        });



        // Throws NullPointerException if no reward ad is loaded, since getValue() is dereferenced
        // without a check.
        mRewardVideoAd.getValue().showAd(mActivity);


    }


}
