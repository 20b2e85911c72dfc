/*
 * Inflates a card with one button whose clicks go to a MultiClickListener. The host context must
 * implement OnCardInteractionListener so that a result can be handed back through onCardResult.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dialog.MultiClickListener;

import com.priderix.avatar.databinding.FragmentQrCodeCardBinding;

public class QRCodeCardFragment extends Fragment {
    public OnCardInteractionListener listener;
    public FragmentQrCodeCardBinding binding;

    public interface OnCardInteractionListener {
        void onCardResult(String content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface fails at once with a
        // RuntimeException rather than later at first use.
        if (context instanceof OnCardInteractionListener) {
            this.listener = (OnCardInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQrCodeCardBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(new MultiClickListener(this));
        return binding.getRoot();
    }
}
