/*
 * Collects free text for a QR code. The host must implement OnTextSubmitListener, which onAttach
 * checks, and the submit button gets a MultiClickListener that holds this fragment. A
 * TextCountWatcher is attached to the text field, and the counter label starts at zero before any
 * typing.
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

import app.dialog.MultiClickListener;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeTextBinding;

import app.qrcode.TextCountWatcher;

public class QRCodeTextFragment extends Fragment {

    public FragmentQrCodeTextBinding binding;

    /**
     * Set once in onAttach to the host activity; a host without the interface throws there
     * instead.
     */
    public OnTextSubmitListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnTextSubmitListener) {
            listener = (OnTextSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_text, container, false);

        binding.button.setOnClickListener(new MultiClickListener(this));

        binding.etText.addTextChangedListener(new TextCountWatcher(this));

        // Formats zero into the limit string so the label matches the empty field before the
        // watcher reports any edit.
        binding.tvTextCount.setText(getString(R.string.qr_code_limit_text, 0));

        return binding.getRoot();
    }

    /**
     * Same name and signature as the URL listener's method, so one host method serves both
     * fragments.
     */
    public interface OnTextSubmitListener {
        void onCardResult(String text);
    }
}
