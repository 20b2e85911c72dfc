/*
 * Gives every DialogFragment subclass a shared, title-less style before its dialog is built.
 */
package com.priderix.avatar.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.core.R;

/**
 * 弹窗基类：无标题，默认使用BaseDialog样式，子类可在onCreate中换成自己的样式
 */
public class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }
}
