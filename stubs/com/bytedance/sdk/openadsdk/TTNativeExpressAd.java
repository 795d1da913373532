package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's express (banner) ad: render() makes a plain view of the slot's
 * accepted express size. It is no download ad.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the listener, so no download events are ever sent.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Succeeds at once with a gray view on the calling thread, whereas the SDK renders the ad's
     * content and reports success or failure later.
     */
    public void render() {
        View view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) adSlot.expressViewWidth, (int) adSlot.expressViewHeight));
        listener.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
