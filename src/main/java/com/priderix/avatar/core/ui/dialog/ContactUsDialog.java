/*
 * Hosts the contact page in a full-screen WebView dialog. onCreateView loads the address that
 * ApiClientHolder.baseUrl builds from CONTACT_URL. It hands the back icon to MultiClickListener
 * and keyboard show and hide changes to MultiTargetListener, both built with this dialog, and lets
 * ContactWebChromeClient handle the page's requests. A pending file request waits in
 * filePathCallback until onActivityResult answers it, and the WebView is destroyed with the view.
 */
package com.priderix.avatar.core.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.api.ApiClientHolder;
import app.dialog.listeners.ContactWebChromeClient;
import app.listener.MultiClickListener;
import app.listener.MultiTargetListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogContactUsBinding;

/**
 * The customer-service web page, full screen. The page may ask for a picture (a gallery pick
 * answers it) or for the microphone (ContactWebChromeClient asks the user).
 */
public class ContactUsDialog extends BaseDialog {

    /** The contact page on the app's server. */
    public static final String CONTACT_URL = "http://api.example/app/contact.html";
    public DialogContactUsBinding binding;
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, container, false);
        binding.ivBack.setOnClickListener(new MultiClickListener(this));
        KeyboardUtils.registerSoftInputChangedListener(requireDialog().getWindow(), new MultiTargetListener(this));
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to another app.
        binding.webContactUs.setWebViewClient(new WebViewClient());
        binding.webContactUs.setWebChromeClient(new ContactWebChromeClient(this));
        binding.webContactUs.loadUrl(ApiClientHolder.baseUrl(CONTACT_URL));
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 answers a file request. A cancelled pick gives null data, and null
        // then reaches the page as "no file", which ends its request.
        if (requestCode == 1 && filePathCallback != null) {
            Uri uri = data == null ? null : data.getData();
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            // Cleared so that a later result cannot answer a request that was already answered.
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super, while binding still points at the view.
        binding.webContactUs.destroy();
        super.onDestroyView();
    }
}
