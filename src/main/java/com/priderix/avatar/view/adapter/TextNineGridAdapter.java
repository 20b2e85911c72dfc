/*
 * Renders each string as a grid cell: the text in textColor over a square of backgroundColor whose
 * corners are rounded by cornerRadius. The three public fields are read on every bind, so a change
 * shows only after rows rebind. Both colour strings go through Color.parseColor, which throws
 * IllegalArgumentException on text it cannot parse.
 */
package com.priderix.avatar.view.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.base.BaseApplication;

public class TextNineGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public float cornerRadius = 0;
    public String textColor = "#000000";
    public String backgroundColor = "#F0983E";

    public TextNineGridAdapter() {
        super(2131493250, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView textView = holder.getView(2131298561);
        textView.setText(item);
        textView.setTextColor(Color.parseColor(textColor));
        Resources res = BaseApplication.instance.getResources();

        // A new 200x200 ARGB_8888 bitmap is allocated on every bind and filled with the colour. A
        // cornerRadius of 0 leaves square corners.
        Bitmap mbitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        mbitmap.eraseColor(Color.parseColor(backgroundColor)); // 填充颜色
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(res, mbitmap);
        roundedBitmapDrawable.setAntiAlias(true);
        roundedBitmapDrawable.setCornerRadius(cornerRadius);
        ImageView imageView = holder.getView(2131297006);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
