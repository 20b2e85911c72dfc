/*
 * Inflates a waiting screen with a button, whose click listener is given the context, and a tip
 * text view that callers can reach through the public tipText field.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.MultiClickListener;

public class SearchWaitView extends FrameLayout {

    public static final int defaultValue = 0;

    public Context context;

    public TextView tipText;

    public SearchWaitView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SearchWaitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchWaitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(2131493580, this, true);

        Button mButton = inflate.findViewById(2131296519);
        // The click listener gets the host context, not this view.
        mButton.setOnClickListener(new MultiClickListener(context));
        tipText = inflate.findViewById(2131298604);
    }

    public interface OnSearchWaitListener {
    }
}
