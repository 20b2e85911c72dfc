/*
 * Share bar for memo cards: it inflates four text buttons and gives each a MemoShareClickListener
 * built with this view and its own int code. The listener set through setMemoShareListener is kept
 * in a public field on this view, which those click objects hold. Its four callbacks cover WeChat,
 * Moments, QQ and saving the image.
 */
package com.priderix.avatar.view.custom.memo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priderix.avatar.R;

import memo.share.listener.MemoShareClickListener;

public class MemoShareView extends FrameLayout {

    /**
     * Stays null until setMemoShareListener is called.
     */
    public MemoShareListener listener;

    public MemoShareView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MemoShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemoShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_memo_share, this, true);
        TextView wechatText = findViewById(R.id.tv_wechat);
        TextView momentText = findViewById(R.id.tv_moment);
        TextView qqText = findViewById(R.id.tv_qq);
        TextView saveText = findViewById(R.id.tv_save);
        // 设置被监听
        wechatText.setOnClickListener(new MemoShareClickListener(this, 2));
        momentText.setOnClickListener(new MemoShareClickListener(this, 1));
        qqText.setOnClickListener(new MemoShareClickListener(this, 0));
        saveText.setOnClickListener(new MemoShareClickListener(this, 3));
    }

    /**
     * Replaces any earlier listener; the buttons are wired in initView, whether or not a listener
     * has been set.
     */
    public void setMemoShareListener(MemoShareListener listener) {
        this.listener = listener;
    }

    public interface MemoShareListener {

        void onShareWeChat();

        void onShareMoments();

        void onShareQq();

        void onSaveImage();
    }
}
