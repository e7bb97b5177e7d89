/*
 * Stand-in for the ad SDK's ad manager, which no registry here serves: it hands out the
 * TTAdNative that loads ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
