/*
 * A two-choice dialog, inflated without data binding, styled with no title in onCreate. The cancel
 * text and the change-photo text share one click handler class, told apart by action codes. The
 * host assigns listener before the dialog is used.
 */
package com.priderix.avatar.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;

import app.dialog.UpdateBackgroundClickListener;

/**
 * Offers to change the mine page's background from the album. listener is the mine page's
 * callback, which also refreshes the page afterwards.
 */
public class UpdateBackgroundDialog extends BaseDialog {

    public BackgroundUpdateCallback listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_update_background, container, false);
        // Code 0 is the cancel text and 1 the change-photo text. The two ids must exist in
        // dialog_update_background, or findViewById returns null and this line throws.
        root.findViewById(R.id.tv_cancel).setOnClickListener(new UpdateBackgroundClickListener(this, 0));
        root.findViewById(R.id.tv_change_photo).setOnClickListener(new UpdateBackgroundClickListener(this, 1));
        return root;
    }

    /**
     * The only callback method; the host implements it to redraw its page.
     */
    public interface BackgroundUpdateCallback {
        void refresh();
    }
}
