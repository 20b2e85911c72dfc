/*
 * A single LiveData observer class serves several subscriptions on the GIF edit screen, and caseId
 * picks which branch handles each emitted value, so the int given to the constructor must match
 * the kind of value the registered LiveData emits. The branches show or hide text input when a
 * flag changes, refresh text info when the text changes, drive the progress view and navigation
 * from the save state, turn a rendered text bitmap into a tinted sticker, and render SVG markup
 * into a bitmap. The SVG branch writes its bitmap to the view model's bitmapLiveData, while the
 * sticker branch expects a Bitmap and reads the colour triple from colorLiveData. Every branch
 * that touches views reads the fragment's binding and throws if that binding has not been set.
 */
package app.gif.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentGifEditBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.priderix.avatar.feature.gif.viewmodel.GifEditViewModel;

import app.api.ApiClientHolder;
import app.session.UserManager;
import com.xiaopo.flying.sticker.DrawableSticker;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class GifEditObserver implements Observer {
    /**
     * Chooses the branch in onChanged and is fixed at construction, so one instance handles
     * exactly one kind of emitted value.
     */
    public final int caseId;
    public final GifEditFragment fragment;

    public GifEditObserver(GifEditFragment gifEditFragment, int i) {
        this.caseId = i;
        this.fragment = gifEditFragment;
    }

    /**
     * obj is cast to the type the chosen branch expects: Boolean for case 0, String for case 1 and
     * default, StateData for case 2, Bitmap for case 3. A value of the wrong type fails with
     * ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                GifEditFragment gifEditFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = GifEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifEditFragment, "this$0");
                String valueOf = String.valueOf(gifEditFragment.getViewModel().textLiveData.getValue());
                // Text input opens only when the flag is true and the current text is non-empty.
                // String.valueOf turns a null text value into the four-letter "null", which is not
                // empty, so with the flag true that string reaches showTextInput.
                if (TextUtils.isEmpty(valueOf) || !bool.booleanValue()) {
                    FragmentGifEditBinding fragmentGifEditBinding = gifEditFragment.binding;
                    if (fragmentGifEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any other combination hides the soft keyboard from the edit text; for
                    // example, a false flag with text "Hi" still hides it.
                    KeyboardUtils.hideSoftInput(fragmentGifEditBinding.editText);
                    return;
                }
                gifEditFragment.showTextInput(valueOf);
                return;
            case 1:
                GifEditFragment gifEditFragment2 = this.fragment;
                String str = (String) obj;
                int i2 = GifEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifEditFragment2, "this$0");
                // The emitted string is not read here; the fragment rebuilds text info from its
                // own state.
                gifEditFragment2.updateGifTextInfo();
                return;
            case 2:
                GifEditFragment gifEditFragment3 = this.fragment;
                StateData stateData = (StateData) obj;
                int i3 = GifEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifEditFragment3, "this$0");
                // States other than ERROR, LOADING and SUCCESS fall to default and leave the
                // progress view as it is.
                switch (stateData.state) {
                    case ERROR:
                        FragmentGifEditBinding fragmentGifEditBinding4 = gifEditFragment3.binding;
                        if (fragmentGifEditBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE and the 0 in the LOADING branch is View.VISIBLE; this
                        // branch then shows a short toast.
                        fragmentGifEditBinding4.progressView.setVisibility(8);
                        ToastUtils.showShort("GIF\u6dfb\u52a0\u6587\u5b57\u5931\u8d25", new Object[0]);
                        break;
                    case LOADING:
                        FragmentGifEditBinding fragmentGifEditBinding3 = gifEditFragment3.binding;
                        if (fragmentGifEditBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentGifEditBinding3.progressView.setVisibility(0);
                        break;
                    case SUCCESS:
                        FragmentGifEditBinding fragmentGifEditBinding8 = gifEditFragment3.binding;
                        if (fragmentGifEditBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentGifEditBinding8.progressView.setVisibility(8);
                        // On success the data is a file path; a null path only hides the progress
                        // view, with no navigation and no upload.
                        String str2 = (String) stateData.data;
                        if (str2 != null) {
                            GifEditToSaveDirections gifEditToSaveDirections = new GifEditToSaveDirections(str2);
                            FragmentGifEditBinding fragmentGifEditBinding2 = gifEditFragment3.binding;
                            if (fragmentGifEditBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Navigation runs before the reporting block, so an exception
                            // swallowed there cannot stop the user from reaching the save screen.
                            Navigation.findNavController(fragmentGifEditBinding2.rootLayout).navigate(gifEditToSaveDirections);
                            try {
                                // Builds the plain-text multipart fields: a JSON map holding the
                                // VIP flag, a fixed event name, and the user id only when one
                                // exists, otherwise null.
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                linkedHashMap.put("isVip", UserManager.isVip());
                                GsonUtils.toJson(linkedHashMap);
                                RequestBody create = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(linkedHashMap));
                                RequestBody create2 = RequestBody.create(MediaType.parse("text/plain"), "avatar_edit_save_gif");
                                RequestBody create3 = UserManager.getUserId() == null ? null : RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                                // Loads the image at the saved path, downsamples it by 2 (half
                                // width and height, so 400x300 becomes 200x150), then encodes it
                                // as PNG at quality 100.
                                Bitmap compressBySampleSize = ImageUtils.compressBySampleSize(ImageUtils.getBitmap(str2), 2, true);
                                byte[] bitmap2Bytes = ImageUtils.bitmap2Bytes(compressBySampleSize, Bitmap.CompressFormat.PNG, 100);
                                // If no bitmap was decoded, break leaves the state switch and the
                                // upload is skipped.
                                if (compressBySampleSize == null) {
                                    break;
                                }
                                // The PNG bytes were already taken, so the bitmap is recycled
                                // before the upload to release its pixels early.
                                if (!compressBySampleSize.isRecycled()) {
                                    compressBySampleSize.recycle();
                                }
                                MultipartBody.Part createFormData = MultipartBody.Part.createFormData("file", "edit_gif", RequestBody.create(MediaType.parse("image/*"), bitmap2Bytes));
                                // The upload subscribes on the IO scheduler and resubscribes up to
                                // 3 times on error; both handlers are empty, so neither success
                                // nor final failure reaches the UI.
                                ApiClientHolder.getDdnService().uploadImage(createFormData, create, null, create2, create3).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> {
                                }, throwable -> {
                                });
                            } catch (Exception unused) {
                                // Any exception while building or starting the upload is swallowed
                                // and only ends the SUCCESS case.
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 3:
                GifEditFragment gifEditFragment4 = this.fragment;
                Bitmap bitmap3 = (Bitmap) obj;
                int i5 = GifEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gifEditFragment4, "this$0");
                // A null bitmap clears every sticker and drops textHolder, so the next non-null
                // bitmap creates a new sticker instead of updating a removed one.
                if (bitmap3 == null) {
                    FragmentGifEditBinding fragmentGifEditBinding5 = gifEditFragment4.binding;
                    if (fragmentGifEditBinding5 != null) {
                        fragmentGifEditBinding5.stickerView.clear();
                        gifEditFragment4.textHolder = null;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The triple's first element is the colour string for Color.parseColor and its
                    // third is the alpha passed to setAlpha, 0 to 255; the second is not used
                    // here. With no colour value the bitmap is ignored.
                    Triple<?, ?, ?> value = gifEditFragment4.getViewModel().colorLiveData.getValue();
                    if (value != null) {
                        String str4 = (String) value.getFirst();
                        int intValue = ((Number) value.getThird()).intValue();
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(gifEditFragment4.getResources(), bitmap3);
                        // SRC_IN keeps the bitmap's shape and replaces the colour of every
                        // non-transparent pixel, so black glyphs tinted with "#FF0000" come out
                        // red.
                        bitmapDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(str4), PorterDuff.Mode.SRC_IN));
                        bitmapDrawable.setAlpha(intValue);
                        DrawableSticker drawableSticker = gifEditFragment4.textHolder;
                        Unit unit;
                        // unit stays null only when no text sticker exists yet, which selects the
                        // create-and-add path below.
                        if (drawableSticker == null) {
                            unit = null;
                        } else {
                            // An existing sticker gets the new drawable in place instead of a
                            // second sticker being added, and invalidate redraws the view.
                            drawableSticker.drawable = bitmapDrawable;
                            // realBounds is rebuilt from the sticker's width and height after the
                            // swap, so a wider text bitmap gets matching bounds.
                            drawableSticker.realBounds = new Rect(0, 0, drawableSticker.getWidth(), drawableSticker.getHeight());
                            FragmentGifEditBinding fragmentGifEditBinding6 = gifEditFragment4.binding;
                            if (fragmentGifEditBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentGifEditBinding6.stickerView.invalidate();
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            // First bitmap: wrap it in a new sticker, keep it as textHolder so
                            // later bitmaps update it, and add it to the sticker view.
                            DrawableSticker drawableSticker2 = new DrawableSticker(bitmapDrawable);
                            gifEditFragment4.textHolder = drawableSticker2;
                            FragmentGifEditBinding fragmentGifEditBinding7 = gifEditFragment4.binding;
                            if (fragmentGifEditBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentGifEditBinding7.stickerView.addSticker(drawableSticker2);
                            return;
                        }
                        return;
                    }
                    return;
                }
            // Handles SVG markup strings for every caseId other than 0 to 3.
            default:
                GifEditFragment gifEditFragment5 = this.fragment;
                String str5 = (String) obj;
                int i6 = GifEditFragment.DEFAULT_VALUE;
                GifEditViewModel viewModel = gifEditFragment5.getViewModel();
                // A null string throws here. An empty string skips rendering and leaves
                // bitmapLiveData unchanged.
                Intrinsics.checkNotNullExpressionValue(str5, "it");
                Objects.requireNonNull(viewModel);
                Intrinsics.stringPlus("createSvgImage: svgXml =  ", str5);
                boolean z = str5.length() == 0;
                if (!z) {
                    SVG fromString;
                    try {
                        // A parse failure is rethrown unchecked through sneakyThrow and propagates
                        // out of onChanged, because it is not caught here.
                        fromString = SVG.getFromString(str5);
                    } catch (SVGParseException e) {
                        throw sneakyThrow(e);
                    }
                    float documentWidth = fromString.getDocumentWidth();
                    float documentHeight = fromString.getDocumentHeight();
                    RenderOptions renderOptions = new RenderOptions();
                    // The CSS forces every path fill to black, whatever fill the markup declares.
                    renderOptions.css("path {fill: #000000}");
                    // scale the image to a height of 200
                    float f = 200.0f / documentHeight;
                    // Width uses the same factor to keep the aspect ratio: a 100x50 document gives
                    // f = 4, so the output is 400x200.
                    float f2 = documentWidth * f;
                    float f3 = documentHeight * f;
                    // The view box keeps the document's original coordinate space, and the new
                    // width and height scale that space up to the output size.
                    fromString.setDocumentViewBox(0.0f, 0.0f, documentWidth, documentHeight);
                    fromString.setDocumentWidth(f2);
                    fromString.setDocumentHeight(f3);
                    // The int casts truncate the sizes, so 400.7 becomes a 400-pixel-wide bitmap.
                    Bitmap createBitmap = Bitmap.createBitmap((int) f2, (int) f3, Bitmap.Config.ARGB_8888);
                    fromString.renderToCanvas(new Canvas(createBitmap), renderOptions);
                    // setValue must run on the main thread; the new bitmap replaces the previous
                    // value for observers of bitmapLiveData.
                    viewModel.bitmapLiveData.setValue(createBitmap);
                }
                return;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e) to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
