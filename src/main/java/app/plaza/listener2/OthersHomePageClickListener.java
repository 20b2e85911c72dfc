/*
 * Routes the clicks of another user's home page to one behaviour, chosen by the action code fixed
 * at construction. Code 0 reloads the page after a short delay, 1 navigates back, and 2 plays a
 * random touch interaction on the profile avatar. Codes 3 and 4 both send a follow request for the
 * shown user, and any other code opens the more-settings dialog. Every branch works on the same
 * fragment, reading its view binding, view model and user info and writing its interaction fields.
 * The binding must be set before a branch that reads it runs.
 */
package app.plaza.listener2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentOthersHomePageBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.OthersMoreSettingDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

import app.avatar2.AvatarUserProfile;
import app.media.TouchAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * 其他用户主页界面点击事件
 */
public final class OthersHomePageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 3 and 4 behave the same.
     */
    public final int action;
    public final OthersHomePageFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shows the loading state at once. The reload task is posted on the binding's root
                // view, so it runs on the main thread 300 ms later.
                fragment.getEmptyView().showLoadingIndicator();
                fragment.unusedFlag = false;
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding = fragment.binding;
                // binding behaves like a late-initialized property: reading it before it is set
                // throws UninitializedPropertyAccessException naming binding.
                if (fragmentOthersHomePageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentOthersHomePageBinding.getRoot().postDelayed(new HomePageLoadTask(fragment, 1), 300L);
                break;
            }
            case 1: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back on the navigation controller that owns this fragment itself, not on
                // its parent's.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 2: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Counts every interaction tap on the fragment.
                fragment.interactionActionType += 1;
                Rect rect = new Rect();
                FragmentOthersHomePageBinding fragmentOthersHomePageBinding = fragment.binding;
                if (fragmentOthersHomePageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AvatarDecorateView) fragmentOthersHomePageBinding.viewProfileCard.findViewById(R.id.avatar_view)).getGlobalVisibleRect(rect);
                FragmentOthersHomePageBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                animationBinding.animationView.flingBitmapAt(new Point(rect.centerX(), rect.centerY()));
                TouchAction[] values = TouchAction.values();
                // Picks one TouchAction uniformly at random. Its message is shown and its code is
                // stored on the fragment, so each tap overwrites the code of the one before.
                TouchAction touchAction = values[Random.Default.nextInt(values.length)];
                FragmentOthersHomePageBinding messageBinding = fragment.binding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                messageBinding.messageView.showMessage(touchAction.getActiveMessage());
                fragment.interactionActionCode = touchAction.getCode();
                break;
            }
            case 3: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("initView: 改变关注状态 ", fragment.userInfo);
                AvatarUserProfile avatarUserProfile = fragment.userInfo;
                // Without loaded user info the tap does nothing; a null userId throws
                // NullPointerException at the check below.
                if (avatarUserProfile != null) {
                    OthersHomePageViewModel viewModel = fragment.getViewModel();
                    Number userId = avatarUserProfile.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "it.userId");
                    viewModel.followUser(userId.longValue());
                }
                break;
            }
            case 4: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("initView: 改变关注状态 ", fragment.userInfo);
                AvatarUserProfile avatarUserProfile = fragment.userInfo;
                // Same follow request as code 3.
                if (avatarUserProfile != null) {
                    OthersHomePageViewModel viewModel = fragment.getViewModel();
                    Number userId = avatarUserProfile.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId, "it.userId");
                    viewModel.followUser(userId.longValue());
                }
                break;
            }
            default: {
                OthersHomePageFragment fragment = this.fragment;
                int DEFAULT_VALUE = OthersHomePageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog gets two callbacks bound to this fragment, one for navigation and one
                // for loading. It is shown in the child fragment manager under a fixed tag.
                new OthersMoreSettingDialog(new OthersHomeNavigateAction(fragment), new OthersHomeLoadAction(fragment))
                        .show(fragment.getChildFragmentManager(), "OthersMoreSettingDialog");
                break;
            }
        }
    }

    public OthersHomePageClickListener(OthersHomePageFragment fragment, int x) {
        // x becomes the action code that onClick switches on.
        this.action = x;
        this.fragment = fragment;
    }

}
