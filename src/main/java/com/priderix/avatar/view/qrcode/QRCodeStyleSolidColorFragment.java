/*
 * Shows solid colour strings from FrameRepository.names in a six-column grid so one can be picked.
 * The host must implement OnSolidColorSelectedListener: onAttach throws otherwise, and onDetach
 * clears the reference, so it is set only while attached. Item clicks go to a ColorStyleTask that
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
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.databinding.FragmentQrCodeStyleSolidColorBinding;

import app.qrcode.ColorStyleTask;

import java.util.ArrayList;

import app.color.FrameRepository;

public class QRCodeStyleSolidColorFragment extends Fragment {

    public FragmentQrCodeStyleSolidColorBinding binding;

    /**
     * Non-null only between onAttach and onDetach.
     */
    public OnSolidColorSelectedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnSolidColorSelectedListener) {
            listener = (OnSolidColorSelectedListener) context;
        } else {
            // A host without the interface fails when the fragment attaches.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_style_solid_color, container, false);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        // Six columns, so thirteen colours give two full rows plus one item on a third.
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        final ColorAdapter adapter = new ColorAdapter();
        binding.recyclerView.setAdapter(adapter);

        // This grid uses ColorStyleTask for clicks rather than the ClickDispatcher used by the
        // other style pickers.
        adapter.setOnItemClickListener(new ColorStyleTask(this, adapter));

        // Touches the repository so its static data is initialised
        final boolean loaded = FrameRepository.loaded;
        // The colour names are copied, so the adapter's list is separate from
        // FrameRepository.names.
        final ArrayList<String> data = new ArrayList<>(FrameRepository.names);
        adapter.setNewData(data);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    public interface OnSolidColorSelectedListener {
        void onSolidColorSelected(String color);
    }
}
