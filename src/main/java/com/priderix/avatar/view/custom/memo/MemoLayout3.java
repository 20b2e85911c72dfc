/*
 * Third memo card variant. It sets FangSong on every text except the title, and on bind fills the
 * photo, the title, a header of DateParts text plus the short date text, a day/month date, an
 * English-plus-Chinese weekday, the bracketed nickname and the prefixed lucky text. Unlike the
 * other two variants, its bind sets no colors or icons from the user.
 */
package com.priderix.avatar.view.custom.memo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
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

public class MemoLayout3 extends BaseMemoLayout {

    public ImageView photoImage;
    public TextView dateText;
    public TextView lunarText;
    public TextView weekText;
    public TextView yiText;
    public TextView titleText;
    public TextView luckyText;

    public MemoLayout3(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MemoLayout3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemoLayout3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_memo3, this, true);
        TextView labelText = findViewById(R.id.tv_label);
        photoImage = findViewById(R.id.iv_photo);
        dateText = findViewById(R.id.tv_date);
        // The header view is the one used for the date-helper text, so the field is named for that
        // content rather than for the id.
        lunarText = findViewById(R.id.tv_header);
        weekText = findViewById(R.id.tv_week);
        titleText = findViewById(R.id.tv_title);
        luckyText = findViewById(R.id.tv_lucky);
        yiText = findViewById(R.id.tv_yi);
        // 设置字体
        labelText.setTypeface(FontProvider.getFangSongOrDefault());
        dateText.setTypeface(FontProvider.getFangSongOrDefault());
        lunarText.setTypeface(FontProvider.getFangSongOrDefault());
        weekText.setTypeface(FontProvider.getFangSongOrDefault());
        yiText.setTypeface(FontProvider.getFangSongOrDefault());
        luckyText.setTypeface(FontProvider.getFangSongOrDefault());
    }

    @Override
    public void bindMemo(AvatarMemo memo, UserInfo userInfo) {
        // The photo loads with the default avatar placeholder and no corner transform.
        this.memo = memo;
        GlideHelper.getGlideFromView(photoImage)
                .load(memo.getMemoImage())
                .placeholder(R.drawable.ic_default_avatar).into(photoImage);
        titleText.setText(memo.getMemoText());
        Date date = new Date();
        Calendar calendar = DateFormatter.calendar;
        // This is the DateParts text for a fresh Date followed directly by the short date text,
        // with no separator between them.
        String lunarTextInfo = new StringBuilder().append(new DateParts(new Date()).format())
                .append(DateFormatter.getShortDateText())
                .toString();
        lunarText.setText(lunarTextInfo);
        // Locale.US, day first; for example, day 5 of March gives 05/Mar.
        String MMMdd = new SimpleDateFormat("dd/MMM", Locale.US).format(date);
        dateText.setText(MMMdd);
        // 星期
        String noon = new SimpleDateFormat("E", Locale.US).format(date);
        String weekOfDay = TimeUtils.getChineseWeek(date);
        weekText.setText(String.format("%s.%s", noon.toUpperCase(), weekOfDay));
        // The nickname sits inside 【 】 brackets, with a space on each side.
        String luckyInfo =
                "【 " + UserManager.getNickName() + " 】";
        luckyText.setText(luckyInfo);
        // The memo's lucky text is shown after the 宜· prefix.
        String yiInfo = "宜·" + memo.getMemoLucky();
        yiText.setText(yiInfo);
    }
}
