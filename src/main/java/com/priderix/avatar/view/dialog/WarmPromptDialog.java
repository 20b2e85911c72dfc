/*
 * Shows a prompt whose message carries three colored, tappable ranges, plus a positive and a
 * negative button. onCreate sets a title-less style. onCreateView inflates the layout and rebuilds
 * the message as spanned text. onActivityCreated then passes the dialog window to
 * DialogWindowUtils and sets up the status bar, once the dialog and window exist. Both buttons use
 * WarmPromptClickListener, told apart by index 0 and 1.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.PrivacyPolicySpan;
import app.dialog.ServiceAgreementSpan;
import app.dialog.PrivacyPolicyLinkSpan;
import app.dialog.WarmPromptClickListener;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogWarmPromptBinding;

import app.dialog.listeners.DialogWindowUtils;

public class WarmPromptDialog extends BaseDialog {

    public interface PromptListener {
    }

    public PromptListener listener;
    /**
     * Set in onCreateView; null before the view is created.
     */
    public DialogWarmPromptBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        // With no dialog or no window the styling below is skipped, with no error.
        if (dialog == null) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        DialogWindowUtils.applyDialogStyle(0, window, 0.0F);
        // The light status bar flag exists from API 23 and darkens the status bar icons; older
        // versions get a black status bar instead.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog is built, for the style to take effect; the
        // theme is given as a raw resource id.
        setStyle(STYLE_NO_TITLE, 2131951870);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_warm_prompt, container, false);

        Dialog dialog = getDialog();
        if (null != dialog) {
            // Back presses and outside taps no longer dismiss the dialog.
            dialog.setCancelable(false);
        }

        // The span offsets below are fixed character positions in this layout text; if the text is
        // shorter than an end offset, setSpan throws.
        final String content = binding.messageText.getText().toString();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ef8383"));

        // Each link range gets its own color span; reusing one span would only move it
        spannableStringBuilder.setSpan(foregroundColorSpan, 22, 28, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyPolicySpan(this), 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ef8383")), 29, 35, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ServiceAgreementSpan(this), 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This range is counted from the end: for a 60-character message it covers positions 48 to
        // 54, the six characters before the last six.
        spannableStringBuilder.setSpan(new PrivacyPolicyLinkSpan(this), spannableStringBuilder.length() - 12, spannableStringBuilder.length() - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ef8383")), spannableStringBuilder.length() - 12, spannableStringBuilder.length() - 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A highlight color of 0 is transparent, so tapped ranges show no highlight.
        binding.messageText.setHighlightColor(0);
        binding.messageText.setText(spannableStringBuilder);
        // Without a movement method, spans in a TextView do not get tap events.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.positiveButton.setOnClickListener(new WarmPromptClickListener(this, 0));
        binding.negativeButton.setOnClickListener(new WarmPromptClickListener(this, 1));

        return binding.getRoot();

    }

}
