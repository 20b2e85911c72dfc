// Stand-in for TextSticker of the sticker library com.xiaopo.flying:sticker, which no registry
// serves: a sticker that draws one line of text with textPaint.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public String text = "";

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    @Override
    public int getWidth() {
        return Math.max((int) textPaint.measureText(text), 1);
    }

    @Override
    public int getHeight() {
        return Math.max((int) (textPaint.descent() - textPaint.ascent()), 1);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, 0, -textPaint.ascent(), textPaint);
        canvas.restore();
    }
}
