// Stand-in for StickerView of the sticker library com.xiaopo.flying:sticker, which no registry
// serves: a layer of stickers (Sticker) over its children. A touch selects the top sticker under it
// and drags it; the current sticker shows its icons (BitmapStickerIcon), whose events delete or
// zoom/rotate it. A locked view shows no border or icons and moves no sticker.
// createBitmap/getLayerBitmap draw the stickers without icons.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    /**
     * The sticker operation listener: onStickerDeleted, onStickerZoomFinished (zoomed or rotated),
     * onStickerDragFinished (touch finished), onStickerClicked, onStickerTouchedDown; all do nothing
     * unless overridden.
     */
    public abstract static class OnStickerOperationListener {
        public void onStickerDeleted(Sticker sticker) {
        }

        public void onStickerZoomFinished(Sticker sticker) {
        }

        public void onStickerDragFinished(Sticker sticker) {
        }

        public void onStickerClicked(Sticker sticker) {
        }

        public void onStickerTouchedDown(Sticker sticker) {
        }
    }

    public boolean locked;
    public OnStickerOperationListener onStickerOperationListener;
    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private float downX;
    private float downY;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    /**
     * This stub starts with no icons and ignores styling attributes, unlike the library, whose
     * constructor adds default delete, zoom and flip icons.
     */
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons == null ? new ArrayList<>() : icons;
        invalidate();
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
        return this;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setCurrentSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public StickerView addSticker(Sticker sticker) {
        if (sticker == null) {
            return this;
        }
        // Before layout, this stub leaves the sticker at the origin. The library instead waits for
        // layout and also scales the sticker to fit the view, which this stub never does.
        if (getWidth() > 0 && getHeight() > 0) {
            sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public boolean removeSticker(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        if (currentSticker == sticker) {
            currentSticker = null;
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return removeSticker(currentSticker);
    }

    public void clear() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    /**
     * This draws only the stickers, not the view's children or background, unlike the library,
     * whose createBitmap draws the whole view with no sticker selected.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        return bitmap;
    }

    public Bitmap getLayerBitmap() {
        return createBitmap();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null || locked) {
            return;
        }
        float[] corners = corners(currentSticker);
        canvas.drawLine(corners[0], corners[1], corners[2], corners[3], borderPaint);
        canvas.drawLine(corners[2], corners[3], corners[6], corners[7], borderPaint);
        canvas.drawLine(corners[6], corners[7], corners[4], corners[5], borderPaint);
        canvas.drawLine(corners[4], corners[5], corners[0], corners[1], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            int corner = Math.max(0, Math.min(icon.position, 3)) * 2;
            icon.drawAt(canvas, corners[corner], corners[corner + 1]);
        }
    }

    private float[] corners(Sticker sticker) {
        float[] points = {0, 0, sticker.getWidth(), 0, 0, sticker.getHeight(), sticker.getWidth(), sticker.getHeight()};
        sticker.matrix.mapPoints(points);
        return points;
    }

    private PointF centre(Sticker sticker) {
        float[] points = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(points);
        return new PointF(points[0], points[1]);
    }

    /** Scales and turns the current sticker so that its corner follows the event. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        currentSticker.matrix.set(downMatrix);
        PointF centre = centre(currentSticker);
        float downDistance = (float) Math.hypot(downX - centre.x, downY - centre.y);
        float distance = (float) Math.hypot(event.getX() - centre.x, event.getY() - centre.y);
        if (downDistance > 0) {
            float scale = distance / downDistance;
            currentSticker.matrix.postScale(scale, scale, centre.x, centre.y);
        }
        double downAngle = Math.toDegrees(Math.atan2(downY - centre.y, downX - centre.x));
        double angle = Math.toDegrees(Math.atan2(event.getY() - centre.y, event.getX() - centre.x));
        currentSticker.matrix.postRotate((float) (angle - downAngle), centre.x, centre.y);
        // This fires on every call, so once per move. In the library, zoom finished is reported
        // once, when the zoom icon is released.
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(currentSticker);
        }
        invalidate();
    }

    private BitmapStickerIcon iconAt(float x, float y) {
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(icon.x - x, icon.y - y) <= BitmapStickerIcon.DEFAULT_ICON_RADIUS * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            Matrix inverse = new Matrix();
            if (!sticker.matrix.invert(inverse)) {
                continue;
            }
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (new RectF(0, 0, sticker.getWidth(), sticker.getHeight()).contains(point[0], point[1])) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                currentIcon = currentSticker == null ? null : iconAt(downX, downY);
                if (currentIcon == null) {
                    currentSticker = stickerAt(downX, downY);
                }
                if (currentSticker != null) {
                    downMatrix.set(currentSticker.matrix);
                    if (currentIcon != null && currentIcon.iconEvent != null) {
                        currentIcon.iconEvent.onActionDown(this, event);
                    } else if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerTouchedDown(currentSticker);
                    }
                }
                invalidate();
                return currentSticker != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    return super.onTouchEvent(event);
                }
                // This stub uses a fixed 8-pixel threshold, where the library uses the platform's
                // scaled touch slop.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > 8) {
                    moved = true;
                }
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                } else if (moved) {
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Sticker sticker = currentSticker;
                if (sticker == null) {
                    return super.onTouchEvent(event);
                }
                if (currentIcon != null && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                } else if (!moved && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerClicked(sticker);
                }
                if (onStickerOperationListener != null && currentSticker != null) {
                    onStickerOperationListener.onStickerDragFinished(currentSticker);
                }
                currentIcon = null;
                invalidate();
                return true;
            // Second-finger events fall through here, so there is no two-finger zoom or rotate as
            // in the library.
            default:
                return super.onTouchEvent(event);
        }
    }
}
