/*
 * Draws a crop frame over an image area that can be moved and resized. Four mask rectangles cover
 * everything outside cropRect, and the inside gets a 3x3 guide grid and corner strokes.
 * setCropRect fixes boundsRect and starts cropRect at 80% of it, centered. onTouchEvent then moves
 * the whole rect or drags one of four corner handles; each drag step first copies the rect into
 * lastCropRect, so a step that breaks a size or bounds rule can be rolled back. draw recomputes
 * the handle hit areas, so touch tests use corner positions from the last frame.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 裁剪框View
 */
public class CropView extends View {

    /**
     * Minimum crop width and height in pixels during a corner drag; initPaints also uses it as the
     * starting handle size.
     */
    public int minCropSize = 46;
    /**
     * 1 idle, 2 moving the whole rect, 3 resizing from a corner; set on touch down and reset to 1
     * on up or cancel.
     */
    public int touchMode = 1;

    public Paint maskPaint;
    public RectF topLeftHandle;
    public RectF topRightHandle;
    public RectF bottomLeftHandle;
    public RectF bottomRightHandle;

    public Paint borderPaint;
    /**
     * Half of 3 dp in pixels, using integer division; it sets how far each horizontal corner
     * stroke reaches past its corner.
     */
    public int cornerOffset;

    public RectF topMask = new RectF();//顶部黑色区域
    public RectF leftMask = new RectF();//左边黑色区域
    public RectF rightMask = new RectF();//右边黑色区域
    public RectF bottomMask = new RectF();//底部黑色区域

    /**
     * cropRect is the frame shown and returned; boundsRect is the area it must stay within;
     * lastCropRect holds cropRect from before the current move step.
     */
    public RectF cropRect = new RectF();
    public RectF boundsRect = new RectF();
    public RectF lastCropRect = new RectF();

    /**
     * Position of the previous touch event, used to compute move deltas.
     */
    public float lastX;
    public float lastY;

    /**
     * Width divided by height for fixed-ratio resizing; any negative value, including the default
     * -1, selects free resizing.
     */
    public float aspectRatio = -1;
    /**
     * The corner being dragged: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right.
     */
    public int activeHandle;

    public CropView(Context context) {
        super(context);
        this.initPaints(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initPaints(context);
    }

    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initPaints(context);
    }

    /**
     * Shifts the rect without changing its width or height.
     */
    public static final void translateRect(RectF rect, float dx, float dy) {
        rect.left += dx;
        rect.right += dx;
        rect.top += dy;
        rect.bottom += dy;
    }

