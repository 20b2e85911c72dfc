/*
 * One click listener class serves four controls on the post-details screen; the type given at
 * construction selects the branch. Type 0 switches off comment editing and navigates up. Type 1
 * opens the post author's home page, or shows a toast when the author is the signed-in user. Type
 * 2 asks the view model to follow the author. Every other value opens the more-settings dialog.
 * Types 1 and 2 do nothing while the fragment's post is null.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarPost;
import app.session.UserManager;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPostDetailsBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.PostMoreSettingDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PostDetailsClickListener2 implements View.OnClickListener {
    public final int type;
    public final PostDetailsFragment fragment;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                PostDetailsFragment postDetailsFragment = this.fragment;
                int i = PostDetailsFragment.DEFAULT_VALUE;
                // checkNotNullParameter throws if the fragment reference is null.
                Intrinsics.checkNotNullParameter(postDetailsFragment, "this$0");
                FragmentPostDetailsBinding fragmentPostDetailsBinding = postDetailsFragment.binding;
                // A null binding means the fragment's view was never bound.
                // throwUninitializedPropertyAccessException then throws, so the throw after it is
                // never reached.
                if (fragmentPostDetailsBinding != null) {
                    fragmentPostDetailsBinding.commentEditView.setEditing(false);
                    NavHostFragment.findNavController(postDetailsFragment).navigateUp();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                PostDetailsFragment postDetailsFragment2 = this.fragment;
                int i2 = PostDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(postDetailsFragment2, "this$0");
                AvatarPost avatarPost = postDetailsFragment2.post;
                if (avatarPost != null) {
                    // Intrinsics.areEqual is a null-safe equals, so two equal boxed ids match even
                    // when they are different objects.
                    if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
                        ToastUtils.showShort(R.string.toast_to_other_home_page_fail);
                        return;
                    }
                    // Any exception while building the action or navigating is swallowed, so the
                    // click silently does nothing. That includes a null userId failing its check.
                    try {
                        Number userId = avatarPost.getUserId();
                        Intrinsics.checkNotNullExpressionValue(userId, "it.userId");
                        long longValue = userId.longValue();
                        ActionPostDetailsToOthersHomePage actionPostDetailsToOthersHomePage = new ActionPostDetailsToOthersHomePage(longValue);
                        // Navigation goes through the parent fragment's NavController, not the one
                        // found from this fragment.
                        NavHostFragment.findNavController(postDetailsFragment2.requireParentFragment()).navigate(actionPostDetailsToOthersHomePage);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                PostDetailsFragment postDetailsFragment3 = this.fragment;
                int i3 = PostDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(postDetailsFragment3, "this$0");
                AvatarPost avatarPost2 = postDetailsFragment3.post;
                if (avatarPost2 != null) {
                    // This branch has no try; a null userId makes checkNotNullExpressionValue
                    // throw out of onClick.
                    PostViewModel postViewModel = postDetailsFragment3.getPostViewModel();
                    Number userId2 = avatarPost2.getUserId();
                    Intrinsics.checkNotNullExpressionValue(userId2, "it.userId");
                    postViewModel.followUser(userId2.longValue());
                    return;
                }
                return;
            default:
                PostDetailsFragment postDetailsFragment4 = this.fragment;
                int i4 = PostDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(postDetailsFragment4, "this$0");
                // The dialog gets two callbacks built around this fragment and is shown through
                // its child fragment manager under the tag "PostMoreSettingDialog".
                new PostMoreSettingDialog(new PostDetailsNavigation(postDetailsFragment4), new PostDetailsLaunchAction(postDetailsFragment4)).show(postDetailsFragment4.getChildFragmentManager(), "PostMoreSettingDialog");
                return;
        }
    }

    /**
     * The type picks the branch in onClick: 0, 1 and 2 are specific actions, and any other value
     * opens the settings dialog.
     */
    public PostDetailsClickListener2(PostDetailsFragment postDetailsFragment, int i) {
        this.type = i;
        this.fragment = postDetailsFragment;
    }
}
