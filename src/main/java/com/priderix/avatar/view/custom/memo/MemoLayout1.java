/*
 * Memo card variant that inflates its own layout and sets two provider fonts on its texts. On bind
 * it fills the photo with rounded corners, the title, today's date and Chinese weekday, the memo's
 * lucky text and the session nickname. The user's sex value picks goodColor or badColor for the
 * background along with a matching status icon. The base class captures whatever is bound.
 */
package com.priderix.avatar.view.custom.memo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.FontProvider;
import com.priderix.avatar.core.ui.view.PlumbTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.avatar2.AvatarMemo;
import app.avatar2.UserInfo;
import app.dialog3.GlideHelper;
import app.session.UserManager;
import options.CornerTransformOptions;

public class MemoLayout1 extends BaseMemoLayout {

    public ImageView photoImage;
    public TextView luckyText;
    public TextView dateText;
    public TextView weekText;
    public TextView yiText;
    public PlumbTextView titleText;
    public View backgroundView;
    public ImageView statusIcon;
    public int goodColor;
    public int badColor;

    public MemoLayout1(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MemoLayout1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemoLayout1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is attached into this FrameLayout, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_memo1, this, true);
        TextView labelText = findViewById(R.id.tv_label);
        photoImage = findViewById(R.id.iv_photo);
        luckyText = findViewById(R.id.tv_lucky);
        dateText = findViewById(R.id.tv_date);
        weekText = findViewById(R.id.tv_week);
        yiText = findViewById(R.id.tv_yi);
        titleText = findViewById(R.id.tv_title);
        TextView yiLabel = findViewById(R.id.tv_yi_label);
        backgroundView = findViewById(R.id.view_background);
        statusIcon = findViewById(R.id.iv_status_icon);
        // 设置字体
        labelText.setTypeface(FontProvider.getFangSongOrDefault());
        titleText.setTypeface(FontProvider.getHuaKangOrDefault());
        luckyText.setTypeface(FontProvider.getFangSongOrDefault());
        dateText.setTypeface(FontProvider.getHuaKangOrDefault());
        weekText.setTypeface(FontProvider.getHuaKangOrDefault());
        yiLabel.setTypeface(FontProvider.getFangSongOrDefault());
        yiText.setTypeface(FontProvider.getFangSongOrDefault());
        titleText.setAutoTextSize(true);

        // Both colors are parsed once here and reused by every bind.
        goodColor = Color.parseColor("#D8E9FB");
        badColor = Color.parseColor("#FADADA");
    }

    @Override
    public void bindMemo(AvatarMemo memo, UserInfo userInfo) {
        // Stores the memo so that getMemo returns it; the base bindMemo does the same assignment.
        this.memo = memo;
        memo.toString();
        // Until the memo image loads, the default avatar is shown, and the corner options are
        // applied to the loaded image.
        GlideHelper.getGlideFromView(photoImage)
                .load(memo.getMemoImage())
                .apply(CornerTransformOptions.create())
                .placeholder(R.drawable.ic_default_avatar)
                .into(photoImage);
        titleText.setText(memo.getMemoText());
        // The date is the time of binding, not a value taken from the memo.
        Date date = new Date();
        // Locale.UK gives an English month abbreviation, a dot and a two-digit day; for example,
        // day 5 of March gives Mar.05.
        String MMMdd = new SimpleDateFormat("MMM.dd", Locale.UK).format(date);
        dateText.setText(MMMdd);
        String weekOfDay = TimeUtils.getChineseWeek(date);
        weekText.setText(weekOfDay);
        // yiText takes the memo's lucky text, while luckyText below shows the nickname.
        yiText.setText(memo.getMemoLucky());
        luckyText.setText(UserManager.getNickName());
        // A value of 1 selects goodColor and the good status icon, and 2 selects badColor and the
        // bad icon. Any other value changes neither, so a view bound again keeps the previous
        // background and icon.
        switch (userInfo.getSex()) {
            case 1:
                backgroundView.setBackgroundColor(goodColor);
                statusIcon.setImageResource(R.drawable.ic_good_status);
                break;
            case 2:
                backgroundView.setBackgroundColor(badColor);
                statusIcon.setImageResource(R.drawable.ic_bad_status);
                break;
            default:
                break;
        }
    }
}
