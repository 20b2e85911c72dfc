/*
 * Explains how to become a premium member and adapts the page to the membership type passed in its
 * navigation arguments. With a "month" type, one title is shown along with the second image; any
 * other type gets another title and the third image. Without arguments, the layout keeps its
 * default title and visibility.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.dialog.MultiClickListener;

import com.priderix.avatar.databinding.FragmentHowToBeBestBinding;

/**
 * 如何成为尊贵会员
 */
public class HowToBeBestFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public FragmentHowToBeBestBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHowToBeBestBinding.inflate(inflater, container, false);
        // The first image gets a click listener whether or not arguments were passed.
        binding.firstImage.setOnClickListener(new MultiClickListener(this));
        Bundle bundle = getArguments();
        // An empty or absent bundle skips parsing; a non-empty bundle without best_user_type makes
        // fromBundle throw IllegalArgumentException.
        if (bundle != null && !bundle.isEmpty()) {
            HowToBeBestFragmentArgs args = HowToBeBestFragmentArgs.fromBundle(bundle);
            // The match is exact and case-sensitive, so only "month" takes this branch and every
            // other value, such as "Month", takes the else branch.
            if (args.getBestUserType().equals("month")) {
                binding.titleText.setText(2131886260);
                binding.thirdImage.setVisibility(View.GONE);
                binding.secondImage.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setText(2131886261);
                binding.thirdImage.setVisibility(View.VISIBLE);
                binding.secondImage.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }
}
