/*
 * Updates the GIF set detail screen from two LiveData streams. In mode 0 it loads the image of
 * each non-null AvatarImage into the image view with Glide. In any other mode it maps a save state
 * to the loading view, a failure toast or a success dialog. The fragment's binding is read on
 * every update and must already be set, otherwise UninitializedPropertyAccessException is thrown.
 */
package app.gif.listener;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentGifSetDetailBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment;

import app.avatar2.AvatarImage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two LiveData streams with one observer type. Mode 0 casts each value to AvatarImage; any
 * other mode casts it to StateData, so a value of the wrong type throws ClassCastException.
 */
public final class GifSetDetailObserver implements Observer {
    /**
     * Both fields are final, so one observer instance serves a single stream for its whole
     * lifetime.
     */
    public final int mode;
    public final GifSetDetailFragment fragment;

    public GifSetDetailObserver(GifSetDetailFragment gifSetDetailFragment, int i) {
        this.mode = i;
        this.fragment = gifSetDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        GifSetDetailFragment gifSetDetailFragment = this.fragment;
        StateData stateData;
        if (i != 0) {
            stateData = (StateData) obj;
            int i2 = GifSetDetailFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifSetDetailFragment, "this$0");
            // Switching on the enum throws NullPointerException if the state is null. Any state
            // other than the three handled here leaves the screen unchanged.
            switch (stateData.state) {
                case LOADING:
                    FragmentGifSetDetailBinding fragmentGifSetDetailBinding = gifSetDetailFragment.binding;
                    if (fragmentGifSetDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE. The loading view stays visible until an ERROR or SUCCESS
                    // value arrives.
                    fragmentGifSetDetailBinding.loadingView.setVisibility(0);
                    break;
                case ERROR:
                    FragmentGifSetDetailBinding fragmentGifSetDetailBinding2 = gifSetDetailFragment.binding;
                    if (fragmentGifSetDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE. The toast says that saving the image failed.
                    fragmentGifSetDetailBinding2.loadingView.setVisibility(8);
                    ToastUtils.showShort("保存图片失败", new Object[0]);
                    break;
                case SUCCESS:
                    FragmentGifSetDetailBinding fragmentGifSetDetailBinding3 = gifSetDetailFragment.binding;
                    if (fragmentGifSetDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentGifSetDetailBinding3.loadingView.setVisibility(8);
                    // A new dialog is created and shown for every SUCCESS value. LiveData
                    // redelivers the latest value to an observer that becomes active again, so a
                    // stored SUCCESS shows another dialog with the same tag.
                    new SaveAvatarSuccessHintDialog().show(gifSetDetailFragment.getChildFragmentManager(), "SaveAvatarSuccessHintDialog");
                    break;
                default:
                    break;
            }
        } else {
            AvatarImage avatarPlanet = (AvatarImage) obj;
            int i3 = GifSetDetailFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(gifSetDetailFragment, "this$0");
            // A null image is skipped, and the image view keeps whatever it already shows.
            if (avatarPlanet != null) {
                FragmentGifSetDetailBinding fragmentGifSetDetailBinding4 = gifSetDetailFragment.binding;
                if (fragmentGifSetDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Glide.with on the image view ties the request to the lifecycle of that view's
                // fragment or activity. The placeholder drawable shows until the URL loads.
                RequestBuilder<Drawable> placeholder = Glide.with(fragmentGifSetDetailBinding4.imageView).load(avatarPlanet.getImageUrl()).placeholder(R.drawable.placeholder);
                FragmentGifSetDetailBinding fragmentGifSetDetailBinding5 = gifSetDetailFragment.binding;
                if (fragmentGifSetDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                placeholder.into(fragmentGifSetDetailBinding5.imageView);
            }
        }
    }
}
