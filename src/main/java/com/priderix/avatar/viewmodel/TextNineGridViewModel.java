/*
 * Splits text into nine cells, one character per cell, and publishes them.
 */
package com.priderix.avatar.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextNineGridViewModel extends BaseViewModel {

    public MutableLiveData<Float> sizeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> charsLiveData = new MutableLiveData<>();

    public MutableLiveData<String> firstTextLiveData = new MutableLiveData<>();
    public MutableLiveData<String> secondTextLiveData = new MutableLiveData<>();


    /**
     * Always yields nine entries: "abc" gives a, b, c and then six empty strings. Null or empty
     * text gives nine empty strings, and characters past the ninth are dropped. Cells are UTF-16
     * units, so a character outside the BMP fills two cells.
     */
    public void splitText(String text) {
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            if (TextUtils.isEmpty(text)) {
                chars.add("");
            } else {
                if (i < text.length()) {
                    chars.add(text.substring(i, i + 1));
                } else {
                    chars.add("");
                }
            }
        }
        charsLiveData.postValue(chars);
    }
}
