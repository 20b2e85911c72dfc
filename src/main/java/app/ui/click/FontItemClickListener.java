/*
 * Handles taps in the GIF edit-text font list, checking VIP status before anything changes. An
 * allowed tap moves the adapter's selected position, redraws the old and new items, and reports
 * the current color and alpha to the color view's listener together with the tapped font's text.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.session.UserManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.feature.gif.ui.adapter.GifEditFontAdapter;
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click listener for the GIF edit-text font list.
 *
 * Font selection is VIP-gated: non-VIP users tapping any font other than the first
 * one are routed to {@link OpenVipActivity} instead of updating the edit text.
 */
public final class FontItemClickListener implements OnItemClickListener {

    public final Context context;
    public final GifEditFontAdapter fontAdapter;
    public final GifEditTextColorView colorView;
    public final ColorAdapter colorAdapter;

    public FontItemClickListener(Context context, GifEditFontAdapter fontAdapter,
                                 GifEditTextColorView colorView, ColorAdapter colorAdapter) {
        this.context = context;
        this.fontAdapter = fontAdapter;
        this.colorView = colorView;
        this.colorAdapter = colorAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Context context = this.context;
        GifEditFontAdapter fontAdapter = this.fontAdapter;
        GifEditTextColorView colorView = this.colorView;
        ColorAdapter colorAdapter = this.colorAdapter;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(fontAdapter, "$gifEditFontAdapter");
        Intrinsics.checkNotNullParameter(colorView, "this$0");
        Intrinsics.checkNotNullParameter(colorAdapter, "$colorAdapter");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Position 0 is free for everyone. For example, a non-VIP tap on position 2 opens
        // OpenVipActivity and leaves the selection unchanged.
        if (!UserManager.isVip() && position > 0) {
            context.startActivity(new Intent(context, OpenVipActivity.class));
            return;
        }
        // Both the old and the new item are redrawn so the highlight moves. Tapping the already
        // selected item notifies the same position twice.
        int previousPosition = fontAdapter.selectedPosition;
        fontAdapter.selectedPosition = position;
        fontAdapter.notifyItemChanged(previousPosition);
        fontAdapter.notifyItemChanged(fontAdapter.selectedPosition);
        // item.getSecond() is sent as the font text, together with the current color and the unchanged
        // alpha.
        kotlin.Pair item = (kotlin.Pair) fontAdapter.getData().get(position);
        GifEditTextColorView.OnEditTextColorClickListener listener = colorView.editTextColorListener;
        // The selection change above still applies when no listener is attached; only the report
        // is skipped.
        if (listener == null) {
            return;
        }
        String currentColor = colorAdapter.getCurrentColor();
        Intrinsics.checkNotNullExpressionValue(currentColor, "colorAdapter.currentColor");
        listener.onColorChanged(currentColor, (String) item.getSecond(), colorView.alpha);
    }
}
