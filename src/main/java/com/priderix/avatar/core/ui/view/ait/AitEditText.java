package com.priderix.avatar.core.ui.view.ait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.input.MentionInputConnection;

import java.util.ArrayList;
import java.util.List;

import text.range.FormattedRange;

/**
 * An edit text holding "@user" mentions as ranges; a backspace inside a mention removes it whole
 * (MentionInputConnection does that).
 */
public class AitEditText extends AppCompatEditText {

    public final List<FormattedRange> mentionRanges = new ArrayList<>();

    public AitEditText(Context context) {
        super(context);
    }

    public AitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /** The mention that the selection from start to end lies in, or null. */
    public FormattedRange findRange(int start, int end) {
        for (FormattedRange range : mentionRanges) {
            if (range.spans(start, end)) {
                return range;
            }
        }
        return null;
    }
}
