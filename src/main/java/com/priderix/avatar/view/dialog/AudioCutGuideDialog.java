/*
 * Shows a guide dialog from the audio-cut layout with two buttons, each handled by an
 * AudioCutClickListener that gets this dialog and an index: 0 for cancel and 1 for continue.
 * onCreate sets the untitled BaseDialog theme before any view exists. onCreateView inflates the
 * layout and wires the buttons. onActivityCreated then applies the shared window style through
 * DialogWindowUtils.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.dialog.AudioCutClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;

public class AudioCutGuideDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog;
        dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog, and a
        // dialog may have no window; in either case the window styling is skipped rather than
        // risking a crash.
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE,window,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audio_cut_guide,container,false);

        view.findViewById(R.id.button_cancel).setOnClickListener(new AudioCutClickListener(this, 0));



        view.findViewById(R.id.button_continue_to_cut).setOnClickListener(new AudioCutClickListener(this, 1));

        return view;

    }
}
