/*
 * Shows a six-column grid of palette colours for picking a custom text colour. The view model
 * comes from the activity, so this fragment shares one CustomTextViewModel instance with the
 * background-colour fragment and any other fragment of that activity. Item clicks go to a
 * CallbackHandler built with this fragment, and the colour list, a palette that starts with black,
 * is set in onResume.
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

import com.priderix.avatar.databinding.FragmentCustomTextColorBinding;
import com.priderix.avatar.view.adapter.CustomTextColorAdapter;
import com.priderix.avatar.viewmodel.CustomTextViewModel;

public class CustomTextColorFragment extends Fragment {
    public FragmentCustomTextColorBinding binding;
    public CustomTextColorAdapter colorAdapter;
    public CustomTextViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCustomTextColorBinding.inflate(inflater, container, false);
        // Taken from the activity rather than this fragment, so the chosen colour sits in the same
        // view model the other fragments of that activity use.
        viewModel = new ViewModelProvider(getActivity()).get(CustomTextViewModel.class);

        // Six spans, vertical and not reversed: for example the seventh colour starts the second
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        colorAdapter = new CustomTextColorAdapter();
        binding.recyclerView.setAdapter(colorAdapter);
        // Change animations are turned off so a changed item is redrawn in place instead of fading
        // between its old and new look.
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
        // Setting the list in onResume refills the grid each time the fragment is shown again,
        // always starting from the black-first palette.
        colorAdapter.setList(PaletteColors.hexColorsBlackFirst);
    }
}
