/*
 * Starts the app from its launcher entry and checks that this screen moves on to the home screen
 * and finishes. It then builds the home screen from that intent and checks that its lesson grid
 * holds twelve tiles with the expected first and last titles.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherGoesOnToTheHomeScreenWithTwelveLessons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is read from the package manager, so the test follows whichever
        // class the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        Intent home = Screens.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // RecyclerView only creates children for tiles that fit, so a wide window is needed for
        // child 11 to exist.
        Screens.layout(main.getWindow().getDecorView(), 2000, 720);
        RecyclerView tiles = main.findViewById(R.id.recycler_id);
        assertEquals(12, tiles.getAdapter().getItemCount());
        assertEquals("数字初识", ((TextView) tiles.getChildAt(0).findViewById(R.id.title_id)).getText().toString());
        assertEquals("99乘法表", ((TextView) tiles.getChildAt(11).findViewById(R.id.title_id)).getText().toString());
    }
}
