/*
 * Applies a text style when the user taps an item in one of FontConverterDetailActivity's two
 * style lists: type 0 serves detailAdapter and every other type serves verticalAdapter, with the
 * same steps. A tap needs some input, locks the edit text against typing and moves the adapter's
 * highlight. It then stores the tapped CipherConfig as selectedItem and rewrites the field with
 * TextDecorator applied over the item's start and end indices. The untouched source is kept in
 * activity.text, so each later tap restyles that source rather than the already decorated field.
 */
package app.avatar.callback;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import listener.OnItemClickListener;
import app.convert.TextDecorator;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;
import com.priderix.avatar.view.adapter.FontConverterDetailAdapter;
import com.priderix.avatar.view.adapter.VerticalFontConverterAdapter;
import info.CipherConfig;

@SuppressWarnings("rawtypes")
public final class FontConverterItemClickListener implements OnItemClickListener {

    public final int type;
    public final FontConverterDetailActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0:
                FontConverterDetailActivity fontConverterDetailActivity = this.activity;
                // Input counts if either the stored source text or the field holds something. If
                // neither does, a toast asks for text and nothing changes.
                if (TextUtils.isEmpty(fontConverterDetailActivity.text) && TextUtils.isEmpty(fontConverterDetailActivity.binding.editText.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_converted_text);
                    return;
                }
                // Removing the key listener makes the field read-only while a style is shown; the
                // clear button in FontConverterClickListener sets its input type again.
                fontConverterDetailActivity.binding.editText.setKeyListener(null);
                FontConverterDetailAdapter fontConverterDetailAdapter = fontConverterDetailActivity.detailAdapter;
                int previousPosition = fontConverterDetailAdapter.selectedPosition;
                // Only the old and new rows are redrawn, and tapping the already selected row
                // skips the redraw. For example, moving from 2 to 5 refreshes rows 2 and 5.
                if (previousPosition != position) {
                    fontConverterDetailAdapter.selectedPosition = position;
                    fontConverterDetailAdapter.notifyItemChanged(previousPosition);
                    fontConverterDetailAdapter.notifyItemChanged(position);
                }
                fontConverterDetailActivity.selectedItem = (CipherConfig) fontConverterDetailActivity.detailAdapter.getData().get(position);
                if (fontConverterDetailActivity.selectedItem != null) {
                    // The field's text is captured as the source only when none is stored yet.
                    // Later taps reuse that source, so styles do not stack on styled text.
                    if (TextUtils.isEmpty(fontConverterDetailActivity.text)) {
                        fontConverterDetailActivity.text = fontConverterDetailActivity.binding.editText.getText().toString();
                    }
                    String text = TextDecorator.decorate(fontConverterDetailActivity.text, fontConverterDetailActivity.selectedItem.getStartIndex(), fontConverterDetailActivity.selectedItem.getEndIndex());
                    fontConverterDetailActivity.binding.editText.setText(text);
                    // The caret moves to the end of the decorated text.
                    fontConverterDetailActivity.binding.editText.setSelection(text.length());
                    return;
                }
                return;
            default:
                FontConverterDetailActivity verticalActivity = this.activity;
                if (TextUtils.isEmpty(verticalActivity.text) && TextUtils.isEmpty(verticalActivity.binding.editText.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_converted_text);
                    return;
                }
                verticalActivity.binding.editText.setKeyListener(null);
                VerticalFontConverterAdapter verticalFontConverterAdapter = verticalActivity.verticalAdapter;
                int previousVerticalPosition = verticalFontConverterAdapter.selectedPosition;
                if (previousVerticalPosition != position) {
                    verticalFontConverterAdapter.selectedPosition = position;
                    verticalFontConverterAdapter.notifyItemChanged(previousVerticalPosition);
                    verticalFontConverterAdapter.notifyItemChanged(position);
                }
                verticalActivity.selectedItem = verticalActivity.verticalAdapter.getData().get(position);
                if (verticalActivity.selectedItem != null) {
                    if (TextUtils.isEmpty(verticalActivity.text)) {
                        verticalActivity.text = verticalActivity.binding.editText.getText().toString();
                    }
                    String convertedText = TextDecorator.decorate(verticalActivity.text, verticalActivity.selectedItem.getStartIndex(), verticalActivity.selectedItem.getEndIndex());
                    verticalActivity.binding.editText.setText(convertedText);
                    verticalActivity.binding.editText.setSelection(convertedText.length());
                    return;
                }
                return;
        }
    }

    public FontConverterItemClickListener(FontConverterDetailActivity fontConverterDetailActivity, int i) {
        this.type = i;
        this.activity = fontConverterDetailActivity;
    }
}
