/*
 * Turns LiveData changes from the avatar edit view model into screen updates; the constructor's
 * kind picks which value an instance handles. Kind 0 loads a picked image URI, 1 swaps the editor
 * tab, 2 draws a frame, 3 loads a sticker, and 4 applies a text style. Any other kind opens or
 * closes the text editor from a Boolean. Image work goes through Glide into the shared binding
 * views, and the text tab and text style cases share the fragment's selectedFrame.
 */
package app.avatar.callbacks;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.avatar2.AvatarImage;
import app.dialog3.GlideHelper;
import app.edit.AvatarStyle;
import app.edit.FrameItem;
import app.edit.StickerItem;
import app.imagetext.nav.EditResultObserver;
import frame.FrameEditFeature;
import app.stream.Optional;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.base.AvatarRequestBuilder;
import com.priderix.avatar.core.repo.provider.SvgTextLoader;
import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.priderix.avatar.view.fragment.EditFrameFragment;
import com.priderix.avatar.view.fragment.EditStickerFragment;
import com.priderix.avatar.view.fragment.EditTextFragment;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;

import java.util.Objects;

public final class AvatarEditObserver implements Observer {
    public final AvatarEditFragment fragment  ;
    /**
     * Decides how onChanged casts and handles its value: 0 Uri, 1 tab name, 2 FrameItem, 3
     * StickerItem, 4 AvatarStyle, anything else Boolean.
     */
    public final int kind  ;

