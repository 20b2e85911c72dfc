/*
 * Lists the art frame configurations from FrameRepository in a horizontal list so one can be
 * picked. The host must implement OnArtStyleSelectedListener: onAttach throws otherwise, and
 * onDetach clears the reference, so it is set only while the fragment is attached. Item clicks go
 * to a ClickDispatcher that holds this fragment and the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeStyleArtBinding;
import com.priderix.avatar.view.adapter.QRCodeStyleAdapter;

import qrcode.QrCodeFrameConfig;

import java.util.ArrayList;

import app.color.FrameRepository;

import callerix.nav.ClickDispatcher;

public class QRCodeStyleArtFragment extends Fragment {

    public FragmentQrCodeStyleArtBinding binding;

    /**
     * Non-null only between onAttach and onDetach; code that runs after detach sees null.
     */
    public OnArtStyleSelectedListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnArtStyleSelectedListener) {
            listener = (OnArtStyleSelectedListener) context;
        } else {
            // Throwing here makes a host without the interface fail as soon as the fragment
            // attaches, rather than on the first click.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_style_art, container, false);

        // The final false keeps the normal item order, so the first frame sits at the left edge.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        final QRCodeStyleAdapter adapter = new QRCodeStyleAdapter(-1);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));

        // Touches the repository so its static data is initialised
        final boolean loaded = FrameRepository.loaded;
        // The repository list is copied, so the adapter works on its own list and changes to it
        // leave FrameRepository.frames untouched.
        final ArrayList<QrCodeFrameConfig> data = new ArrayList<>(FrameRepository.frames);
        adapter.setNewData(data);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the host reference here keeps the fragment from holding on to an activity it is
        // no longer attached to.
        listener = null;
    }

    public interface OnArtStyleSelectedListener {
        void onArtStyleSelected(QrCodeFrameConfig qrCodeFrameConfig);
    }
}
