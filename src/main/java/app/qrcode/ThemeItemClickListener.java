/*
 * Item-click handler for the two lists of QRCodeEditThemeFragment, chosen by kind. Kind 0 handles
 * the category list: it marks the tapped category selected and loads that category's frames from
 * FrameRepository into the theme list. Any other value handles the theme list: it marks the tapped
 * frame selected and passes it to the fragment's listener. Each adapter keeps its own
 * selectedPosition, and only the old and new rows are redrawn.
 */
package app.qrcode;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.adapter.QRCodeCategoryAdapter;
import com.priderix.avatar.view.adapter.QRCodeThemeAdapter;
import com.priderix.avatar.view.qrcode.QRCodeEditThemeFragment;

import app.color.ToolTasks;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import qrcode.QrCodeFrameConfig;
import qrcode2.QRCodeFrameCategory;

import java.util.List;

public final class ThemeItemClickListener implements OnItemClickListener {
    public final QRCodeEditThemeFragment fragment;
    public final int kind;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0: {
                QRCodeEditThemeFragment fragment = this.fragment;

                // 更新分类选中状态
                QRCodeCategoryAdapter categoryAdapter = fragment.categoryAdapter;
                // Only a change of selection rebinds rows. Moving from 2 to 5 notifies positions 2
                // and 5, redrawing just those two items rather than the whole list.
                if (categoryAdapter.selectedPosition != position) {
                    int old = categoryAdapter.selectedPosition;
                    categoryAdapter.selectedPosition = position;
                    fragment.categoryAdapter.notifyItemChanged(old);
                    fragment.categoryAdapter.notifyItemChanged(position);
                }

                // 获取分类
                QRCodeFrameCategory category = fragment.categoryAdapter.getData().get(position);
                if (category != null) {
                    List frames = ToolTasks.FrameRepository.getGroup(category.getType());
                    fragment.themeAdapter.setList(frames);
                }
                break;
            }
            default: {
                QRCodeEditThemeFragment fragment = this.fragment;
                QrCodeFrameConfig frame = fragment.themeAdapter.getData().get(position);
                // Without a listener or a frame at that position nothing happens, not even the
                // highlight change.
                if (fragment.listener != null && frame != null) {
                    // 更新主题选中状态
                    QRCodeThemeAdapter themeAdapter = fragment.themeAdapter;
                    if (themeAdapter.selectedPosition != position) {
                        int old = themeAdapter.selectedPosition;
                        themeAdapter.selectedPosition = position;
                        fragment.themeAdapter.notifyItemChanged(old);
                        fragment.themeAdapter.notifyItemChanged(position);
                    }

                    // The listener is told only after the highlight has been updated.
                    fragment.listener.onThemeSelected(frame);
                }
                break;
            }
        }
    }

    public ThemeItemClickListener(QRCodeEditThemeFragment fragment, int variant) {
        this.kind = variant;
        this.fragment = fragment;
    }
}
