/*
 * Draws the scan overlay over the camera preview, reading the framing square from
 * CameraManager.cameraManager on each draw. The area outside the square is dimmed with four
 * translucent bands, the square gets a green outline, and queued result points appear as yellow
 * dots. While a frame exists, every draw schedules a redraw of just the square 100 ms later, which
 * keeps the overlay refreshing. Without a manager or a frame nothing is drawn and no redraw is
 * scheduled.
 */
package com.priderix.avatar.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.qrcode.camera.CameraManager;

/**
 * The scanner's overlay: dims the screen outside the framing square, outlines the square and
 * marks the points the decoder reports as it searches.
 */
public final class ViewfinderView extends View {
    /**
     * Iterated inside synchronized on the list, as a synchronized list requires. onDraw empties it
     * after drawing, so each point shows for one draw.
     */
    public final List<ResultPoint> possibleResultPoints = Collections.synchronizedList(new ArrayList<>());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.cameraManager;
        Rect frame = manager == null ? null : manager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // A full-width top band, left and right strips level with the square, and a full-width
        // bottom band together cover everything outside the square without overlapping it.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GREEN);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        synchronized (possibleResultPoints) {
            for (ResultPoint point : possibleResultPoints) {
                // Point coordinates are offsets from the square's top-left corner.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6f, paint);
            }
            possibleResultPoints.clear();
        }
        // Only the square's area is invalidated.
        postInvalidateDelayed(100L, frame.left, frame.top, frame.right, frame.bottom);
    }
}
