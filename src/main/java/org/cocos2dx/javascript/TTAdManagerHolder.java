/*
 * Holds one process-wide TTAdManager built from TTAdSDKData's app id and name. init() creates it
 * on its first call only, and get() returns null until then.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdManager;

import org.cocos2dx.javascript.TTAdSdk.TTAdSDKData;

/**
 * 广告SDK只初始化一次, get() 返回SDK的 TTAdManager
 */
public class TTAdManagerHolder {
    private static TTAdManager sManager;

    /**
     * 用 TTAdSDKData 的应用设置初始化SDK
     */
    public static void init() {
        // Later calls keep the first manager, even if TTAdSDKData has changed since.
        if (sManager == null) {
            sManager = new TTAdManager(TTAdSDKData.APP_ID, TTAdSDKData.APP_Name);
            Log.e("穿山甲SDK初始化", "appId:" + TTAdSDKData.APP_ID + "  appName:" + TTAdSDKData.APP_Name);
        }
    }

    public static TTAdManager get() {
        return sManager;
    }
}
