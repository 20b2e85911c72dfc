/*
 * Binds AvatarCategory tiles. It sets the name, tints the label's background when a color is
 * given, and sizes the image's height from the screen width and the item's thumbnail ratio. It
 * then posts a HostArgDispatchRunnable, built from the image view and the item, to the view's
 * message queue.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.R;

import app.avatar2.AvatarCategory;

public class CategoryAdapter extends BaseQuickAdapter<AvatarCategory, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.adapter_item_category);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarCategory item) {
        //按一行2个的设计出来的图片大小设置item的高度
        ImageView imageView = helper.getView(R.id.ivCategoryImage);
        TextView textView = helper.getView(R.id.tvCategoryName);

        textView.setText(item.getCategoryName());
        if (!TextUtils.isEmpty(item.getBackgroundColor())) {
            // mutate() gives this label its own drawable state, so setting the color does not
            // change other views sharing the same background drawable.
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(item.getBackgroundColor()));
        }

        // Height is half the screen width minus 30dp, divided by the ratio. On a 1080px screen at
        // density 3 with a ratio of 0.75, this gives (540 - 90) / 0.75 = 600px.
        float imageHeight = (ScreenUtils.getScreenWidth() / 2.0f - SizeUtils.dp2px(30))
                / item.getThumbnailRatio();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = (int) imageHeight;
        imageView.setLayoutParams(params);

        imageView.post(new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(imageView, item));
    }

}
