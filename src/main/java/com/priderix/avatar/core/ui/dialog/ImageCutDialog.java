/*
 * Displays the image at a path behind a crop frame and produces the cropped bitmap. onCreate reads
 * the path and shape back from the arguments. onCreateView sizes the frame from the shape's ratio,
 * wires cancel and confirm to ImageCutClickListener with indices 0 and 1, and starts a Glide load.
 * Callback is a BitmapCallback that turns the result into a saved file.
 */
package com.priderix.avatar.core.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.dialog.listeners.ImageCutClickListener;

import com.bumptech.glide.Glide;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogImageCutBinding;

/**
 * Crops the image at a path to the frame of the requested shape and hands the bitmap to the
 * callback. The image is loaded into bitmap by ImageCutBitmapTarget; confirm crops it.
 */
public class ImageCutDialog extends BaseDialog {

    public DialogImageCutBinding binding;
    /**
     * Null until the Glide load delivers the image.
     */
    public Bitmap bitmap;
    public Paint paint;
    public String imagePath;
    /**
     * Stays SQUARE when the arguments carry no shape.
     */
    public ImageShape cutType = ImageShape.SQUARE;
    public BitmapCallback callback;

    /**
     * Values placed in the arguments survive re-creation, unlike values set on the public fields,
     * so this factory is the way to pass the path and shape.
     */
    public static ImageCutDialog newInstance(String path, ImageShape shape) {
        ImageCutDialog dialog = new ImageCutDialog();
        Bundle args = new Bundle();
        args.putString("imagePath", path);
        args.putSerializable("imageShape", shape);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        Bundle args = getArguments();
        if (args != null) {
            imagePath = args.getString("imagePath");
            ImageShape shape = (ImageShape) args.getSerializable("imageShape");
            if (shape != null) {
                cutType = shape;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_cut, container, false);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivCutMask.getLayoutParams();
        // ConstraintLayout reads this string as width to height. RECTANGLE gives "2.0", a frame
        // twice as wide as it is tall, and SQUARE gives "1.0".
        params.dimensionRatio = String.valueOf(cutType.ratio);
        binding.ivCutMask.setLayoutParams(params);
        binding.tvCancel.setOnClickListener(new ImageCutClickListener(this, 0));
        binding.tvConfirm.setOnClickListener(new ImageCutClickListener(this, 1));
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load is cancelled if
        // the dialog is destroyed first.
        Glide.with(this).asBitmap().load(imagePath).into(new ImageCutBitmapTarget(this));
        return binding.getRoot();
    }

    /** The frame's width over its height. */
    public enum ImageShape {
        SQUARE(1f),
        RECTANGLE(2f);

        public final float ratio;

        ImageShape(float ratio) {
            this.ratio = ratio;
        }
    }

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Takes the crop as a file: the bitmap is saved as a PNG in the cut-avatar folder and its path
     * handed on.
     */
    public interface Callback extends BitmapCallback {
        void onImageCut(String imagePath);

        @Override
        default void onBitmapReady(Bitmap bitmap) {
            // Each crop gets a new file named by the current time in milliseconds: 123456 gives
            // cutAvatarDir + "123456.png". cutAvatarDir must end with a separator for the file to
            // land inside the folder.
            String imagePath = app.storage.StoragePaths.cutAvatarDir + System.currentTimeMillis() + ".png";
            com.blankj.utilcode.util.ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);
            onImageCut(imagePath);
        }
    }
}
