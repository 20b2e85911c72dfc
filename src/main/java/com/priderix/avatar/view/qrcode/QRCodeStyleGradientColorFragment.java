/*
 * Shows the gradient overlays from FrameRepository in a six-column grid so one can be picked. The
 * host must implement OnGradientColorSelectedListener: onAttach throws otherwise, and onDetach
 * clears the reference, so it is set only while attached. Item clicks go to a ClickDispatcher that
 * holds this fragment and the adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeStyleGradientBinding;
import com.priderix.avatar.view.adapter.GradientColorAdapter;

import java.util.ArrayList;

import app.color.FrameRepository;

import gradient.GradientColor;

import callerix.nav.ClickDispatcher;

public class QRCodeStyleGradientColorFragment extends Fragment {

    public FragmentQrCodeStyleGradientBinding binding;

    /**
     * Non-null only between onAttach and onDetach; a click handled after detach finds null.
     */
    public OnGradientColorSelectedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnGradientColorSelectedListener) {
            listener = (OnGradientColorSelectedListener) context;
        } else {
            // A host without the interface fails at attach time, before any grid is built.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_style_gradient, container, false);

        // Six spans per row, so for example twelve overlays fill exactly two rows.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        final GradientColorAdapter adapter = new GradientColorAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));

        // Touches the repository so its static data is initialised
        final boolean loaded = FrameRepository.loaded;
        // Copying the overlays gives the adapter its own list, so changes to it leave
        // FrameRepository.overlays untouched.
        final ArrayList<GradientColor> data = new ArrayList<>(FrameRepository.overlays);
        adapter.setNewData(data);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Releasing the host here keeps the fragment from holding a detached activity.
        listener = null;
    }

    public interface OnGradientColorSelectedListener {
        void onGradientColorSelected(GradientColor gradientColor);
    }
}
