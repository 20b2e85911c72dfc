/*
 * Turns each Expression's text inside a caller's SpannableStringBuilder into inline image spans,
 * then shows the result in this TextView. applyExpressionSpans goes through every Expression value
 * and collects where its text occurs. It then loads that expression's bitmap through a cache kept
 * in DecorateFrameFactory fields, sizes one drawable for small or large display, and attaches an
 * ImageSpan over each occurrence. The builder passed in is changed in place, so the caller's
 * object carries the spans afterwards.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import cache.DecorateFrameFactory
import com.blankj.utilcode.util.ConvertUtils
import app.media.Expression
import util.BitmapUtils

/**
 * 表情文本
 */
@SuppressLint("AppCompatCustomView")
class ExpressionTextView : TextView {
    /**
     * All three constructors lead to the three-argument one, which only forwards to TextView, so
     * the view has no setup of its own.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * 设置文本中的表情图片
     */
    fun applyExpressionSpans(s: SpannableStringBuilder, isSmall: Boolean) {
        // Each Expression is handled on its own, and its spans are added to s before the next one
        // is searched. This works because spans do not change the characters that contains and
        // indexOf look at.
        for (e in Expression.values()) {
            //判断当前文字是否包含表情
            if (s.contains(e.expressionText)) {
                // 记录每个表情文字在原文本中的起始位置，找到一个就从临时文本中删掉
                val positions = ArrayList<Int>()
                // Positions are found on a copy so the caller's text is never shortened. Each
                // occurrence found is cut from the copy, so the next indexOf finds the following
                // one.
                var tempSpannableString = SpannableStringBuilder(s)
                do {
                    val index = tempSpannableString.indexOf(e.expressionText)
                    // Example with text "[x]" (length 3) in "ab[x]c[x]": the first pass finds 2
                    // and records 2. The copy becomes "abc[x]", and the second pass finds 3 and
                    // records 3 + 1 * 3 = 6, the real start in the original.
                    if (index != -1) {
                        // 前面已删掉的表情文字长度要加回来
                        positions.add(index + positions.size * e.expressionText.length)
                    }
                    // The loop only starts because s contains the text and only repeats while the
                    // copy still contains it, so index is never -1 when replace is reached.
                    tempSpannableString =
                        tempSpannableString.replace(index, index + e.expressionText.length, "")
                } while (tempSpannableString.contains(e.expressionText))
                // Each branch reads a cached bitmap from DecorateFrameFactory. Only when that is
                // null does it decode the resource and store the result back, so later calls reuse
                // the decoded bitmap.
                var eBitmap: Bitmap? = null
                when (e) {
                    Expression.HELLO -> {
                        eBitmap = DecorateFrameFactory.helloBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.helloBitmap = eBitmap
                        }
                    }
                    Expression.PLEASE -> {
                        eBitmap = DecorateFrameFactory.pleaseBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.pleaseBitmap = eBitmap
                        }
                    }
                    Expression.CRY -> {
                        eBitmap = DecorateFrameFactory.cryBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.cryBitmap = eBitmap
                        }
                    }
                    Expression.COOL -> {
                        eBitmap = DecorateFrameFactory.coolBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.coolBitmap = eBitmap
                        }
                    }
                    Expression.SHOCK -> {
                        eBitmap = DecorateFrameFactory.shockBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.shockBitmap = eBitmap
                        }
                    }
                    Expression.ANGRY -> {
                        eBitmap = DecorateFrameFactory.angryBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.angryBitmap = eBitmap
                        }
                    }
                    Expression.LIKE -> {
                        eBitmap = DecorateFrameFactory.likeBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.likeBitmap = eBitmap
                        }
                    }
                    Expression.CUTE -> {
                        eBitmap = DecorateFrameFactory.cuteBitmap
                        if (eBitmap == null) {
                            eBitmap = BitmapUtils.decodeResource(e.expressionImage, context)
                            DecorateFrameFactory.cuteBitmap = eBitmap
                        }
                    }
                }
                // When no bitmap is available, no span is added and the occurrences stay as plain
                // text.
                if (eBitmap != null) {
                    val imageSpan = ImageSpan(context, eBitmap)
                    val drawable = imageSpan.drawable
                    // Small mode gives a 2dp left inset and a 21dp by 20dp image; large mode gives
                    // a 5dp inset and a 37dp by 35dp image. The left offset inside the bounds
                    // moves the image right of the span's start.
                    if (isSmall) {
                        drawable.bounds = Rect(
                            ConvertUtils.dp2px(2f),
                            0,
                            ConvertUtils.dp2px(23f),
                            ConvertUtils.dp2px(20f)
                        )
                    } else {
                        drawable.bounds = Rect(
                            ConvertUtils.dp2px(5f),
                            0,
                            ConvertUtils.dp2px(42f),
                            ConvertUtils.dp2px(35f)
                        )
                    }
                    // All occurrences share one drawable, so its bounds apply to every span.
                    // INCLUSIVE_EXCLUSIVE makes text inserted exactly at a span's start join that
                    // span, but not text inserted at its end.
                    positions.forEachIndexed { index, pos ->
                        s.setSpan(
                            ImageSpan(drawable),
                            pos,
                            pos + e.expressionText.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Assigned even when no expression matched, so after the call the view always shows s.
        text = s
    }
}
