/*
 * Freehand drawing view that saves each touch stroke with its own copy of the Paint and Path, so
 * strokes can be undone and redone. Touch events extend the newest stroke in mPaintedList. onDraw
 * moves any strokes beyond the newest 40 onto a hold bitmap for good, paints that bitmap and the
 * remaining strokes onto a buffer bitmap, then copies the buffer to the screen. Undo and redo move
 * the last stroke between mPaintedList and mRevokedList. initBitMap must run before the first
 * onDraw, undo, redo or clear, because those draw on the canvases it creates.
 */
package com.evnelia.childdrawapp.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.evnelia.childdrawapp.utils.PreferencesLoader;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View {

    /**
     * Shared brush; its colour and width are reloaded from preferences on every touch event and
     * copied into each new stroke.
     */
    Paint mPaint;

    /**
     * Scratch path that holds only the start point of a new stroke; it is copied into the stroke
     * and then reset.
     */
    Path mPath;
    Context context;
    PreferencesLoader preferencesLoader;
    /**
     * Strokes that can still be undone, oldest first; onDraw trims this list to MAX_PAINT_RECORED
     * entries.
     */
    private List<PaintData> mPaintedList = new ArrayList<>();
    /**
     * Undone strokes in the order they were undone, so redo restores the most recently undone
     * stroke first; a new stroke empties this list.
     */
    private List<PaintData> mRevokedList = new ArrayList<>();

    /**
     * 超出记录上限的笔画被画到这里保存，不再参与撤销
     */
    private Canvas mHoldCanvas;
    private Canvas mBufferCanvas;
    private Bitmap mHoldBitmap = null;
    private Bitmap mBufferBitmap = null;
    private final int MAX_PAINT_RECORED = 40;
    int screenWidth, screenHeight;
    /**
     * Last touch point; the next curve segment starts here and uses it as its control point.
     */
    private float preX = 0;
    private float preY = 0;

    public SignatureView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Each bitmap is created only while its canvas is null, so repeated calls keep the existing
     * drawing and the size from the first call. The context must be an Activity for the cast to
     * work, and the bitmap height is the screen height minus 90 pixels.
     */
    public void initBitMap() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels - 90;
        if (mBufferCanvas == null) {
            mBufferBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            mBufferCanvas = new Canvas(mBufferBitmap);
        }
        if (mHoldCanvas == null) {
            mHoldBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            mHoldCanvas = new Canvas(mHoldBitmap);
        }
    }

    public void revoked() {
        // REVOKE THE PAINT
        reDraw(mPaintedList);
    }

    public void unRevoked() {
        // CANCEL THE REVOKE
        reDraw(mRevokedList);
    }

    private void reDraw(List<PaintData> list) {
        if (list.size() > 0) {
            // Takes the newest stroke from the given list and pushes it onto the other list; an
            // empty list does nothing and skips the redraw.
            PaintData drawPaint = list.remove(list.size()-1);
            if (list == mPaintedList) {
                mRevokedList.add(drawPaint);
            } else {
                mPaintedList.add(drawPaint);
            }
            // Wiping the buffer is what makes an undone stroke vanish, because onDraw paints over
            // whatever the buffer already holds.
            mBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no preference is saved, the brush is dark grey with width 5.
        mPaint.setColor(Color.parseColor(preferencesLoader.getString("paintcolor", "#ff333333")));
        mPaint.setStrokeWidth(preferencesLoader.getInt("penwidth", 5));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                preX = event.getX();
                preY = event.getY();
                // Fresh copies keep the saved stroke apart from later changes to mPaint and from
                // the reset of mPath below.
                mPaintedList.add(new PaintData(new Paint(mPaint), new Path(mPath)));
                // A new stroke ends the redo history.
                mRevokedList.clear();
                // 继续执行 ACTION_MOVE 的绘制
            case MotionEvent.ACTION_MOVE:
                // The control point equals the path's current end point (the previous touch
                // point), so each segment draws as a straight line; on ACTION_DOWN both points are
                // the same, giving a zero-length start.
                mPaintedList.get(mPaintedList.size() - 1).mPath.quadTo(preX, preY, event.getX(), event.getY());
                invalidate();
                preX = event.getX();
                preY = event.getY();
                mPath.reset();
                break;
            case MotionEvent.ACTION_UP:
                mPath.reset();
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: with 42 strokes, the two oldest are painted onto mHoldCanvas for good and 40
        // remain that can be undone.
        while (mPaintedList.size() > MAX_PAINT_RECORED) {
            // 把最早的笔画移到保存画布上
            mPaintedList.remove(0).draw(mHoldCanvas);
        }
        // DRAW THE HOLD PAINT DATA TO THE BUFFER
        mBufferCanvas.drawBitmap(mHoldBitmap, 0, 0, null);
        // DRAW THE PAINT TO THE BUFFER ZONE
        for (PaintData pathData : mPaintedList) {
            pathData.draw(mBufferCanvas);
        }
        // CANVAS THE BUFFER
        canvas.drawBitmap(mBufferBitmap, 0, 0, null);
    }

    public void init() {
        preferencesLoader = new PreferencesLoader(context);
        mPaint = new Paint();
        //实例化路径
        mPath = new Path();
        //设置画笔为画线 和画圆时起作用,和setStrokeWidth() 配合使用
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    /**
     * Passing true also drops all undo and redo history. With false, the strokes in mPaintedList
     * reappear on the next draw, and only the strokes already moved to the hold bitmap are erased.
     */
    public void clear(Boolean clearLated) {
        if (clearLated) {
            mRevokedList.clear();
            mPaintedList.clear();
        }
        mHoldCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mBufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    /**
     * 一笔画的画笔和路径
     */
    class PaintData {
        /**
         * Keeps the given Paint and Path as they are; the caller passes copies, so later edits to
         * the view's shared objects do not change a saved stroke.
         */
        public PaintData(Paint paint, Path path) {
            this.mPaint = paint;
            this.mPath = path;
        }
        Paint mPaint;
        Path mPath;
        public void draw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
