/*
 * Stand-in for the ad SDK's splash ad, which no registry here serves: the view to show and the
 * listener for what the user does with it. The stand-in loader never gives one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
