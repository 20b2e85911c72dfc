/*
 * Collects a URL for a QR code. Seven buttons share one UrlFragmentClickListener that holds this
 * fragment, and their index from 0 to 6 picks the action. A UrlTextWatcher follows edits, and the
 * host must implement OnUrlSubmitListener, which onAttach checks. appendText rebuilds the field
 * from its trimmed text plus the given suffix and puts the cursor at the end.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeUrlBinding;

import app.qrcode.UrlFragmentClickListener;
import app.qrcode.UrlTextWatcher;

public class QRCodeUrlFragment extends Fragment {

    public FragmentQrCodeUrlBinding binding;

    /**
     * Set in onAttach to the host activity; a host without the interface throws there.
     */
    public OnUrlSubmitListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnUrlSubmitListener) {
            listener = (OnUrlSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_url, container, false);

        // The second argument selects which action the shared listener performs
        binding.httpsButton.setOnClickListener(new UrlFragmentClickListener(this, 0));
        binding.wwwButton.setOnClickListener(new UrlFragmentClickListener(this, 1));
        binding.comButton.setOnClickListener(new UrlFragmentClickListener(this, 2));
        binding.netButton.setOnClickListener(new UrlFragmentClickListener(this, 3));
        binding.orgButton.setOnClickListener(new UrlFragmentClickListener(this, 4));
        binding.cnButton.setOnClickListener(new UrlFragmentClickListener(this, 5));
        binding.clearButton.setOnClickListener(new UrlFragmentClickListener(this, 6));

        binding.editText.addTextChangedListener(new UrlTextWatcher(this));

        // Starts the counter at zero so it matches the empty field before the watcher runs.
        binding.tvTextCount.setText(getString(R.string.qr_code_limit_text, 0));

        return binding.getRoot();
    }

    public final void appendText(String appender) {
        // trim drops leading and trailing whitespace, so " abc " with ".com" appended becomes
        // "abc.com".
        final String originText = binding.editText.getText().toString().trim();
        final StringBuilder sb = new StringBuilder();
        sb.append(originText);
        sb.append(appender);
        // Replaces the whole content, which notifies the UrlTextWatcher added in onCreateView.
        binding.editText.setText(sb);
        // Places the cursor after the last character; for "abc.com" that is position 7.
        binding.editText.setSelection(sb.toString().length());
    }

    public interface OnUrlSubmitListener {
        void onCardResult(String url);
    }
}
