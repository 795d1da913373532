/*
 * Starts the ad SDK through TTAdManagerHolder and gives the activity an empty RelativeLayout as
 * its whole content. It then passes the activity and that layout to BannerAD and sets up VideoAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import org.cocos2dx.javascript.TTAdSdk.BannerAD;
import org.cocos2dx.javascript.TTAdSdk.VideoAd;

/**
 * 游戏的启动Activity: 初始化广告SDK, Banner容器和激励视频
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdManagerHolder.init();
        RelativeLayout mFrameLayout = new RelativeLayout(this);
        setContentView(mFrameLayout);
        BannerAD.createView(this, mFrameLayout);
        VideoAd.TTVideoAdInit(this);
    }
}
