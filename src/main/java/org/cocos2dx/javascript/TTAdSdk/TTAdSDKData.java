/*
 * Holds the static ad IDs read when requests are built: Banner_ID by BannerAD.loadBanner and
 * Video_ID by VideoAd.loadAd.
 */
package org.cocos2dx.javascript.TTAdSdk;

public class TTAdSDKData {

    public static String APP_Name = "元气方块君_android";
    public static String APP_ID = "YOUR_APP_ID";

    public static String Banner_ID = "YOUR_BANNER_ID";
    public static String Video_ID = "YOUR_VIDEO_ID";
    public static String Interaction_ID = "YOUR_INTERACTION_ID";
    public static String FullScreenVideo_ID = "YOUR_FULLSCREEN_VIDEO_ID";
    public static String FeedList_ID = "YOUR_FEED_LIST_ID";
    public static String Splash_ID = "YOUR_SPLASH_ID";
    public static String DrawFeedList_ID = "YOUR_DRAW_FEED_LIST_ID";
}
