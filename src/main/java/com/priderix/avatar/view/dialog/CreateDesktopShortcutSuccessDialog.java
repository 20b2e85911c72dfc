/*
 * Shows a success message after a home-screen shortcut is created. It has a button handled by
 * MultiClickListener and a description line whose closing characters act as a link that opens a
 * chat through a custom URL scheme. The third description line is visible only below Android O.
 * show is overridden to add the fragment in its own transaction, committed with state loss
 * allowed, so calling it after the host has saved its state does not crash.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.MultiClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;

public class CreateDesktopShortcutSuccessDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog;
        dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_desktop_shortcut_success,container,false);
        view.findViewById(R.id.button_back_to_home).setOnClickListener(new MultiClickListener(this));
        TextView textView = view.findViewById(R.id.description3);
        // Below API 26 the third description line is shown; from Android O on it is hidden, though
        // the span below is still built on it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // 文本末尾几个字符可点击，打开QQ会话
        String string = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                try {
                    String url = "mqq://im/chat?chat_type=wpa&uin=123456789&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.add_qq_group_failed));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffeb8a87"));
                ds.setUnderlineText(true);
            }
        };
        // The span covers the four characters just before the last one. For a 20-character text it
        // runs from index 15 up to, but not including, 19, so the final character stays plain.
        // Text shorter than 5 characters makes the start negative, and setSpan then throws.
        builder.setSpan(clickableSpan, string.length() - 5 , string.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            String TAG = "Exception";
            Log.d(TAG, "show: " + e);
        }
    }

}
