/*
 * A view model that declares no fields or methods beyond its constructor, so everything callers
 * use on it comes from BaseViewModel.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Random;

public class RecommendViewModel extends BaseViewModel {

    public RecommendViewModel() {
        new Random();
        new ArrayList<>();
        new SingleLiveEvent<>();
        new ArrayList<>();
    }
}
