/*
 * Second memo card variant: it inflates its own layout, sets fonts, and on bind fills the photo,
 * the title, a header line built from two date helpers, a numeric month-day and the session
 * nickname. The user's sex value picks goodColor or badColor for the background only, because this
 * layout has no status icon. It inherits capture and saving from the base class.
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

import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.FontProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.avatar2.AvatarMemo;
import app.avatar2.UserInfo;
import app.dialog3.GlideHelper;
import app.session.UserManager;
import app.share.DateFormatter;
import calendar.DateParts;

public class MemoLayout2 extends BaseMemoLayout {

    public ImageView photoImage;
    public TextView luckyText;
    public TextView headerText;
    public TextView dateText;
    public TextView titleText;
    public View backgroundView;
    public int goodColor;
    public int badColor;


    public MemoLayout2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MemoLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemoLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The same inflate-then-find order as the other variants; the views must exist before the
     * fonts are set.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_memo2, this, true);
        TextView labelText = findViewById(R.id.tv_label);
        photoImage = findViewById(R.id.iv_photo);
        luckyText = findViewById(R.id.tv_lucky);
        headerText = findViewById(R.id.tv_header);
        dateText = findViewById(R.id.tv_date);
        titleText = findViewById(R.id.tv_title);
        backgroundView = findViewById(R.id.view_background);
        // 设置字体
        labelText.setTypeface(FontProvider.getFangSongOrDefault());
        headerText.setTypeface(FontProvider.getFangSongOrDefault());
        dateText.setTypeface(FontProvider.getFangSongOrDefault());
        titleText.setTypeface(FontProvider.getHuaKangOrDefault());
        luckyText.setTypeface(FontProvider.getFangSongOrDefault());
        // These are the same two colors as the first variant, parsed once per view.
        goodColor = Color.parseColor("#D8E9FB");
        badColor = Color.parseColor("#FADADA");
    }

    @Override
    public void bindMemo(AvatarMemo memo, UserInfo userInfo) {
        this.memo = memo;
        // The photo loads with the default avatar placeholder and no corner transform.
        GlideHelper.getGlideFromView(photoImage)
                .load(memo.getMemoImage())
                .placeholder(R.drawable.ic_default_avatar).into(photoImage);
        titleText.setText(memo.getMemoText());
        Date date = new Date();
        Calendar calendar = DateFormatter.calendar;
        // The header reads "- ", then the DateParts text for a fresh Date, then the short date
        // text, then " -". DateParts uses its own new Date rather than date.
        String info = new StringBuilder("- ").append(new DateParts(new Date()).format())
                .append(DateFormatter.getShortDateText())
                .append(" -")
                .toString();
        headerText.setText(info);
        // Two-digit month and day joined by a dash; for example, day 5 of March gives 03-05.
        String MMMdd = new SimpleDateFormat("MM-dd", Locale.UK).format(date);
        dateText.setText(MMMdd);
        luckyText.setText(UserManager.getNickName());
        // A value of 1 gives goodColor and 2 gives badColor; any other value keeps the current
        // background.
        switch (userInfo.getSex()) {
            case 1:
                backgroundView.setBackgroundColor(goodColor);
                break;
            case 2:
                backgroundView.setBackgroundColor(badColor);
                break;
            default:
                break;
        }
    }
}
