/*
 * Drives the main nine-grid text editor screen. A three-column grid previews the text, an edit box
 * feeds in new text, and a radio group and a button pass the user's choices to listener objects.
 * Four LiveData streams of the activity-scoped TextNineGridViewModel feed the same adapter through
 * observers tagged 0 to 3, and splitText is called with the hint string to give the grid its first
 * content. A soft-keyboard listener is registered when the view is created and removed in
 * onDestroyView, and page analytics start and end calls bracket each period in which the screen is
 * resumed.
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

import app.dialog.MultiClickListener;

import app.avatar.callbacks.TextNineGridAdapterObserver;
import app.avatar.callbacks.TextChangeListener;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentTextNineGridBinding;
import com.priderix.avatar.view.adapter.TextNineGridAdapter;
import com.priderix.avatar.viewmodel.TextNineGridViewModel;
import com.umeng.analytics.MobclickAgent;

import app.dialog.listeners.CheckedChangeListener;

import app.share.StatusBarMarginHelper;

import app.avatar.callback2.CallbackHandler;

import app.listener.ExtraClickListener;

public class TextNineGridFragment extends Fragment {

    public FragmentTextNineGridBinding binding;
    public TextNineGridViewModel viewModel;

    public static final int defaultIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(TextNineGridViewModel.class);

        // Pushes the top bar down below the status bar.
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);

        binding.imageView.setOnClickListener(new MultiClickListener(this));

        // Three columns give the three-by-three grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        TextNineGridAdapter adapter = new TextNineGridAdapter();
        binding.recyclerView.setAdapter(adapter);


        binding.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));

        // The radio button is checked after the group listener is attached, so the listener sees
        // this initial selection unless the button was already checked.
        binding.radioButton.setChecked(true);

        // The button ignores repeat taps that come within 500 ms, and its listener is also given
        // the layout manager.
        ClickUtils.applySingleDebouncing(binding.button, 500, new ExtraClickListener(this, layoutManager));

        // Each observer shares the same adapter and differs only by its tag: 0 for size, 1 for
        // characters, and 2 and 3 for the first and second text.
        viewModel.sizeLiveData.observe(getViewLifecycleOwner(), new TextNineGridAdapterObserver(adapter, 0));

        viewModel.charsLiveData.observe(getViewLifecycleOwner(), new TextNineGridAdapterObserver(adapter, 1));

        viewModel.firstTextLiveData.observe(getViewLifecycleOwner(), new TextNineGridAdapterObserver(adapter, 2));

        viewModel.secondTextLiveData.observe(getViewLifecycleOwner(), new TextNineGridAdapterObserver(adapter, 3));

        // Seeds the grid with the hint text, and the observers above carry the result to the
        // adapter.
        viewModel.splitText(getString(R.string.text_nine_grid_hint));

        binding.editText.addTextChangedListener(new TextChangeListener(this));



        // The listener is registered with the activity, so it has to be removed in onDestroyView
        // or it would keep calling back into a fragment whose view is gone.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new CallbackHandler(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregisters through the activity window to match the registration; requireActivity
        // throws if the fragment is already detached.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart so that the analytics library
        // pairs the two calls.
        MobclickAgent.onPageEnd("nine_words_edit");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("nine_words_edit");
    }


}
