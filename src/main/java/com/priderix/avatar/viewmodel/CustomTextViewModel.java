/*
 * Keeps the custom text's colors, last text and font file, and produces the text image as
 * LiveData.
 */
package com.priderix.avatar.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.core.repo.provider.SvgTextLoader;

public class CustomTextViewModel extends BaseViewModel {
    public MutableLiveData<String> textColor = new MutableLiveData<>("#000000");
    public MutableLiveData<String> strokeColor = new MutableLiveData<>("#FFFFFF");
    public String text;
    public String fontFile = "241d6ec3eda2426b852a3cd3b9de1a53.ttf";

    /**
     * Returns null for null or empty text, or when fontFile is empty. The text is stored before
     * the font check, so it is kept even when null is returned.
     */
    public LiveData<String> createTextImage(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        this.text = text;
        if (TextUtils.isEmpty(this.fontFile)) {
            return null;
        }
        String textName = text;
        return SvgTextLoader.loadSvgText(textName, fontFile);
    }
}
