/*
 * Robolectric tests that launch AppActivity, call BannerAD and VideoAd statics as the game's
 * script would, then check the banner container and the scripts sent back. The stub ad loader
 * answers through the main looper, so each load is followed by idle(). The stub bridge logs every
 * script, so scripts are read back from ShadowLog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2d.Merge2048.R;
import org.cocos2dx.javascript.TTAdSdk.BannerAD;
import org.cocos2dx.javascript.TTAdSdk.TTAdSDKData;
import org.cocos2dx.javascript.TTAdSdk.VideoAd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * 每个测试从 AppActivity 启动, 像游戏脚本一样调用静态方法
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The only script a finished rewarded video should send: it runs the game's success callback,
     * then clears it.
     */
    private static final String REWARD_SCRIPT = "window.videoSuccessCb(); window.videoSuccessCb = null;";
    /**
     * Read when each test instance is made, before any test blanks them, so resetIds can put back
     * the app's ids, which are static and would otherwise stay blanked for later tests.
     */
    private final String bannerId = TTAdSDKData.Banner_ID;
    private final String videoId = TTAdSDKData.Video_ID;
    private RelativeLayout container;

    @Before
    public void start() {
        // setup() runs onCreate, so the container is looked up after BannerAD.createView has run.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        container = activity.findViewById(R.id.express_container);
    }

    @After
    public void resetIds() {
        TTAdSDKData.Banner_ID = bannerId;
        TTAdSDKData.Video_ID = videoId;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The stub bridge logs each script under its class name, in the order the scripts were sent.
     */
    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /**
     * Ad results are posted to the main looper, so without this the load callbacks would not have
     * run before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchHoldsHiddenBannerContainer() {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadBannerShowsOneRenderedAd() {
        BannerAD.loadBanner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The stub sizes the ad view from the request's accepted express size, so this checks the
        // 600 by 150 that BannerAD asked for.
        assertEquals(600, container.getChildAt(0).getLayoutParams().width);
        assertEquals(150, container.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void loadBannerWithoutIdShowsEmptyContainer() {
        // With an empty id the stub loader calls onError, so no ad view is added, although the
        // container is still shown.
        TTAdSDKData.Banner_ID = "";
        BannerAD.loadBanner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void closeBannerHidesAndDestroysLoadedAdAndReloadReplacesIt() throws Exception {
        BannerAD.closeBanner();
        idle();
        assertEquals(View.GONE, container.getVisibility());

        BannerAD.loadBanner();
        idle();
        BannerAD.closeBanner();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        // mTTBanner is private, so reflection reads the ad kept from the last load.
        Field banner = BannerAD.class.getDeclaredField("mTTBanner");
        banner.setAccessible(true);
        assertTrue(((TTNativeExpressAd) banner.get(null)).isDestroyed());

        BannerAD.loadBanner();
        idle();
        // One child after a second load means the old view was replaced, not joined by the new
        // one.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerCallbacksReachScript() {
        BannerAD.sendShow();
        BannerAD.sendHide();
        assertEquals(Arrays.asList("window.showCb();", "window.hideCb();"), scripts());
    }

    @Test
    public void rewardedVideoShowsAndRewards() {
        VideoAd.loadAd();
        idle();
        assertEquals(1, logs("穿山甲广告播放").size());
        assertEquals(Collections.singletonList(REWARD_SCRIPT), scripts());
    }

    @Test
    public void rewardedVideoWithoutIdFailsWithoutReward() {
        TTAdSDKData.Video_ID = "";
        VideoAd.loadAd();
        idle();
        assertTrue(logs("穿山甲广告播放").isEmpty());
        assertTrue(scripts().isEmpty());
        assertTrue(logs("穿山甲请求广告失败").get(0).contains("loadingFail"));
    }
}
