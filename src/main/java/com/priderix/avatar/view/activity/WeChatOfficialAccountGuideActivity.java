/*
 * Guide screen that attaches WeChatGuideClickListener to two views and chooses its picture from
 * the "guide_type" extra.
 */
package com.priderix.avatar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.avatar.callback.WeChatGuideClickListener;

import com.priderix.avatar.core.base.BaseActivity;

public class WeChatOfficialAccountGuideActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492920);

        View v1 = findViewById(2131296932);
        v1.setOnClickListener(new WeChatGuideClickListener(this, 0));

        View v2 = findViewById(2131296525);
        v2.setOnClickListener(new WeChatGuideClickListener(this, 1));

        Intent intent = getIntent();
        final String guideType = intent.getStringExtra("guide_type"); // 引导类型（推荐引导，快捷入口）

        ImageView imageView = (ImageView) findViewById(2131296896);
        // The click listeners are already attached before this return, so they work for every
        // guide type. Without a guide type, the image keeps what the layout sets.
        if (TextUtils.isEmpty(guideType)) return;

        // Values other than the two cases below also leave the layout's image unchanged.
        switch (guideType) {
            case "recommend_guide":
                imageView.setImageResource(2131231410);
                break;
            case "shortcut_guide":
                imageView.setImageResource(2131231411);
                break;
        }
    }
}
