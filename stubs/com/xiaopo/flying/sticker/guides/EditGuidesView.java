// Stand-in for the guide-line view of the sticker library fork com.xiaopo.flying:sticker, which no
// registry serves: it draws a horizontal and a vertical line through its centre, across the whole
// view when setIsFullLine(true), as short marks at the edges otherwise.
package com.xiaopo.flying.sticker.guides;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EditGuidesView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fullLine;

    public EditGuidesView(Context context) {
        this(context, null);
    }

    public EditGuidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#EF8383"));
        paint.setStrokeWidth(2f);
    }

    public void setIsFullLine(boolean fullLine) {
        this.fullLine = fullLine;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        if (fullLine) {
            canvas.drawLine(0, cy, w, cy, paint);
            canvas.drawLine(cx, 0, cx, h, paint);
        } else {
            float mark = Math.min(w, h) / 10f;
            canvas.drawLine(0, cy, mark, cy, paint);
            canvas.drawLine(w - mark, cy, w, cy, paint);
            canvas.drawLine(cx, 0, cx, mark, paint);
            canvas.drawLine(cx, h - mark, cx, h, paint);
        }
    }
}
