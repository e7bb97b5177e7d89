/*
 * Starts the web page screen with a title and an address in its intent. It checks the title bar
 * text, the address the web view was told to load, and that back finishes the screen.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", "http://127.0.0.1/zdzc.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title_id)).getText().toString());
        WebView page = web.findViewById(R.id.webview);
        // The shadow web view records the address passed to it, so this checks the request without
        // fetching anything.
        assertEquals("http://127.0.0.1/zdzc.html", shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }
}
