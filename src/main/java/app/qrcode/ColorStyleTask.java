/*
 * Holds two untyped references whose meaning depends on the constructor: either a solid-color
 * fragment with its color adapter, for list clicks, or an image path with a profile, for a Single
 * that uploads a background image and then updates the profile. Each callback casts the fields
 * back to the types its constructor stored, so using the other callback on an instance throws
 * ClassCastException.
 */
package app.qrcode;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.view.qrcode.QRCodeStyleSolidColorFragment;

import app.api.ApiClientHolder;
import app.avatar2.AvatarProfile;
import app.history.SocialApi;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

// Serves either as the colour list click handler or as the profile update task, depending on the constructor used.
public final class ColorStyleTask implements OnItemClickListener, SingleOnSubscribe {
    public final Object first;
    public final Object second;

    public ColorStyleTask(QRCodeStyleSolidColorFragment fragment, ColorAdapter colorAdapter) {
        this.first = fragment;
        this.second = colorAdapter;
    }

    public ColorStyleTask(String imagePath, AvatarProfile avatarProfile) {
        this.first = imagePath;
        this.second = avatarProfile;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QRCodeStyleSolidColorFragment fragment = (QRCodeStyleSolidColorFragment) this.first;
        ColorAdapter colorAdapter = (ColorAdapter) this.second;
        String color = colorAdapter.getData().get(position);
        if (!TextUtils.isEmpty(color) && fragment.listener != null) {
            // Old and new rows are redrawn only when the selection moves; tapping the already
            // selected color still reports it to the listener.
            int previous = colorAdapter.selectedPosition;
            if (previous != position) {
                colorAdapter.selectedPosition = position;
                colorAdapter.notifyItemChanged(previous);
                colorAdapter.notifyItemChanged(position);
            }
            fragment.listener.onSolidColorSelected(color);
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException {
        String imagePath = (String) this.first;
        AvatarProfile avatarProfile = (AvatarProfile) this.second;
        if (!TextUtils.isEmpty(imagePath)) {
            // Uploads the local image synchronously on the subscribing thread; a blank returned
            // name leaves the profile's head image name unchanged.
            String imageName = SocialApi.uploadImage(imagePath, "background");
            if (!TextUtils.isEmpty(imageName)) {
                avatarProfile.setHeadImageName(imageName);
            }
        }
        GsonUtils.toJson(avatarProfile);
        // The update runs as a blocking call; an IOException escapes subscribe, and RxJava
        // delivers it to the Single as an error.
        emitter.onSuccess(ApiClientHolder.getAvatarSecondService().updateProfile(avatarProfile).execute().body());
    }
}
