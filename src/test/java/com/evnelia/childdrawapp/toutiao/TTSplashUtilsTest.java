package com.evnelia.childdrawapp.toutiao;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;

/**
 * A plain JVM test, so TTSplashUtils starts with nothing set, as on the app's first start.
 */
public class TTSplashUtilsTest {

    @Test
    public void paramsMustBeGivenBeforeTheyAreRead() {
        // Reads before initSplashParams fail with IllegalStateException.
        assertThrows(IllegalStateException.class, TTSplashUtils::getSplashCodeId);
        assertThrows(IllegalStateException.class, TTSplashUtils::getSplashTargetActivity);
        // An empty code id or a null activity is refused. The failed calls leave nothing set, as
        // the last read shows.
        assertThrows(IllegalArgumentException.class, () -> TTSplashUtils.initSplashParams("", Activity.class));
        assertThrows(IllegalArgumentException.class, () -> TTSplashUtils.initSplashParams("887000001", null));
        assertThrows(IllegalStateException.class, TTSplashUtils::getSplashCodeId);
    }
}
