/*
 * Handles clicks on the card edit screen, with the branch chosen by the action code given at
 * construction. Code 0 hides the keyboard and leaves the screen, code 1 opens the preview and
 * reports an analytics event in the background, and any other code advances the card to its next
 * style and re-renders the image. Each branch reads the fragment's binding or view model, so these
 * must exist when the click fires.
 */
package draneza;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.api.ApiServices;
import app.session.UserManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentDraneZaEditBinding;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;
import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2;

import kotlin.jvm.internal.Intrinsics;
import types.RaiseCardTypes;
import fonts.DraneZaStyle;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class DraneZaEditClickListener implements View.OnClickListener {
    public final DraneZaEditFragment fragment;
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                DraneZaEditFragment fragment = this.fragment;
                int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentDraneZaEditBinding binding = fragment.binding;
                // binding is a late-initialised property, so a null value raises
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KeyboardUtils.hideSoftInput(binding.etDraneZaContent);
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1:
                fragment = this.fragment;
                initialPosition = DraneZaEditFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation happens first, so the event report below cannot stop the preview from
                // opening, since its failures are all swallowed.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_draneZaEditFragment_to_draneZaPreviewFragment);
                String cardContent = fragment.getViewModel().cardContent;
                try {
                    // The payload is a JSON object holding the VIP flag and the current card text,
                    // sent as a text/plain part next to the event name.
                    LinkedHashMap map = new LinkedHashMap<>();
                    map.put("isVip", UserManager.isVip());
                    map.put("draneZaContent", cardContent);
                    GsonUtils.toJson(map);
                    RequestBody payload = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(map));
                    RequestBody eventName = RequestBody.create(MediaType.parse("text/plain"), "avatar_raise_card_edit");
                    // Stays null when no user id is known, and is then passed to reportEvent as
                    // null.
                    RequestBody userId = null;
                    if (UserManager.getUserId() != null) {
                        userId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                    }
                    // Fire-and-forget: retry(3) resubscribes up to three more times after an
                    // error, the request runs on the io scheduler, and both completion and the
                    // final error are ignored.
                    ApiServices.getDdnService()
                            .reportEvent(null, payload, null, eventName, userId)
                            .retry(3)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> { }, throwable -> { });
                } catch (Exception ex) {

                }
                break;
            default:
                fragment = this.fragment;
                initialPosition = DraneZaEditFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // A detached fragment has no context, and the click then does nothing.
                if (context != null) {
                    DraneZaEditViewModelV2 viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    RaiseCardTypes draneZaTypes = RaiseCardTypes.INSTANCE;
                    DraneZaStyle cardStyle = viewModel.cardStyle;
                    Intrinsics.checkNotNullParameter(cardStyle, "draneZaType");
                    // switch to the next card type, wrapping around to the first
                    int index = RaiseCardTypes.getTypes().indexOf(cardStyle);
                    // With three types, index 0 moves to 1, and index 2, the last one, wraps to 0.
                    if (index < RaiseCardTypes.getTypes().size() - 1) {
                        cardStyle = RaiseCardTypes.getTypes().get(index + 1);
                    }
                    else {
                        cardStyle = RaiseCardTypes.getTypes().get(0);
                    }
                    viewModel.cardStyle = cardStyle;
                    // Font assets are reloaded for the new style before re-rendering, so the image
                    // keeps the same text and background colour but uses the new style's fonts.
                    viewModel.fontAssets = RaiseCardTypes.loadAssets(context, cardStyle);
                    viewModel.createDraneZaImage(context, viewModel.cardContent, viewModel.backgroundColor);
                }
                break;
        }
    }

    public DraneZaEditClickListener(DraneZaEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
