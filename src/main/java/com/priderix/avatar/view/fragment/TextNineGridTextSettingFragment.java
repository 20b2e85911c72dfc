/*
 * Builds a settings panel of the nine-grid editor with a six-column grid of colour swatches,
 * filled from PathLists.recentPaths. Taps go to a click dispatcher that holds this fragment and
 * the adapter. The panel shares the activity-scoped TextNineGridViewModel with the other editor
 * fragments and observes its characters LiveData while its view exists.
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

import app.avatar.callbacks.FragmentDataObserver;

import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.databinding.FragmentTextNineGridTextSettingBinding;
import com.priderix.avatar.viewmodel.TextNineGridViewModel;

import java.util.ArrayList;
import java.util.List;

import app.color.PathLists;

import callerix.nav.ClickDispatcher;

public class TextNineGridTextSettingFragment extends Fragment {

    public FragmentTextNineGridTextSettingBinding binding;
    public TextNineGridViewModel viewModel;

    public static final int defaultIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_text_setting, container, false);
        // Activity scope gives this panel the same model instance as the main editor, so character
        // data and the choices made here are shared between them.
        viewModel = new ViewModelProvider(getActivity()).get(TextNineGridViewModel.class);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        binding.recyclerView.setLayoutManager(layoutManager);
        ColorAdapter adapter = new ColorAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));
        List<String> colorList = PathLists.recentPaths;
        // The background panel copies PathLists.cachedPaths, whereas this panel copies
        // PathLists.recentPaths; the new ArrayList keeps the adapter's list apart from the shared
        // one.
        adapter.setList(new ArrayList<>(PathLists.recentPaths));

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, and a
        // recreated view registers a fresh one.
        viewModel.charsLiveData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this));


        return binding.getRoot();
    }
}
