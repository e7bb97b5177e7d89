package com.evnelia.childdrawapp.toutiao.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the one ad manager of the app.
 */
public class TTAdManagerHolder {

    private static TTAdManager sAdManager;

    public static TTAdManager get() {
        // Created on first use and kept for the life of the process.
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
        return sAdManager;
    }
}
