/*
 * Handles the two buttons of the decoration editor. Action 0 leaves the screen. Any other action
 * saves the card color, card decoration and avatar decoration held on the fragment, or leaves
 * without a request when none of them is set. The save runs PhotoSetCategoryHandler, and
 * MineCallback reports the outcome to the fragment's view model.
 */
package app.mine.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.view.fragment.mine.EditMineDecorateFragment;
import com.priderix.avatar.viewmodel.MineViewModel;

import app.avatar.callbacks2.MineCallback;
import app.session.AccountHelpers;
import app.ui.click.PhotoSetCategoryHandler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class EditMineDecorateClickListener implements View.OnClickListener {

    public final EditMineDecorateFragment fragment;
    public final int action;

    public EditMineDecorateClickListener(EditMineDecorateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                // Nothing is chosen, so the screen is left without sending a request.
                if (fragment.cardColor == null && fragment.cardDecorateCode == null && fragment.avatarDecorateCode == null) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else if (fragment.cardDecorateCode == null && fragment.avatarDecorateCode == null || AccountHelpers.isVip()) {
                    // 只改卡片颜色无需会员，使用装饰需要会员
                    MineViewModel viewModel = fragment.viewModel;
                    String avatarDecorateCode = fragment.avatarDecorateCode;
                    String cardDecorateCode = fragment.cardDecorateCode;
                    String cardColor = fragment.cardColor;
                    // 选了卡片装饰时不再提交卡片颜色
                    String color = cardDecorateCode != null ? null : cardColor;
                    // The save runs on the io scheduler. Success goes to MineCallback kind
                    // 11 and errors to kind 12. The subscription is owned by the view model, so it
                    // is disposed together with it.
                    viewModel.addDisposable(Single.create(new PhotoSetCategoryHandler(avatarDecorateCode, color, cardDecorateCode)).subscribeOn(Schedulers.io())
                            .subscribe(new MineCallback(viewModel, 11), new MineCallback(viewModel, 12)));
                } else {
                    // Reached only by a non-VIP user who has chosen at least one decoration.
                    new BecomeVipDialog().show(fragment.getChildFragmentManager(), "BecomeVipDialog");
                }
                break;
        }
    }
}
