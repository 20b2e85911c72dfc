/*
 * Shows theme categories in a four-column grid and, in a horizontal list, the themes of one
 * category, with both lists filled from FrameRepository. Clicks in either list go to a
 * ThemeItemClickListener bound to this fragment, with index 0 for categories and 1 for themes. The
 * host must implement OnThemeSelectedListener; it is set in onAttach and cleared in onDetach.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentQrCodeEditThemeBinding;
import com.priderix.avatar.view.adapter.QRCodeCategoryAdapter;
import com.priderix.avatar.view.adapter.QRCodeThemeAdapter;

import app.qrcode.ThemeItemClickListener;

import qrcode.QrCodeFrameConfig;

import java.util.List;

import app.color.FrameRepository;

import qrcode2.QRCodeFrameCategory;

/**
 * 二维码主题
 */
public class QRCodeEditThemeFragment extends Fragment {
    public FragmentQrCodeEditThemeBinding binding;
    public QRCodeCategoryAdapter categoryAdapter;
    public QRCodeThemeAdapter themeAdapter;
    public OnThemeSelectedListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface fails at once with a
        // RuntimeException.
        if (context instanceof OnThemeSelectedListener) {
            this.listener = (OnThemeSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQrCodeEditThemeBinding.inflate(inflater, container, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.firstRecyclerView.setLayoutManager(gridLayoutManager);
        categoryAdapter = new QRCodeCategoryAdapter();
        binding.firstRecyclerView.setAdapter(categoryAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        themeAdapter = new QRCodeThemeAdapter(R.layout.item_qr_code_theme, 0);
        binding.secondRecyclerView.setAdapter(themeAdapter);
        categoryAdapter.setOnItemClickListener(new ThemeItemClickListener(this, 0));
        themeAdapter.setOnItemClickListener(new ThemeItemClickListener(this, 1));
        List<QRCodeFrameCategory> categories = FrameRepository.getMaterials();
        categoryAdapter.setList(categories);
        // With no categories the theme list stays empty. Otherwise it gets the group of the first
        // category's type, so themes show before any category is tapped.
        if (categories.size() > 0) {
            List<QrCodeFrameConfig> list = FrameRepository.getGroup(FrameRepository.getMaterials().get(0).getType());
            themeAdapter.setList(list);
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the listener is null, so code that calls it must not run after this point
        // or must check for null.
        listener = null;
    }

    public interface OnThemeSelectedListener {
        void onThemeSelected(QrCodeFrameConfig config);
    }


}
