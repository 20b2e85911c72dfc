/*
 * A frame that inflates view_loading into itself and exposes its tv_loading text view so callers
 * can change the message. Every constructor runs initView, so tvLoading is set before setTvLoading
 * can be called.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;

public class LoadingView extends FrameLayout {

    public TextView tvLoading;

    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_loading, this);
        // Stays null if the layout has no tv_loading, and setTvLoading then throws.
        tvLoading = (TextView) findViewById(R.id.tv_loading);
    }

    /**
     * 设置loadingtip文字
     *
     */
    public void setTvLoading(String str){
        tvLoading.setText(str);
    }

}
