/*
 * Shows and hides a single banner ad inside a container view and tells the game's JavaScript about
 * banner events. createView inflates the banner layout into the given frame, keeps its container,
 * and gets the ad object used for requests. loadBanner makes the container visible and asks for
 * one express banner. When the banner loads, the earlier banner is destroyed and the new one is
 * rendered; its view replaces the container's contents once rendering succeeds. closeBanner hides
 * the container and destroys the current banner, while sendShow and sendHide call JavaScript
 * callbacks on the GL thread.
 */
package org.cocos2dx.javascript.TTAdSdk;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2d.Merge2048.R;
import org.cocos2dx.javascript.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

//Banner

public class BannerAD{
    /**
     * All state is static and shared. createView must run first, because every other method reads
     * mActivity, mExpressContainer or mTTBannerAdNative, and createView sets them.
     */
    private static Activity mActivity;
    private static TTAdNative mTTBannerAdNative;
    private static TTAdNative mTTAdNative;
    /**
     * The banner held now; it is destroyed before a newer one replaces it, and again in
     * closeBanner.
     */
    private static TTNativeExpressAd mTTBanner;
    private static RelativeLayout mExpressContainer;

    /**
     * 创建Banner
     */
    public static void createView(Activity context,RelativeLayout mFrameLayout) {
        mActivity = context;
        // The layout is inflated with no parent and then added to mFrameLayout, so each createView
        // call adds one more copy.
        View mContentView = LayoutInflater.from(mActivity).inflate(R.layout.activity_native_express,null);
        mFrameLayout.addView(mContentView);
        //Banner容器
        mExpressContainer = mContentView.findViewById(R.id.express_container);
        //初始化Banner
        TTBannerADInit();
    }

    /**
     * 初始化Banner广告
     */
    public static void TTBannerADInit() {
        //创建TTAdNative对象,用于调用广告请求接口
        mTTBannerAdNative = TTAdManagerHolder.get().createAdNative(mActivity.getApplicationContext());
        //动态权限申请
        TTAdManagerHolder.get().requestPermissionIfNecessary(mActivity);

    }

    /**
     * 加载Banner广告
     */
    public static void loadBanner() {
        // View changes are posted to the UI thread, so loadBanner can be called from another
        // thread, such as the JavaScript bridge.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //显示Banner
                mExpressContainer.setVisibility(View.VISIBLE);
            }
        });

        //控制Banner的大小
        float expressViewWidth = 600;
        // The same 600 by 150 size, a 4:1 ratio, is also passed below as the accepted image size.
        float expressViewHeight = 150;

        //拼装广告请求的AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TTAdSDKData.Banner_ID)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(600, 150)
                .build();

        //异步请求Banner广告
        mTTBannerAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // Errors are ignored: the container stays visible and keeps any earlier banner view.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // With no ads, the previous banner and its view stay as they are.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The old banner's view stays in the container until the new one renders and
                // removeAllViews clears it.
                if (mTTBanner != null) {
                    mTTBanner.destroy();
                }
                // Only the first ad is used, matching setAdCount(1).
                mTTBanner = ads.get(0);
                bindBannerListener(mTTBanner);
                // The result of render arrives through onRenderSuccess or onRenderFail, so the
                // listener is bound before this call.
                mTTBanner.render();

            }
        });
    }

    /**
     * 绑定Banner广告回调
     */
    private static void bindBannerListener(TTNativeExpressAd ad) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }
            @Override
            public void onAdShow(View view, int type) {
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Nothing is added on failure, so the container keeps whatever it showed before.
                Log.e("广告Banner渲染失败","Fail");
            }
            /**
             * 渲染成功后将广告视图加入容器
             * */
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("广告Banner渲染成功","successful");
                // The new view replaces any earlier banner's view in the container.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //仅下载类广告需要下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Download listeners are attached only to ads whose interaction type is download.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("下载中",appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * 关闭Banner广告
     */
    public static void closeBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE also frees the container's layout space; its child views are not removed.
                mExpressContainer.setVisibility(View.GONE);
            }
        });

        if(mTTBanner != null){
            mTTBanner.destroy();
        }
    }

    public static void sendShow() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // window.showCb must exist in the game's JavaScript; evalString runs on the GL
                // thread through runOnGLThread.
                Cocos2dxJavascriptJavaBridge.evalString("window.showCb();");
            }
        });

    }

    public static void sendHide() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Same as sendShow, but it calls window.hideCb.
                Cocos2dxJavascriptJavaBridge.evalString("window.hideCb();");
            }
        });

    }
}
