/*
 * A picker with two rows, inflated without data binding. Each row is found by id and given the
 * shared click handler class with its own action code. The host assigns listener; the pick itself
 * is acted on by SexSelectClickListener.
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

import app.dialog.SexSelectClickListener;

/**
 * Picks the sex shown in the edit-profile dialog: 0 is the boy row, 1 the girl row.
 */
public class SexSelectDialog extends BaseDialog {

    public SexSelectListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_sex_select, container, false);
        // findViewById returns null when the layout lacks the id, and setOnClickListener would
        // then throw. Both ids must stay in dialog_sex_select.
        root.findViewById(R.id.tv_sex_boy).setOnClickListener(new SexSelectClickListener(this, 0));
        root.findViewById(R.id.tv_sex_girl).setOnClickListener(new SexSelectClickListener(this, 1));
        return root;
    }

    /**
     * The dialog whose sex text the pick goes to.
     */
    public interface SexSelectListener {
    }
}
