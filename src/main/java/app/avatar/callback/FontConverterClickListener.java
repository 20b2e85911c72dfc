/*
 * Handles the buttons of FontConverterDetailActivity by type code. Type 0 closes the screen, type
 * 1 runs copyAndSubmit once a usage gate lets it through, and any other code clears the input and
 * drops the selection in both style adapters. The gate reads flags from SPUtils preferences. When
 * none of the free paths applies, a reward video dialog with a FontConverterDialogListener takes
 * over.
 */
package app.avatar.callback;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import app.session.UserManager;
import app.util.CommonUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;
import com.priderix.avatar.view.adapter.FontConverterDetailAdapter;
import com.priderix.avatar.view.adapter.VerticalFontConverterAdapter;

public final class FontConverterClickListener implements View.OnClickListener {

    public final int type;
    public final FontConverterDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FontConverterDetailActivity finishingActivity = this.activity;
                int defaultValue = FontConverterDetailActivity.defaultValue;
                finishingActivity.finish();
                return;
            case 1:
                FontConverterDetailActivity converterActivity = this.activity;
                // With no source text and no chosen style there is nothing to gate, so
                // copyAndSubmit runs at once.
                if (TextUtils.isEmpty(converterActivity.text) && converterActivity.selectedItem == null) {
                    converterActivity.copyAndSubmit();
                    return;
                }
                // The first use ever is free: the flag defaults to true and is set to false right
                // after this copy.
                if (SPUtils.getInstance().getBoolean("is_first_use_font_converter", true)) {
                    converterActivity.copyAndSubmit();
                    SPUtils.getInstance().put("is_first_use_font_converter", false);
                    return;
                }
                // The key is "font_converter" plus today's date, so a flag stored on one day stops
                // matching the next day.
                if (SPUtils.getInstance().getBoolean("font_converter" + CommonUtils.getTodayDate(), false)) {
                    converterActivity.copyAndSubmit();
                    return;
                }
                if (UserManager.isVip()) {
                    converterActivity.copyAndSubmit();
                    return;
                }
                // Otherwise the reward video dialog is shown, and FontConverterDialogListener is
                // attached to handle its outcome.
                RewardVideoHintDialog rewardVideoHintDialog = new RewardVideoHintDialog();
                rewardVideoHintDialog.show(converterActivity.getSupportFragmentManager(), "RewardVideoHintDialog");
                rewardVideoHintDialog.listener = new FontConverterDialogListener(converterActivity);
                return;
            default:
                FontConverterDetailActivity clearingActivity = this.activity;
                // Clearing resets the stored source text as well as the field, so the next style
                // tap reads new input.
                clearingActivity.text = "";
                clearingActivity.binding.editText.setText("");
                clearingActivity.binding.editText.setInputType(131073);
                clearingActivity.binding.editText.setSelection(0);
                // The keyboard is reopened so typing can resume straight away.
                KeyboardUtils.showSoftInput(clearingActivity.binding.editText);
                FontConverterDetailAdapter fontConverterDetailAdapter = clearingActivity.detailAdapter;
                // Each adapter is null-checked before use. A selection of -1 means nothing is
                // chosen, so no row needs redrawing.
                if (fontConverterDetailAdapter != null) {
                    int previousPosition = fontConverterDetailAdapter.selectedPosition;
                    if (previousPosition != -1) {
                        fontConverterDetailAdapter.selectedPosition = -1;
                        fontConverterDetailAdapter.notifyItemChanged(previousPosition);
                        fontConverterDetailAdapter.notifyItemChanged(-1);
                    }
                }
                VerticalFontConverterAdapter verticalFontConverterAdapter = clearingActivity.verticalAdapter;
                if (verticalFontConverterAdapter != null) {
                    int previousVerticalPosition = verticalFontConverterAdapter.selectedPosition;
                    if (previousVerticalPosition != -1) {
                        verticalFontConverterAdapter.selectedPosition = -1;
                        verticalFontConverterAdapter.notifyItemChanged(previousVerticalPosition);
                        verticalFontConverterAdapter.notifyItemChanged(-1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FontConverterClickListener(FontConverterDetailActivity fontConverterDetailActivity, int i) {
        this.type = i;
        this.activity = fontConverterDetailActivity;
    }
}
