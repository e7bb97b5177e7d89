/*
 * Loads and shows a splash ad through the ByteDance open ad SDK, and keeps a static code id and
 * target Activity class for later lookup. initSplashParams checks and stores both values, and the
 * getters throw until it has run. initSplashAd requests an ad for the given code id and puts the
 * returned splash view into the container. It reports the end of the splash to ISplashAdListener
 * on a load error, a timeout, a skip or the end of the countdown.
 */
package com.evnelia.childdrawapp.toutiao;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.evnelia.childdrawapp.toutiao.config.TTAdManagerHolder;

public class TTSplashUtils {

    /**
     * Static, so once set the values last for the whole process.
     */
    private static String sSplashCodeId;
    private static Class<? extends Activity> sSplashTargetActivity;

    /**
     * Rejects a null or empty codeId and a null class with IllegalArgumentException before storing
     * either value, so a failed call leaves earlier values in place.
     */
    public static void initSplashParams(String codeId, Class<? extends Activity> targetActivity) {
        if (TextUtils.isEmpty(codeId)) {
            throw new IllegalArgumentException("codeId cannot be null");
        }
        if (targetActivity == null) {
            throw new IllegalArgumentException("targetActivity cannot be null");
        }
        sSplashCodeId = codeId;
        sSplashTargetActivity = targetActivity;
    }

    public static String getSplashCodeId() {
        if (TextUtils.isEmpty(sSplashCodeId)) {
            throw new IllegalStateException("sSplashCodeId has not init");
        }
        return sSplashCodeId;
    }

    public static Class<? extends Activity> getSplashTargetActivity() {
        if (sSplashTargetActivity == null) {
            throw new IllegalStateException("sSplashTargetActivity has not init");
        }
        return sSplashTargetActivity;
    }

    /**
     * Uses the codeId argument, not the stored one. The listener may be null, in which case no
     * finish is reported. The 5000 passed to loadSplashAd is its timeout in milliseconds, after
     * which onTimeout runs.
     */
    public static void initSplashAd(
            final Activity activity,
            final String codeId,
            final ViewGroup splashContainer,
            final ISplashAdListener splashAdListener) {
        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1920, 1080)
                .build();
        adSlot.setDownloadType(1);
        //创建TTAdNative对象，用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // A failed request ends the splash just as a finished ad does.
            @Override
            public void onError(int code, String message) {
                if (splashAdListener != null) {
                    splashAdListener.onFinish();
                }
            }

            @Override
            public void onTimeout() {
                if (splashAdListener != null) {
                    splashAdListener.onFinish();
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //清理资源
                splashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                splashContainer.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Clicks and shows are not passed on; only a skip or the end of the countdown
                    // signals finish.
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        if (splashAdListener != null) {
                            splashAdListener.onFinish();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (splashAdListener != null) {
                            splashAdListener.onFinish();
                        }
                    }
                });

            }

        }, 5000);
    }

    /**
     * Single callback telling the caller the splash phase is over, whichever of the four ending
     * events caused it.
     */
    public interface ISplashAdListener {
        void onFinish();
    }
}
