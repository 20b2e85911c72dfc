/*
 * A placeholder panel inflated from view_empty_data that switches between a loading block, a hint
 * text and an action button by changing their visibility. Every constructor calls initView, which
 * fills the three public fields that all show and set methods dereference. The show methods touch
 * only visibility, so the hint and button texts are set separately through the set methods, in
 * either order.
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

public class EmptyDataView extends FrameLayout {

    public TextView tvLoading;
    public LinearLayout linearLoading;
    public TextView tvButton;

    public EmptyDataView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * If the layout lacks one of these ids, the matching field stays null and later show or set
     * calls throw NullPointerException.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_empty_data, this);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        linearLoading = (LinearLayout) findViewById(R.id.linear_loading);
        tvButton = (TextView) findViewById(R.id.tv_button);
    }

    /**
     * 显示提示文字
     *
     */
    public void showTextHint(){

        // tvButton is left as it was, so after showLoadFailedIndicator the button stays visible
        // here, and after showLoadingIndicator it stays hidden.
        linearLoading.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);

    }

    /**
     * 显示加载动画
     *
     */
    public void showLoadingIndicator(){
        // Unlike showTextHint, this also hides the button, so the loading state never shows a
        // stale action.
        linearLoading.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
        tvButton.setVisibility(View.GONE);
    }

    /**
     * Shows the title text and the button text after a failed load.
     */
    public void showLoadFailedIndicator() {
        linearLoading.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);
        tvButton.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a string resource id, which the TextView resolves itself.
     */
    public void setTitleText(int resId) {
        tvLoading.setText(resId);
    }

    public void setButtonText(int resId) {
        tvButton.setText(resId);
    }

    /**
     * Writes to the same view as setTvLoading and setTitleText, so the last of these calls decides
     * the text.
     */
    public void setTvHint(String str) {
        tvLoading.setText(str);
    }

    /**
     * 设置tv文字
     *
     */
    public void setTvLoading(String str){
        tvLoading.setText(str);
    }

}
