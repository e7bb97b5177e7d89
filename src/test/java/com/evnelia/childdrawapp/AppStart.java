/*
 * Drives the app from launch to home with no device. SplashActivity is built through its lifecycle
 * and the Intent its splash listener started is taken from the shadow. That same Intent then
 * builds MainActivity. The home window is drawn at a fixed size, and the tile titles are read from
 * the list's adapter.
 */
package com.evnelia.childdrawapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.childdrawapp.activity.MainActivity;
import com.evnelia.childdrawapp.activity.SplashActivity;
import com.evnelia.childdrawapp.adapter.RecyclerAdapter;
import com.evnelia.childdrawapp.bean.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example, run by the README's start command: Robolectric plays the host. It starts
 * the launcher, follows the Intent it starts to the home screen, writes target/home.png and prints
 * the lesson titles.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so init runs; the check below needs the splash
        // listener's onFinish to have started its Intent by then.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Passing that Intent gives MainActivity the same extras it would get on a device.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        View screen = home.getWindow().getDecorView();
        // Measuring and laying out at exactly 1280 by 720 sizes the screen to the bitmap; NATIVE
        // graphics mode makes the draw produce real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1280, 720);
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen: " + png.getAbsolutePath());
        RecyclerView tiles = home.findViewById(R.id.recycler_id);
        // The cast assumes the home list uses RecyclerAdapter; getObjects gives its tiles.
        for (ImageBean tile : ((RecyclerAdapter) tiles.getAdapter()).getObjects()) {
            System.out.println("tile: " + tile.getImageTitleSrc());
        }
    }
}
