/*
 * Builds the background settings panel of the nine-grid text editor: a seek bar with a range of 0
 * to 400 and a six-column grid of colour swatches. The view model is taken from the activity, so
 * it is the same instance that the other nine-grid fragments use. User input goes to listener
 * objects that are each given this fragment.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.avatar.callbacks.TextNineGridBackgroundListener;

import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.databinding.FragmentTextNineGridBackgroundSettingBinding;
import com.priderix.avatar.viewmodel.TextNineGridViewModel;

import java.util.ArrayList;
import java.util.List;

import app.color.PathLists;

import callerix.nav.ClickDispatcher;

public class TextNineGridBackgroundSettingFragment extends Fragment {

    public FragmentTextNineGridBackgroundSettingBinding binding;
    public TextNineGridViewModel viewModel;

    public static final int defaultIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_background_setting, container, false);
        // Scoping to getActivity() rather than this shares one TextNineGridViewModel across the
        // editor's fragments. getActivity() must be non-null here, which holds while the fragment
        // is attached.
        viewModel = new ViewModelProvider(getActivity()).get(TextNineGridViewModel.class);

        // The seek bar listener receives progress values from 0 to 400.
        binding.seekBar.setMax(400);
        binding.seekBar.setOnSeekBarChangeListener(new TextNineGridBackgroundListener(this));


        // Six columns lay out the colour swatches.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        binding.recyclerView.setLayoutManager(layoutManager);
        ColorAdapter adapter = new ColorAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The click dispatcher is given both the fragment and the adapter.
        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));
        List<String> colorList = PathLists.recentPaths;
        // The swatches come from a new ArrayList copied from PathLists.cachedPaths, so the list
        // passed to the adapter is a separate list from the shared source.
        adapter.setList(new ArrayList<>(PathLists.cachedPaths));
        return binding.getRoot();
    }



}
