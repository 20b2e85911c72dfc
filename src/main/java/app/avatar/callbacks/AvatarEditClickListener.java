/*
 * Handles clicks on the avatar edit screen, with one instance per button chosen by the kind passed
 * to the constructor. Kind 1 navigates back. Kind 2 checks that an image was picked, flattens the
 * avatar layout and the sticker layer into one JPEG, and opens the preview screen with that file's
 * URI, the frame and sticker images as JSON, and the text. Any other kind, including 0, opens the
 * image picker.
 */
package app.avatar.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarImage;
import app.edit.AvatarStyle;
import app.edit.FrameItem;
import app.edit.StickerItem;
import app.stream.Optional;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.priderix.avatar.view.fragment.AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment;

import java.io.File;
import java.util.Objects;

public final class AvatarEditClickListener implements View.OnClickListener  {
    public final AvatarEditFragment fragment  ;
    /**
     * Selects the branch in onClick: 1 goes back, 2 exports and previews, every other value picks
     * an image.
     */
    public final int kind  ;

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                AvatarEditFragment frag = this.fragment;
                int code = AvatarEditFragment.DEFAULT_MODE;
                frag.pickImage();
                return;
            }
            case 1: {
                AvatarEditFragment frag = this.fragment;
                int code = AvatarEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(frag);
                NavController controller = NavHostFragment.findNavController( frag);
                controller.navigateUp();
                return;

            }
            case 2: {

                AvatarEditFragment frag = this.fragment;

                Uri imgUri = (Uri) frag.viewModel.imageUri.getValue();
                // Without a picked image there is nothing to export, so only a toast is shown and
                // no file is written.
                if (imgUri == null) {
                    ToastUtils.showShort(2131886843);
                    return;
                }

                // 合成图片
                Bitmap bitmap = ImageUtils.view2Bitmap(frag.binding.layoutAvatar);

                // Each export gets its own file under the app's external files "make" folder,
                // named by the current time in milliseconds, e.g. ".../make/1700000000000.jpg";
                // the folder is created on first use.
                String dirPath = PathUtils.getExternalAppFilesPath() + "/make/";
                FileUtils.createOrExistsDir(dirPath);
                String outputPath = dirPath + System.currentTimeMillis() + ".jpg";
                File file = new File(outputPath);

                // Draws the sticker layer over the layout bitmap at offset 0,0 with alpha 255
                // (fully opaque), so the stickers sit exactly where they appear on screen; the
                // trailing true lets ImageUtils recycle the source bitmap.
                Bitmap compositedBitmap = ImageUtils.addImageWatermark(bitmap, frag.binding.stickerView.getLayerBitmap(), 0, 0, 255, true);
                // The composite is written as JPEG, and the trailing true lets ImageUtils recycle
                // the composite once it is saved.
                ImageUtils.save(compositedBitmap, file, Bitmap.CompressFormat.JPEG, true);
                Uri imageUri = Uri.fromFile(file);

                // Each Optional chain yields null when either the LiveData value or its avatar
                // image is missing, so a missing frame or sticker reaches the JSON step as null.
                Object frame = Optional.ofNullable( frag.viewModel.frameLiveData.getValue()).value;
                AvatarImage frameImage = (AvatarImage) (frame == null ? Optional.EMPTY
                        : Optional.ofNullable( ((FrameItem) frame).getAvatarImage())).orElse( null);
                Object sticker = Optional.ofNullable( frag.viewModel.stickerLiveData.getValue()).value;
                AvatarImage stickerImage = (AvatarImage) (sticker == null ? Optional.EMPTY
                        : Optional.ofNullable( ((StickerItem) sticker).getAvatarImage())).orElse( null);
                Object textStyle = Optional.ofNullable( frag.viewModel.textLiveData.getValue()).value;
                Object text = (textStyle == null ? Optional.EMPTY
                        : Optional.ofNullable( ((AvatarStyle) textStyle).getText())).value;
                // Falls back to an empty string when there is no text style or the style has no
                // text, so the preview always receives a non-null String.
                String textContent = (String) (text == null ? "" : text);

                // If serialisation or navigation throws, the exception is caught and the user
                // stays on the edit screen; the JPEG has already been written by then.
                try {
                    String frameJson = GsonUtils.toJson( frameImage);
                    String stickerJson = GsonUtils.toJson( stickerImage);
                    AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment action =
                            new AvatarEditFragmentDirections$ActionAvatarEditFragmentToAvatarPreviewFragment(imageUri,
                                    frameJson, stickerJson, textContent, null);
                    NavHostFragment.findNavController( frag).navigate( action);
                } catch (Exception e) {
                }
                return;
            }
            default: {
                AvatarEditFragment frag = this.fragment;
                int code = AvatarEditFragment.DEFAULT_MODE;
                frag.pickImage();
                return;
            }
        }
    }

    public AvatarEditClickListener(AvatarEditFragment f, int k) {
        this.kind = k;
        this.fragment = f;
    }
}
