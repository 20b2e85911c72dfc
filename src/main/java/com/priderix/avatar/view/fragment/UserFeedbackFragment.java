/*
 * Builds the user feedback screen. Three clickable views go to one listener class, told apart by
 * tags 0 to 2, and the view model's two LiveData streams, results and submissions, go to one
 * observer class tagged 0 and 1. Unlike the nine-grid screens, the view model is scoped to this
 * fragment, so it is cleared along with the fragment.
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

import app.avatar.callbacks.UserFeedbackClickListener;
import app.avatar.callbacks.UserFeedbackObserver;

import com.priderix.avatar.R;
import com.priderix.avatar.databinding.FragmentUserFeedbackBinding;
import com.priderix.avatar.viewmodel.UserFeedbackViewModel;

public class UserFeedbackFragment extends Fragment {

    public FragmentUserFeedbackBinding binding;
    public UserFeedbackViewModel viewModel;


    public static final int defaultIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_user_feedback,container,false);
        // Fragment scope gives each fragment instance its own model, which survives configuration
        // changes but is cleared when the fragment is destroyed for good.
        viewModel=new ViewModelProvider(this).get(UserFeedbackViewModel.class);


        binding.submitImage.setOnClickListener(new UserFeedbackClickListener(this,0));
        binding.backImage.setOnClickListener(new UserFeedbackClickListener(this,1));
        binding.submitText.setOnClickListener(new UserFeedbackClickListener(this,2));
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so no update reaches a binding that is no longer in use.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(),new UserFeedbackObserver(this,0));
        viewModel.submitLiveData.observe(getViewLifecycleOwner(),new UserFeedbackObserver(this,1));
        return binding.getRoot();
    }
}
