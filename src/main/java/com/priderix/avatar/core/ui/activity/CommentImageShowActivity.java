/*
 * Shows a single comment image: it reads the path passed under the "commentImage" extra, loads it
 * into the image view with Glide, and hands the same path to the save button's listener.
 */
package com.priderix.avatar.core.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.databinding.ActivityCommentImageShowBinding;

import app.dialog3.GlideHelper;
import app.listener.ExtraClickListener;
import app.listener.MultiClickListener;

/**
 * <p>
 *     评论图片展示页
 * </p>
 */
public class CommentImageShowActivity extends BaseActivity {

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommentImageShowBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_image_show);
        //获取传递过来的评论图片路径
        String imagePath = getIntent().getStringExtra("commentImage");
        // A missing extra leaves imagePath null, and that null goes unchanged to both Glide and
        // the save listener.
        GlideHelper.getGlideFromView(binding.ivImage)
                .load(imagePath)
                .into(binding.ivImage);
        binding.ivImage.setOnClickListener(new MultiClickListener(this));
        binding.ivSave.setOnClickListener(new ExtraClickListener(this, imagePath));
    }
}
