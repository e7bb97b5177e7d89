package com.evnelia.childdrawapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.toutiao.TTSplashUtils;

/**
 * Launcher: shows the splash ad, then goes on to the splash target, the home screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * The splash ad slot's code ID.
     */
    public static final String SPLASH_CODE_ID = "887000001";

    @Override
    protected int getConentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The target is set before initSplashAd, because onFinish reads it back through
        // getSplashTargetActivity.
        TTSplashUtils.initSplashParams(SPLASH_CODE_ID, MainActivity.class);
        ViewGroup container = findViewById(R.id.splash_container);
        TTSplashUtils.initSplashAd(this, TTSplashUtils.getSplashCodeId(), container, new TTSplashUtils.ISplashAdListener() {
            @Override
            public void onFinish() {
                // The splash is finished after the start, so back does not return to it.
                startActivity(new Intent(context, TTSplashUtils.getSplashTargetActivity()));
                finish();
            }
        });
    }
}
