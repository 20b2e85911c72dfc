/*
 * Shows a picture from a URL in a full-screen dialog whose views are built in code rather than
 * inflated. The image view spans the full width, and a centred loading row (spinner plus text)
 * sits on top of it. The views are gathered into the binding field. Glide downloads the picture to
 * a file and hands the file to LoongShowImageTarget, which is given this dialog. A
 * MultiClickListener, also given this dialog, handles taps anywhere on the root. Create the dialog
 * through newInstance so that the "url" argument exists by the time onCreateView runs.
 */
package com.priderix.avatar.feature.plaza.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.priderix.avatar.feature.databinding.DialogLoongShowBinding;

import app.listener.MultiClickListener;
import app.plaza.listener.LoongShowImageTarget;

/**
 * Shows a long picture (its address under "url") at full screen width; a tap closes it.
 */
public class LoongShowDialog extends DialogFragment {

    /**
     * Filled in onCreateView with the views made there, so it stays null until the view exists.
     */
    public DialogLoongShowBinding binding;

    public static LoongShowDialog newInstance(String url) {
        LoongShowDialog dialog = new LoongShowDialog();
        Bundle args = new Bundle();
        // Kept in the fragment arguments, which Android restores when it recreates the fragment,
        // so onCreateView can still find the URL.
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be set in onCreate, before the dialog is built, so the full-screen no-title theme
        // applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView image = new ImageView(inflater.getContext());
        // With full width and wrap-content height, this makes the view's height follow the
        // picture's aspect ratio.
        image.setAdjustViewBounds(true);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout loadingLayout = new LinearLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        TextView loadingText = new TextView(inflater.getContext());
        loadingLayout.addView(progressBar);
        loadingLayout.addView(loadingText);
        // Added after the image, so FrameLayout draws the loading row on top of it.
        root.addView(loadingLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        binding = new DialogLoongShowBinding(root, image, loadingLayout, progressBar, loadingText);
        root.setOnClickListener(new MultiClickListener(this));
        Bundle args = getArguments();
        // With no URL nothing is requested.
        if (args != null && args.getString("url") != null) {
            // downloadOnly fetches the picture to a file instead of decoding a bitmap.
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).downloadOnly().load(args.getString("url")).into(new LoongShowImageTarget(this));
        }
        return root;
    }
}
