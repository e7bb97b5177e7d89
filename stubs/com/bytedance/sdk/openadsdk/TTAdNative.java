/*
 * Stand-in for the ad SDK's ad loader, which no registry here serves. It has no ad server and no
 * ad to give, so every splash request ends in onError.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public static final int ERROR_NO_AD = 20001;

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // Fails at once without any request, whereas the SDK asks its server for an ad.
        listener.onError(ERROR_NO_AD, "no splash ad for code id " + adSlot.codeId);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
