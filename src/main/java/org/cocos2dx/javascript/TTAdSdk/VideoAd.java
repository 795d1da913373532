/*
 * Requests a rewarded video, shows it as soon as it loads, and reports a verified reward to the
 * game's JavaScript. TTVideoAdInit stores the activity, requests permissions and creates the ad
 * object. Each loadAd call builds a portrait reward slot and sends a new request. On load, the ad
 * is stored in a static field, interaction and download listeners are attached, and showAds plays
 * it on the UI thread and then drops the reference. Only a verified reward reaches JavaScript,
 * through window.videoSuccessCb, which is cleared after each call.
 */
package org.cocos2dx.javascript.TTAdSdk;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * All state is static. TTVideoAdInit must run before loadAd, which uses mTTAdNative, and before
 * the load callback, which shows the ad on mActivity.
 */
public class VideoAd{
    private static Activity mActivity;
    /**
     * Status text: "loading" after init and "loadingFail" after a failed request.
     */
    private static String TTstate;
    private static TTAdNative mTTAdNative;
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * False while the download is idle; set to true at the first progress callback.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * The activity last passed to showAds; the posted runnable reads it.
     */
    public static Activity cont;

    /**
     * 穿山甲初始化
     */
    public static void TTVideoAdInit(Activity context)
    {
        mActivity = context;
        //动态权限申请
        TTAdManagerHolder.get().requestPermissionIfNecessary(mActivity);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context.getApplicationContext());
        Log.e("穿山甲初始化","chuanShanJiaInit");

        TTstate = "loading";

    }

    public static void loadAd()
    {
        Log.e("穿山甲加载广告","穿山甲加载广告loadAd");

        //拼装广告请求的AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TTAdSDKData.Video_ID)//激励视频广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                //激励视频相关
                .setRewardName("钻石") //奖励的名称
                .setRewardAmount(200)  //奖励的数量
                .setUserID("")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();
        //请求广告，加载完毕后直接展示
        Log.e("请求广告","请求广告");
        // Nothing is cached ahead of time: every call makes a fresh request, and the ad is shown
        // from the load callback.
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {
            /**
             * 广告请求失败回调
             */
            @Override
            public void onError(int code, String message) {
                // On failure no JavaScript callback fires, so only TTstate and the log change.
                TTstate = "loadingFail";
                Log.e("穿山甲请求广告失败","穿山甲请求广告"+ "onError"+ TTstate+ "  code:"+ code+ "  message"+ message);
            }

            /**
             * 广告请求缓存回调
             */
            @Override
            public void onRewardVideoCached() {
                Log.e("穿山甲请求广告加载后","视频资源缓存到本地的回调");
            }

            /**
             * 广告素材加载完毕
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("穿山甲广告素材加载完毕","穿山甲广告素材加载完毕");
                // Stored in a static field so the runnable in showAds can reach the ad.
                mttRewardVideoAd = ad;
                Log.e("mttRewardVideoAd","mttRewardVideoAd");
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    /**
                     * 激励视频广告页展示
                     */
                    @Override
                    public void onAdShow() {
                        Log.e("穿山甲广告播放","穿山甲广告播放");
                    }

                    /**
                     * 激励视频广告点击
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("点击穿山甲广告","点击穿山甲广告");
                    }
                    /**
                     * 激励视频广告关闭
                     * */
                    @Override
                    public void onAdClose() {
                        Log.e("穿山甲广告播放完毕点击关闭","穿山甲广告播放完毕点击关闭");
                    }

                    /**
                     * 激励视频广告页面视频播放完成回调
                     */
                    @Override
                    public void onVideoComplete() {
                        Log.e("穿山甲广告播放完毕","穿山甲广告播放完毕");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e("穿山甲广告播放错误","穿山甲广告播放错误");
                    }

                    /**
                     * 激励视频广告页面奖励验证回调
                     * 发放奖励
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.e("穿山甲广告播放完成后","穿山甲广告播放完成后");
                        // sendReward runs only when the reward is verified; rewardAmount and
                        // rewardName are not used.
                        if (rewardVerify) {
                            sendReward();
                        }
                    }

                    /**
                     * 激励视频广告页面视频播放中,跳过广告
                     */
                    @Override
                    public void onSkippedVideo() {
                        Log.e("onSkippedVideo","onSkippedVideo");
                    }

                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    /*
                     * 未开始下载
                     */
                    @Override
                    public void onIdle() {
                        // Reset, so the next progress callback sets the flag again.
                        mHasShowDownloadActive = false;
                    }


                    /*
                     * 下载中
                     */
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        // Only the first progress callback changes the flag; later ones leave it
                        // true.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    /*
                     * 下载暂停
                     */
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    /*
                     * 下载失败
                     */
                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    /*
                     * 下载完成
                     */
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    /*
                     * 安装完成
                     */
                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                // The ad is shown on the activity stored by TTVideoAdInit, so init must have run.
                showAds(mActivity);
            }
        });
    }
    private static void sendReward()
    {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // After the call the property is set to null, so the game must assign
                // window.videoSuccessCb again before the next video for its reward to arrive.
                Cocos2dxJavascriptJavaBridge.evalString("window.videoSuccessCb(); window.videoSuccessCb = null;");
            }
        });
    }
    /**
     * 展示广告
     */
    public static void showAds(Activity context) {
        cont = context;
        // showRewardVideoAd is posted to the UI thread because the load callback may run on
        // another thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "scenes_test" is passed as the scene name for CUSTOMIZE_SCENES.
                mttRewardVideoAd.showRewardVideoAd(cont, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                // Cleared right after the show, so each loaded ad is played once and the next one
                // needs a new loadAd.
                mttRewardVideoAd = null;
                Log.e("穿山甲广告展示","mttRewardVideoAd不为空，开始播放");
            }
        });
    }
}
