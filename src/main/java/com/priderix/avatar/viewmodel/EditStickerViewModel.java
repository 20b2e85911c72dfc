/*
 * Holds the sticker categories for the sticker editor as LiveData; the constructor creates it with
 * no value until another class sets one.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

import java.util.List;

import app.avatar2.AvatarDiyCategory;

public class EditStickerViewModel extends BaseViewModel {
    public MutableLiveData<List<AvatarDiyCategory>> stickersLiveData;

    public EditStickerViewModel() {
        new MutableLiveData<>();
        stickersLiveData = new MutableLiveData<>();
    }
}
