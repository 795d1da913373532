package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad loader. A load answers on the main thread: an error when the slot
 * has no code id, else one ad made from the slot.
 */
public class TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface LoadListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends LoadListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends LoadListener {
        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        load(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot)));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        load(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
            }
        });
    }

    /**
     * No request leaves the device here. The answer is posted to the main looper: an error only
     * for a null or empty code id, otherwise exactly one ad built from the slot, whatever its ad
     * count. The SDK instead fetches ads from its servers.
     */
    private void load(final AdSlot adSlot, final LoadListener listener, final Runnable onLoad) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                    listener.onError(-1, "empty code id");
                } else {
                    onLoad.run();
                }
            }
        });
    }
}
