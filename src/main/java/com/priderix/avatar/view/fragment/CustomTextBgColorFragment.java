/*
 * Shows a six-column grid of palette colours for picking a custom text background. The view model
 * comes from the activity, so this fragment shares one CustomTextViewModel instance with the other
 * fragments of that activity. Item clicks go to a CallbackHandler built with this fragment, and
 * the colour list, a palette that starts with white, is set in onResume.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.avatar.callback2.CallbackHandler;
import app.color.PaletteColors;

import com.priderix.avatar.databinding.FragmentCustomBgColorBinding;
import com.priderix.avatar.view.adapter.CustomTextColorAdapter;
import com.priderix.avatar.viewmodel.CustomTextViewModel;

public class CustomTextBgColorFragment extends Fragment {
    public FragmentCustomBgColorBinding binding;
    public CustomTextColorAdapter colorAdapter;
    public CustomTextViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCustomBgColorBinding.inflate(inflater, container, false);
        // Activity scope: every fragment in the activity that asks for CustomTextViewModel
        // receives this same instance, which outlives this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(CustomTextViewModel.class);

        // Six spans, vertical and not reversed, so colours fill rows of six from the top left.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        colorAdapter = new CustomTextColorAdapter();
        binding.recyclerView.setAdapter(colorAdapter);
        // Change animations are turned off so an item that is notified as changed redraws in place
        // without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        colorAdapter.setOnItemClickListener(new CallbackHandler(this));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is set on every resume rather than once in onCreateView, so the grid is filled
        // again with the full palette each time the fragment returns to the foreground.
        colorAdapter.setList(PaletteColors.hexColorsWhiteFirst);
    }
}
