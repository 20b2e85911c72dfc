/*
 * A placeholder frame inflated from view_post_empty_data that holds a hint text and a loading
 * block. showLoadingIndicator shows the loading block and hides the hint; no method here makes the
 * hint visible again, so it keeps its layout visibility until a caller changes tvHint directly.
 */
package com.priderix.avatar.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;

public class PostEmptyDataView extends FrameLayout {

    public TextView tvHint;
    public LinearLayout linearLoading;

    public PostEmptyDataView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PostEmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostEmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_post_empty_data, this);
        // Each constructor runs this, so both fields are set before any other method is called.
        tvHint = (TextView) findViewById(R.id.tv_hint);
        linearLoading = (LinearLayout) findViewById(R.id.linear_loading);
    }


    /**
     * 显示加载动画
     *
     */
    public void showLoadingIndicator(){
        linearLoading.setVisibility(View.VISIBLE);
        tvHint.setVisibility(View.GONE);
    }

    /**
     * 设置tv文字
     *
     */
    public void setTvHint(String str){
        // Changes only the text, not visibility, so after showLoadingIndicator the new hint stays
        // hidden.
        tvHint.setText(str);
    }

}
