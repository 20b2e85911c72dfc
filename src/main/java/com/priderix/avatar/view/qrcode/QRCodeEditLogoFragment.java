/*
 * Lets the user pick a QR code logo, either from a four-column grid of preset logos or from an
 * image returned by an activity request. Picked images are cropped to a square with
 * ImageCutDialog, and the crop result goes to a CallbackHandler bound to this fragment. The host
 * must implement OnLogoSelectedListener, which is stored in onAttach and cleared in onDetach.
 * Request 1011 takes the path from photoFile or photoUri, so the matching one must be set before
 * that request starts. Request 1000 resolves the path from the returned intent.
 */
package com.priderix.avatar.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.databinding.FragmentQrCodeEditLogoBinding;
import com.priderix.avatar.view.adapter.QRCodeLogoAdapter;

import java.io.File;
import java.util.ArrayList;

import app.share.IntentFilePathResolver;

import app.color.FrameRepository;

import app.avatar.callback2.CallbackHandler;

import callerix.nav.ClickDispatcher;

/**
 * 二维码Logo
 */
public class QRCodeEditLogoFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public FragmentQrCodeEditLogoBinding binding;
    public OnLogoSelectedListener listener;
    public File photoFile;
    public Uri photoUri;

    public final void cropImage(String filePath) {
        ImageCutDialog dialog = ImageCutDialog.newInstance(filePath, ImageCutDialog.ImageShape.SQUARE);
        dialog.callback = new CallbackHandler(this);
        dialog.show(getChildFragmentManager(), "ImageCutDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                String filePath;
                // From API 24 the path comes from photoFile, and before that from photoUri's
                // encoded path. String.valueOf turns a null photoFile into the text "null".
                if (Build.VERSION.SDK_INT >= 24) {
                    // 7.0以上需要特定的写法
                    filePath = String.valueOf(photoFile);
                }
                else {
                    filePath = photoUri.getEncodedPath();
                }
                cropImage(filePath);
            }
        }
        // The 1011 branch runs before this check because it does not read data. Request 1000 needs
        // data, so a null intent ends handling here.
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            String filePath = IntentFilePathResolver.getFilePathFromIntent(data, getContext());
            cropImage(filePath);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLogoSelectedListener) {
            this.listener = (OnLogoSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQrCodeEditLogoBinding.inflate(inflater, container, false);
        // Four logos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        QRCodeLogoAdapter adapter = new QRCodeLogoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClickDispatcher(this, adapter));
        // A copy, so changes made through the adapter do not alter FrameRepository.logos.
        adapter.setList(new ArrayList<>(FrameRepository.logos));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its former host.
        listener = null;
    }
    public interface OnLogoSelectedListener {
        void onLogoSelected(Bitmap logo);
    }
}