    /**
     * Rolls back edges when a resize leaves the rect smaller than a third of the bounds. In free
     * mode each axis is checked and restored on its own. With a fixed ratio only the bounds'
     * longer side is checked, and the whole rect is restored so the ratio is kept. Example: fixed
     * ratio, bounds 900 wide and 600 tall, crop width 290 is under 300, so lastCropRect is
     * restored.
     */
    public final void restoreTooSmallEdges() {
        if (this.aspectRatio < (float)0) {//自由裁剪的逻辑
            if (this.cropRect.width() < this.boundsRect.width() / (float)3) {
                this.cropRect.left = this.lastCropRect.left;
                this.cropRect.right = this.lastCropRect.right;
            }

            if (this.cropRect.height() < this.boundsRect.height() / (float)3) {
                this.cropRect.top = this.lastCropRect.top;
                this.cropRect.bottom = this.lastCropRect.bottom;
            }
        } else if (this.boundsRect.width() >= this.boundsRect.height()) {
            if (this.cropRect.width() < this.boundsRect.width() / (float)3) {
                this.cropRect.left = this.lastCropRect.left;
                this.cropRect.right = this.lastCropRect.right;
                this.cropRect.top = this.lastCropRect.top;
                this.cropRect.bottom = this.lastCropRect.bottom;
            }
        } else if (this.cropRect.height() < this.boundsRect.height() / (float)3) {
            this.cropRect.left = this.lastCropRect.left;
            this.cropRect.right = this.lastCropRect.right;
            this.cropRect.top = this.lastCropRect.top;
            this.cropRect.bottom = this.lastCropRect.bottom;
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initPaints(Context context) {
        this.maskPaint = new Paint();
        maskPaint.setColor(Color.parseColor("#B0000000"));
        // Starting squares only; draw places them around the crop corners before any touch test
        // uses them.
        this.topLeftHandle = new RectF(new RectF(0,0,this.minCropSize , this.minCropSize));
        this.topRightHandle = new RectF(this.topLeftHandle);
        this.bottomLeftHandle = new RectF(this.topLeftHandle);
        this.bottomRightHandle = new RectF(this.topLeftHandle);

        this.borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        // -1 is the int value of opaque white.
        borderPaint.setColor(-1);
        borderPaint.setStyle(Paint.Style.STROKE);

        this.cornerOffset = ConvertUtils.dp2px(3.0F) / 2;
        ConvertUtils.dp2px(1.0F);
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Each handle is a square 2 × 55 dp wide centered on its corner, so it reaches past the
        // frame. onTouchEvent tests the handles in order, so where the squares overlap on a small
        // rect the earlier corner wins.
        final int cropTouchWidth = ConvertUtils.dp2px(55);
        int width = this.getWidth();
        int height = this.getHeight();
        // Nothing is drawn or placed until the view has a size.
        if (width > 0 && height > 0) {

            //顶部黑色区域
            this.topMask.set(0.0F, 0.0F, (float) width, this.cropRect.top);
            //左边黑色区域
            this.leftMask.set(0.0F, this.cropRect.top, this.cropRect.left, this.cropRect.bottom);
            //右边黑色区域
            rightMask.set(this.cropRect.right, this.cropRect.top, (float) width, this.cropRect.bottom);
            //底部黑色区域
            bottomMask.set(0.0F, this.cropRect.bottom, (float) width, (float) height);

            // The masks tile the view outside cropRect: top and bottom span the full width, left
            // and right cover only the crop's height, so no area is painted twice.
            canvas.drawRect(this.topMask, this.maskPaint);
            canvas.drawRect(this.leftMask, this.maskPaint);
            canvas.drawRect(this.rightMask, this.maskPaint);
            canvas.drawRect(this.bottomMask, this.maskPaint);

            RectF rect = this.topLeftHandle;
            rect.set(this.cropRect.left - (float) cropTouchWidth, this.cropRect.top - (float) cropTouchWidth, this.cropRect.left + (float) cropTouchWidth, this.cropRect.top + (float) cropTouchWidth);

            rect = this.topRightHandle;
            rect.set(this.cropRect.right - (float) cropTouchWidth, this.cropRect.top - (float) cropTouchWidth, this.cropRect.right + (float) cropTouchWidth, this.cropRect.top + (float) cropTouchWidth);

            rect = this.bottomLeftHandle;
            rect.set(this.cropRect.left - (float) cropTouchWidth, this.cropRect.bottom - (float) cropTouchWidth, this.cropRect.left + (float) cropTouchWidth, this.cropRect.bottom + (float) cropTouchWidth);

            rect = this.bottomRightHandle;
            rect.set(this.cropRect.right - (float) cropTouchWidth, this.cropRect.bottom - (float) cropTouchWidth, this.cropRect.right + (float) cropTouchWidth, this.cropRect.bottom + (float) cropTouchWidth);


            //画裁剪区域内容
            float left = this.cropRect.left;
            float top = this.cropRect.top;
            float right = this.cropRect.right;
            float bottom = this.cropRect.bottom;
            Paint paint = this.borderPaint;
            // Stroke width is set on every frame, 1 for the grid here and 5 for the corner strokes
            // below, so reordering these blocks changes the line weights.
            paint.setStrokeWidth((float) 1);
            // Guide lines sit at one and two thirds; e.g. left 100 and right 400 give a third of
            // 100 and vertical lines at x 200 and 300.
            float third = (right - left) / (float) 3;
            float lineX = left + third;
            canvas.drawLine(lineX, top, lineX, bottom, this.borderPaint);
            lineX = left + third * 2.0F;
            canvas.drawLine(lineX, top, lineX, bottom, this.borderPaint);
            third = (bottom - top) / (float) 3;
            float lineY = top + third;
            canvas.drawLine(left, lineY, right, lineY, this.borderPaint);
            lineY = top + third * 2.0F;
            canvas.drawLine(left, lineY, right, lineY, this.borderPaint);
            paint = this.borderPaint;
            paint.setStrokeWidth((float) 5);
            // With offset 0 every end point equals the corner coordinate, and each horizontal
            // corner stroke runs from cornerOffset - 1 pixels outside the corner to the corner;
            // e.g. cornerOffset 4 draws the top-left stroke from left - 3 to left.
            float leftStart = left - (float) this.cornerOffset + 1.0F;
            float offset = (float) 0;
            float leftEnd = left + offset;
            canvas.drawLine(leftStart, top, leftEnd, top, this.borderPaint);
            float topEnd = top + offset;
            canvas.drawLine(left, top, left, topEnd, this.borderPaint);
            float rightStart = right + (float) this.cornerOffset - 1.0F;
            float rightEnd = right - offset;
            canvas.drawLine(rightStart, top, rightEnd, top, this.borderPaint);
            canvas.drawLine(right, top, right, topEnd, this.borderPaint);
            float bottomEnd = bottom - offset;
            canvas.drawLine(left, bottom, left, bottomEnd, this.borderPaint);
            canvas.drawLine(left - (float) this.cornerOffset + 1.0F, bottom, leftEnd, bottom, this.borderPaint);
            canvas.drawLine(right + (float) this.cornerOffset - 1.0F, bottom, rightEnd, bottom, this.borderPaint);
            canvas.drawLine(right, bottom, right, bottomEnd, this.borderPaint);
        }
    }

    /**
     * Returns a copy, so callers cannot move the frame by editing the result.
     */
    public RectF getCropRect() {
        return new RectF(this.cropRect);
    }

    public float getRatio() {
        return this.aspectRatio;
    }

    /**
     * Starts from super's result and returns true when a touch down lands on a handle or inside
     * the frame, which keeps the later move and up events coming to this view.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int let = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // Masked action: 0 down, 1 up, 2 move, 3 cancel. On down, let is reused to hold the handle
        // number.
        switch(let & 255) {
            case 0://第一个手指接触屏幕后
                if (this.topLeftHandle.contains(x, y)) {
                    let = 1;
                } else if (this.topRightHandle.contains(x, y)) {
                    let = 2;
                } else if (this.bottomLeftHandle.contains(x, y)) {
                    let = 3;
                } else if (this.bottomRightHandle.contains(x, y)) {
                    let = 4;
                } else {
                    // No handle was hit. A down inside cropRect starts a move; a down outside it
                    // leaves touchMode unchanged.
                    let = -1;
                }
                //四个角的拖拽控制
                if (let > 0) {
                    this.activeHandle = let;//哪个角在响应拖动
                    this.touchMode = 3;//代表缩放
                    handled = true;
                } else if (this.cropRect.contains(x, y)) {
                    this.touchMode = 2;//代表移动
                    handled = true;
                }
                break;
            case 1://最后一个手指离开屏幕后
                this.touchMode = 1;//非操作状态
                break;
            case 2://手指移动后
                if (this.touchMode == 3) {//按边缘做缩放
                    // Snapshot taken before the corner follows the finger; every rollback below
                    // restores from it.
                    this.lastCropRect.set(this.cropRect);
                    switch(this.activeHandle) {
                        case 1:
                            this.cropRect.left = x;
                            this.cropRect.top = y;
                            break;
                        case 2:
                            this.cropRect.right = x;
                            this.cropRect.top = y;
                            break;
                        case 3:
                            this.cropRect.left = x;
                            this.cropRect.bottom = y;
                            break;
                        case 4:
                            this.cropRect.right = x;
                            this.cropRect.bottom = y;
                    }

                    //自由裁剪
                    if (this.aspectRatio < (float)0) {
                        if (this.cropRect.width() < this.minCropSize) {
                            this.cropRect.left = this.lastCropRect.left;
                            this.cropRect.right = this.lastCropRect.right;
                        }

                        if (this.cropRect.height() < this.minCropSize) {
                            this.cropRect.top = this.lastCropRect.top;
                            this.cropRect.bottom = this.lastCropRect.bottom;
                        }

                        if (this.cropRect.left < this.boundsRect.left) {
                            this.cropRect.left = this.boundsRect.left;
                        }

                        if (this.cropRect.right > this.boundsRect.right) {
                            this.cropRect.right = this.boundsRect.right;
                        }

                        if (this.cropRect.top < this.boundsRect.top) {
                            this.cropRect.top = this.boundsRect.top;
                        }

                        if (this.cropRect.bottom > this.boundsRect.bottom) {
                            this.cropRect.bottom = this.boundsRect.bottom;
                        }

                        this.restoreTooSmallEdges();
                        this.invalidate();
                    } else {
                        float zoom = 0;
                        // Fixed ratio: the finger sets the width and the height is derived from
                        // it. Top corners keep the new top and move bottom; bottom corners keep
                        // the new bottom and move top. Example: ratio 1.5, left 100, right 400
                        // gives width 300 and height 200.
                        switch(this.activeHandle) {
                            case 1:
                            case 2:
                                zoom = this.cropRect.right - this.cropRect.left;
                                this.cropRect.bottom = this.cropRect.top + zoom / this.aspectRatio;
                                break;
                            case 3:
                            case 4:
                                zoom = this.cropRect.right - this.cropRect.left;
                                this.cropRect.top = this.cropRect.bottom - zoom / this.aspectRatio;
                        }

                        // This mode does no clamping: a result outside boundsRect, or below
                        // minCropSize on either side, is discarded whole, so the frame stops
                        // rather than changing shape.
                        if (this.cropRect.left >= this.boundsRect.left && this.cropRect.right <= this.boundsRect.right && this.cropRect.top >= this.boundsRect.top && this.cropRect.bottom <= this.boundsRect.bottom) {
                            if (this.cropRect.width() < this.minCropSize || this.cropRect.height() < this.minCropSize) {
                                this.cropRect.set(this.lastCropRect);
                            }
                        } else {
                            this.cropRect.set(this.lastCropRect);
                        }

                        this.restoreTooSmallEdges();
                        this.invalidate();
                    }
                } else if (this.touchMode == 2) {
                    // Delta from the previous event. lastX and lastY are also updated on touch
                    // down, so the first move is measured from the touch-down point.
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    this.lastCropRect.set(this.cropRect);
                    translateRect(this.cropRect, dx, dy);
                    // Each overshoot is undone by shifting the rect back, not by shrinking it, so
                    // its size is kept. Example: boundsRect.left 0 and cropRect.left -20 give 20,
                    // which shifts the rect right by 20.
                    float zoom = this.boundsRect.left - this.cropRect.left;
                    if (zoom > (float)0) {
                        translateRect(this.cropRect, zoom, (float)0);
                    }

                    zoom = this.boundsRect.right - this.cropRect.right;
                    if (zoom < (float)0) {
                        translateRect(this.cropRect, zoom, (float)0);
                    }

                    zoom = this.boundsRect.top - this.cropRect.top;
                    if (zoom > (float)0) {
                        translateRect(this.cropRect, (float)0, zoom);
                    }

                    zoom = this.boundsRect.bottom - this.cropRect.bottom;
                    if (zoom < (float)0) {
                        translateRect(this.cropRect, (float)0, zoom);
                    }

                    this.invalidate();
                }
                break;
            // Cancel ends any gesture the same way as up.
            case 3:
                this.touchMode = 1;
        }

        this.lastX = x;
        this.lastY = y;
        return handled;
    }

    /**
     * The ratio is only stored and the current rect is not refit, so it takes effect from the next
     * corner drag.
     */
    public void setRatio(float ratio) {
        this.aspectRatio = ratio;
    }

    /**
     * Null is ignored. The given rect becomes the bounds, and the frame starts at 80% of its width
     * and height, centered.
     */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }

        this.boundsRect.set(rect);
        //设置区域
        this.cropRect.set(rect);

        float width = this.cropRect.width();
        float height = this.cropRect.height();
        float scaledWidth = width * 0.8F;
        float scaledHeight = height * 0.8F;
        // These now hold the negative half-difference. Example: 1000 × 800 gives -100 and -80, so
        // left and top move in by 100 and 80, right and bottom move in by the same amounts, and
        // the frame is 800 × 640.
        width = (scaledWidth - width) / 2.0F;
        height = (scaledHeight - height) / 2.0F;
        //相当于每个参数平均减去差值
        this.cropRect.left -= width;
        this.cropRect.top -= height;
        this.cropRect.right += width;
        this.cropRect.bottom += height;
        this.invalidate();
    }
}
