/*
 * Shows a three-column grid of style categories and, in a container below it, one child fragment
 * for the selected style: art, solid color or gradient color. Item clicks go through a
 * ClickDispatcher bound to this fragment and its adapter. onCreateView starts with the art style
 * showing.
 */
package com.priderix.avatar.view.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeEditStyleBinding;
import com.priderix.avatar.view.adapter.QRCodeCategoryAdapter;

import java.util.ArrayList;

import app.color.FrameRepository;

import callerix.nav.ClickDispatcher;

/**
 * 二维码风格
 */
public class QRCodeEditStyleFragment extends Fragment {
    public FragmentQrCodeEditStyleBinding binding;

    /**
     * Removes all child fragments first, then adds the one for the type: 4 is art, 5 is solid
     * color, 6 is gradient color. Any other value leaves the container empty, and a null type
     * throws when the switch unboxes it.
     */
    public final void showStyle(Integer type) {
        FragmentUtils.removeAll(getChildFragmentManager());
        switch (type) {
            case 4:
                QRCodeStyleArtFragment artFragment = new QRCodeStyleArtFragment();
                FragmentUtils.replace(getChildFragmentManager(), artFragment, R.id.fragment_container);
                break;
            case 5:
                QRCodeStyleSolidColorFragment colorFragment = new QRCodeStyleSolidColorFragment();
                FragmentUtils.replace(getChildFragmentManager(), colorFragment, R.id.fragment_container);
                break;
            case 6:
                QRCodeStyleGradientColorFragment gradientFragment = new QRCodeStyleGradientColorFragment();
                FragmentUtils.replace(getChildFragmentManager(), gradientFragment, R.id.fragment_container);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQrCodeEditStyleBinding.inflate(inflater, container, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        QRCodeCategoryAdapter adapter = new QRCodeCategoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));
        adapter.setList(new ArrayList<>(FrameRepository.extraCategories));
        // Showing type 4 here makes the art style visible before any category is tapped.
        showStyle(4);
        return binding.getRoot();
    }

}
