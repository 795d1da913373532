package com.bytedance.sdk.openadsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ad SDK's manager, started with the app's settings. No ad service is reached:
 * its natives make ads from the request itself.
 */
public class TTAdManager {
    final String appId;
    final String appName;

    /**
     * A plain constructor that starts nothing, whereas in the SDK the manager comes from TTAdSdk
     * once the SDK is initialized.
     */
    public TTAdManager(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
        }
    }
}