    @Override
    public final void onChanged(Object obj) {

        AvatarStyle style;
        Boolean isActive;
        StickerItem stickerItem;
        FrameItem frame;
        String tab;

        switch (this.kind) {
            case 0: {
                AvatarEditFragment frag = this.fragment;

                Uri uri = (Uri) obj;
                int code = AvatarEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(frag);
                Objects.toString(uri);
                // A null URI leaves the screen as it is, including the add-image prompt.
                if (uri != null) {

                    frag.binding.layoutAddImage.setVisibility(View.GONE);
                    try {

                        // Loads only while the fragment is attached to an activity; otherwise no
                        // request is made.
                        if (frag.getActivity() != null) {
                            AvatarEditFragment host = frag;

                            // asBitmap() is what makes the resource handed to AvatarBitmapTarget a
                            // Bitmap, which that target casts it to.
                            RequestBuilder builder = Glide.with( host).asBitmap().load( uri);

                            AvatarBitmapTarget target = new AvatarBitmapTarget( host);
                            builder.into( target);
                        }
                    } catch (Exception e) {

                        // Only errors thrown while building or starting the request reach this
                        // toast; failures during the asynchronous load do not.
                        ToastUtils.showShort( "添加图片失败，请重试");
                    }
                }

                return;
            }

            case 1: {
                AvatarEditFragment fn = this.fragment;

                tab = (String) obj;
                int mode = AvatarEditFragment.DEFAULT_MODE;
                // Clears any open text input before any tab change, so switching tabs never leaves
                // the editor showing.
                fn.clearInput();

                EditStickerFragment stickerFragment ;
                EditTextFragment textFragment ;
                EditFrameFragment frameFragment ;
                // An unrecognised tab name does nothing beyond the clearInput call above.
                switch (tab) {
                    case "sticker":
                        fn.binding.editMenuView.onStickerSelected();
                        stickerFragment = new EditStickerFragment();
                        // All three tabs use the same container, so each replace swaps out
                        // whichever editor child fragment was shown before.
                        FragmentUtils.replace( fn.getChildFragmentManager(), stickerFragment, 2131296605);

                        break;

                    case "frame":
                        fn.binding.editMenuView.onFrameSelected();
                        frameFragment = new EditFrameFragment();
                        FragmentUtils.replace( fn.getChildFragmentManager(), frameFragment, 2131296605);
                        // On the frame tab no sticker is selected on the sticker view.
                        fn.binding.stickerView.setCurrentSticker(null);
                        break;

                    case "text":
                        fn.binding.editMenuView.onTextSelected();
                        textFragment = new EditTextFragment();
                        FragmentUtils.replace( fn.getChildFragmentManager(), textFragment, 2131296605);
                        // On the text tab the text sticker stored in selectedFrame becomes the
                        // current sticker again, or none if it is null.
                        fn.binding.stickerView.setCurrentSticker( fn.selectedFrame);
                        break;

                    default:
                        break;
                }
                return;
            }
            case 2: {

                AvatarEditFragment fx = this.fragment;

                frame = (FrameItem) obj;
                int code = AvatarEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(fx);
                if (frame != null) {
                   int flag = frame.getType();
                   // Type 0 removes the frame image; type 1 loads one from its URL; other types
                   // leave the frame view unchanged.
                   if (flag == 0) {
                       fx.binding.ivFrame.setImageDrawable(null);
                   } else if (flag == 1) {

                       Object image = Optional.ofNullable( frame.getAvatarImage()).value;
                       Object url = (image == null ? Optional.EMPTY
                               : Optional.ofNullable( ((AvatarImage) image).getUrl())).value;
                       // With no avatar image or no URL the current frame stays on screen.
                       if (url != null) {
                           // The view's current drawable is used as the placeholder, so the old
                           // frame stays visible until the new one arrives instead of the view
                           // going blank.
                           String path = (String) url;
                           ((AvatarRequestBuilder) ((AvatarRequestBuilder) GlideHelper.getGlideFromView( fx.binding.ivFrame)
                                   .asDrawable()).load( path)).placeholder( fx.binding.ivFrame.getDrawable()).into( fx.binding.ivFrame);
                       }
                   }
                }
                return;
            }

            case 3: {
                AvatarEditFragment f = this.fragment;

                stickerItem = (StickerItem) obj;
                int code = AvatarEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(f);
                if (stickerItem != null) {
                    // The URL is read directly from the sticker's avatar image, and the result is
                    // delivered to AvatarEditImageTarget for this fragment.
                    RequestBuilder rb = GlideHelper.getGlideFromFragment(f).load( stickerItem.getAvatarImage().getUrl());

                    AvatarEditImageTarget target = new AvatarEditImageTarget(f);
                    rb.into( target);
                }

                return;
            }

            case 4: {

                AvatarEditFragment f = this.fragment;

                style = (AvatarStyle) obj;
                int code = AvatarEditFragment.DEFAULT_MODE;
                Objects.requireNonNull(f);

                if (style != null) {
                    int type = style.getType();
                    // Type 0 removes the text sticker from the sticker view and forgets it; type 1
                    // renders new SVG text; other types do nothing.
                    if (type == 0) {

                        FrameEditFeature sticker = f.selectedFrame;
                        if (sticker != null) {
                            f.binding.stickerView.removeSticker(sticker);
                            f.selectedFrame = null;
                        }
                    } else if (type == 1) {
                        AvatarEditViewModel vm = f.viewModel;
                        String selectedName = vm.selectedName;
                        // A typed name wins over the style's default text. For example,
                        // selectedName "" and style text "Hi" renders "Hi", while selectedName
                        // "Ann" renders "Ann".
                        boolean isEmpty = TextUtils.isEmpty(selectedName);
                        if (isEmpty) {
                            selectedName = style.getText();
                        } else {
                            selectedName = vm.selectedName;
                        }

                        LiveData liveData = SvgTextLoader.loadSvgText(selectedName, style.getTemplate());
                        // A null LiveData from the loader skips rendering.
                        if (liveData != null) {
                            // Observing with the view lifecycle owner stops delivery once the
                            // fragment's view is destroyed; EditResultObserver receives the name
                            // and style used.
                            liveData.observe(f.getViewLifecycleOwner(), (Observer) new EditResultObserver(f, selectedName, style));
                        }
                    }
                }
                return;
            }


            default: {

                AvatarEditFragment fs = this.fragment;

                isActive = (Boolean) obj;
                AvatarStyle stylez =  fs.viewModel.textLiveData.getValue();

                // The editor opens only when the flag is true and a text style is selected; in
                // every other case the input is cleared.
                if (isActive && stylez != null) {
                    fs.showTextEditor( stylez);
                } else {
                    fs.clearInput();
                }
                return;
            }
        }
    }

    public AvatarEditObserver(AvatarEditFragment f, int k) {
        this.kind = k;
        this.fragment = f;
    }
}
