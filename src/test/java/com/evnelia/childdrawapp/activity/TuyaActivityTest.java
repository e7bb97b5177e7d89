/*
 * Tests the drawing screen by drawing the pad into a bitmap and reading pixels. start builds the
 * screen fresh before each test, stroke draws one horizontal line, and pixel renders the pad and
 * reads one point. Colour and width are therefore judged by which pixels the line covers. The
 * tests cover a stroke in saved pen settings, undo, redo and clear, and the pen-settings dialog
 * saving what it shows.
 */
package com.evnelia.childdrawapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnelia.childdrawapp.R;
import com.evnelia.childdrawapp.Screens;
import com.evnelia.childdrawapp.customview.PaintSettingDialog;
import com.evnelia.childdrawapp.customview.SignatureView;
import com.evnelia.childdrawapp.utils.PreferencesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes canvas drawing produce real pixels, which every pixel check depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TuyaActivityTest {

    /**
     * The pen colour the tests expect when no colour has been saved.
     */
    private static final int DEFAULT_PEN = Color.parseColor("#ff333333");

    private TuyaActivity tuya;
    private SignatureView pad;

    @Before
    public void start() {
        tuya = Robolectric.setupActivity(TuyaActivity.class);
        pad = tuya.findViewById(R.id.tuyaView);
        // The same size as the bitmap in pixel, so the pad's drawing fits it.
        Screens.layout(tuya.getWindow().getDecorView(), 320, 470);
    }

    /**
     * A finger stroke from x 50 to x 150 along y 50.
     */
    private void stroke() {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 50, 0));
    }

    private int pixel(int x, int y) {
        // A new bitmap starts fully transparent, so a reading of 0 means nothing was drawn at that
        // point.
        Bitmap picture = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(picture));
        return picture.getPixel(x, y);
    }

    @Test
    public void aStrokeDrawsInTheSavedPenAndBackFinishes() {
        PreferencesLoader pen = new PreferencesLoader(tuya);
        // The settings are saved before the stroke, so the test expects the pad to read the pen
        // settings when it draws.
        pen.saveString("paintcolor", "#ffff0000");
        pen.saveInt("penwidth", 12);

        stroke();

        assertEquals(Color.RED, pixel(100, 50));
        // With width 12 the line reaches 6 pixels either side of y 50: y 54 is inside it and y 60
        // is outside.
        assertEquals(Color.RED, pixel(100, 54));
        assertEquals(0, pixel(100, 60));
        tuya.findViewById(R.id.back).performClick();
        assertTrue(tuya.isFinishing());
    }

    @Test
    public void undoRedoAndClear() {
        stroke();
        assertEquals(DEFAULT_PEN, pixel(100, 50));
        // The default width is expected to be thin enough that y 54, 4 pixels off the line, stays
        // empty.
        assertEquals("default width 5", 0, pixel(100, 54));
        pad.revoked();
        assertEquals(0, pixel(100, 50));
        pad.unRevoked();
        assertEquals(DEFAULT_PEN, pixel(100, 50));
        // After clear, redo must bring nothing back.
        pad.clear(true);
        pad.unRevoked();
        assertEquals(0, pixel(100, 50));
    }

    @Test
    public void penSettingsAreSavedAndTheNextStrokeUsesThem() {
        // Built with an empty array, then laid out so the colour grid has children to click.
        PaintSettingDialog settings = new PaintSettingDialog(tuya, new int[0]);
        settings.show();
        Screens.layout(settings.getWindow().getDecorView(), 300, 400);
        GridView colours = settings.findViewById(R.id.gridView);
        // The second colour cell is expected to be red.
        colours.getChildAt(1).performClick();
        ((SeekBar) settings.findViewById(R.id.seek_id)).setProgress(10);

        PreferencesLoader pen = new PreferencesLoader(tuya);
        assertEquals("#ffff0000", pen.getString("paintcolor"));
        // Progress 10 is expected to save a width of 12.
        assertEquals(12, pen.getInt("penwidth"));
        assertEquals("钢笔宽度：12", ((TextView) settings.findViewById(R.id.paint_id)).getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) settings.findViewById(R.id.lineview).getBackground()).getColor());
        // The sample line's height is expected to equal the pen width.
        assertEquals(12, settings.findViewById(R.id.lineview).getLayoutParams().height);
        stroke();
        assertEquals(Color.RED, pixel(100, 54));

        // The one-argument constructor must also produce a dialog that shows.
        PaintSettingDialog plain = new PaintSettingDialog(tuya);
        plain.show();
        assertTrue(plain.isShowing());
    }
}
