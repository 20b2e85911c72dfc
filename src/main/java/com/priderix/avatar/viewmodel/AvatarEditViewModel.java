/*
 * Holds the avatar editor's shared state as LiveData: the source image, the chosen frame, sticker
 * and text style, the active tab (which starts at "frame") and a saving flag.
 */
package com.priderix.avatar.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

import app.edit.FrameItem;
import app.edit.StickerItem;
import app.edit.AvatarStyle;

public class AvatarEditViewModel extends BaseViewModel {
    public String selectedName = "";
    public MutableLiveData<Uri> imageUri = new MutableLiveData<>();
    public MutableLiveData<FrameItem> frameLiveData = new MutableLiveData<>();
    public MutableLiveData<StickerItem> stickerLiveData = new MutableLiveData<>();
    public MutableLiveData<AvatarStyle> textLiveData = new MutableLiveData<>();
    public MutableLiveData<String> selectedTab = new MutableLiveData<>("frame");
    public MutableLiveData<Boolean> saving = new MutableLiveData<>(false);
    /**
     * The text tab's name for saving: whether the text input shows (AvatarEditObserver kind 5).
     */
    public MutableLiveData<Boolean> textFlagLiveData = saving;

    /**
     * Sets the tab only when it differs from the current value, so observers are not notified
     * again for the same tab; a null tab throws.
     */
    public void setSelectedTab(String tab) {
        if (tab.equals(this.selectedTab.getValue())) {
            return;
        }
        this.selectedTab.setValue(tab);
    }
}
