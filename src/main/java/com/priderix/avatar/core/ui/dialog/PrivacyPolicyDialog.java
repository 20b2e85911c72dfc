/*
 * Shows the privacy policy, kept as an HTML string resource, in a WebView inside a full-screen
 * dialog that closes on the back arrow.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;

/**
 * Full-screen page with the 隐私政策; the back arrow closes it.
 */
public class PrivacyPolicyDialog extends BaseDialog {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which happens after onCreate, so
        // it belongs here.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        WebView webView = root.findViewById(R.id.wb_privacy);
        // A null base URL gives the page about:blank as its origin, and loadDataWithBaseURL takes
        // the HTML as is, without the percent-encoding that loadData needs.
        webView.loadDataWithBaseURL(null, getString(R.string.dialog_privacy_policy_content), "text/html", "utf-8", null);
        root.findViewById(R.id.iv_privacy_back).setOnClickListener(v -> dismiss());
        return root;
    }
}
