/*
 * Draws a string one character per square cell, filling each column from top to bottom and adding
 * columns toward the left. onMeasure sizes the view from the paint's current text size, with the
 * height setting how many characters fit in one column. onDraw starts from the 16sp default,
 * shrinks it when auto text size is on, and stores the result in the shared paint, which the next
 * measure then uses. setText asks for a new layout because the column count can change the width;
 * the other setters only redraw.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Text set upright: the characters run top to bottom in columns, the first column on the right.
 * With auto text size the characters shrink until the whole text fits the view.
 */
public class PlumbTextView extends View {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean autoTextSize;
    private final float defaultTextSize;

    public PlumbTextView(Context context) {
        this(context, null);
    }

    public PlumbTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Converts 16sp to pixels with the display's metrics, so the default follows the user's
        // font scale.
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setColor(Color.BLACK);
        paint.setTextSize(defaultTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null is stored as an empty string, so text is never null in measure or draw.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setAutoTextSize(boolean autoTextSize) {
        this.autoTextSize = autoTextSize;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = Math.max(text.length(), 1);
        // The height of a single column holding every character. Empty text still reserves one
        // cell.
        int wantedHeight = (int) Math.ceil(paint.getTextSize() * count) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = wantedHeight;
        }
        // Example: text size 40px, 10 characters, no padding and an exact height of 200. The
        // wanted height is 400 and the min is 200, so perColumn is 5, columns is 2 and the wanted
        // width is 80.
        int measuredHeight = resolveSize(Math.min(wantedHeight, height), heightMeasureSpec);
        // At least one per column, so a height smaller than one cell cannot cause a division by
        // zero on the next line.
        int perColumn = Math.max(1, (int) Math.floor((measuredHeight - getPaddingTop() - getPaddingBottom()) / paint.getTextSize()));
        int columns = (count + perColumn - 1) / perColumn;
        int wantedWidth = (int) Math.ceil(paint.getTextSize() * columns) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.isEmpty()) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Starts from the default rather than the paint's size, so an earlier auto size does not
        // carry over.
        float size = defaultTextSize;
        if (autoTextSize && width > 0 && height > 0) {
            // The largest size at which the columns of characters fit both ways.
            size = Math.min(width, height);
            // Example: width 100, height 200, 10 characters. At size 50 the text needs 3 columns
            // of 4, which is 150 wide, and sizes down to 41 still need 3 columns. At 40 it needs 2
            // columns of 5, which is 80 wide, and the loop stops. Rows always fit, because
            // perColumn comes from the height.
            while (size > 1 && Math.ceil(text.length() / Math.max(1, Math.floor(height / size))) * size > width) {
                size -= 1;
            }
        }
        paint.setTextSize(size);
        int perColumn = Math.max(1, (int) Math.floor(height / size));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < text.length(); i++) {
            int column = i / perColumn;
            int row = i % perColumn;
            // Column 0 sits at the right edge, and with centre alignment x is the middle of the
            // column. Subtracting the negative ascent puts the top of each glyph at the top of its
            // row.
            float x = getWidth() - getPaddingRight() - size * column - size / 2;
            float y = getPaddingTop() + size * row - metrics.ascent;
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
