/*
 * Shows a notice built from five constructor values held in final fields. onCreate dismisses a
 * re-created instance, because the no-argument constructor leaves those fields empty. onCreateView
 * blocks cancelling and fills the title, text and buttons. When showPolicyLinks is set, it appends
 * a line from a resource and marks its two bracketed names with PrivacyPolicySpan2 and
 * ServiceAgreementSpan2.
 */
package com.priderix.avatar.core.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogNoticeBinding;

import app.dialog.listeners.NoticeClickListener;
import app.dialog.listeners.PrivacyPolicySpan2;
import app.dialog.listeners.ServiceAgreementSpan2;

/**
 * Non-cancelable notice with a title, a text and two buttons: cancel is action 1, confirm is
 * action 0 (see NoticeClickListener). With showPolicyLinks the text ends with a line whose
 * privacy policy and service agreement names open their dialogs.
 */
public class NoticeDialog extends BaseDialog {

    public interface NoticeActionListener {
    }

    public NoticeActionListener listener;
    public DialogNoticeBinding binding;

    public final String title;
    public final String content;
    public final String cancelText;
    public final String confirmText;
    public final boolean showPolicyLinks;

    public NoticeDialog(String title, String content, String cancelText, String confirmText, boolean showPolicyLinks) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.showPolicyLinks = showPolicyLinks;
    }

    public NoticeDialog() {
        this(null, null, null, null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice, container, false);
        // getDialog is null when the fragment is not shown as a dialog, and the cancel block is
        // then skipped.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
        binding.tvTitle.setText(title);
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        if (showPolicyLinks) {
            String links = getString(R.string.dialog_notice_tv_content_links);
            // start is the index where the links line begins: content "AB" plus the newline gives
            // start 3.
            int start = text.append('\n').length();
            text.append(links);
            // The spans are found by position, so the resource text must hold two names in 《》, the
            // privacy policy first. Each span runs from a 《 through its matching 》, and the + 1
            // keeps the closing bracket. For "X《P》Y《S》" after start 3, the privacy span covers 4
            // to 7 and the agreement span 8 to 11.
            int privacy = links.indexOf('《');
            int agreement = links.indexOf('《', privacy + 1);
            text.setSpan(new PrivacyPolicySpan2(this), start + privacy, start + links.indexOf('》', privacy) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ServiceAgreementSpan2(this), start + agreement, start + links.indexOf('》', agreement) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight keeps a tapped link from showing a colored background, and
            // LinkMovementMethod lets taps reach the spans.
            binding.tvContent.setHighlightColor(Color.TRANSPARENT);
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        binding.tvContent.setText(text);
        binding.btnCancel.setText(cancelText);
        binding.btnConfirm.setText(confirmText);
        binding.btnConfirm.setOnClickListener(new NoticeClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new NoticeClickListener(this, 1));
        return binding.getRoot();
    }
}
