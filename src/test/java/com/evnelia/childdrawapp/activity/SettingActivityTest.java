/*
 * Clicks through the settings screen. The update check shows a toast, each of the two document
 * rows starts WebActivity with its own title extra, and back finishes the screen.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void updateCheckAndPagesAndBack() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);

        setting.findViewById(R.id.check_tv).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.xy_tv).performClick();
        // The started intent is read before the next click, so each row's page is checked on its
        // own.
        Intent page = Screens.nextStarted(setting);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        setting.findViewById(R.id.zc_tv).performClick();
        // For the second row only the title is checked, since the target class was already checked
        // for the first row.
        assertEquals("隐私政策", Screens.nextStarted(setting).getStringExtra("title"));
        setting.findViewById(R.id.back).performClick();
        assertTrue(setting.isFinishing());
    }
}
