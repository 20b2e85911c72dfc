/*
 * Handles clicks on the couple-avatar input screen. The action code given to the constructor picks
 * the behaviour: 0 navigates back, 1 checks both names and starts generation, 2 moves to the next
 * style, and any other value hides the soft keyboard. Generation runs through the fragment's view
 * model. It is gated by the first-use and daily preference flags, by VIP status, and otherwise by
 * a reward-video dialog.
 */
package app.ixvovio.callback;

import com.priderix.avatar.feature.R;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioFragment;
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel;

import kotlin.collections.ArraysKt;
import ixvovio.IxvoVioState;
import app.session.UserManager;
import app.util.CommonUtils;

import java.util.List;

/**
 * One instance is bound per control, and the control is identified only by its action code.
 */
public final class IxvoVioClickListener implements View.OnClickListener {
    public final int action;
    public final IxvoVioFragment fragment;

    public IxvoVioClickListener(IxvoVioFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is read on every click, so every branch works on the fragment's current
        // binding and view model.
        IxvoVioFragment ixvoVioFragment = this.fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(ixvoVioFragment).navigateUp();
                return;
            case 1: {
                String name = ixvoVioFragment.binding.etLeftName.getText().toString();
                String otherName = ixvoVioFragment.binding.etRightName.getText().toString();
                // Both fields must be non-empty. If either is empty, focus moves to the left field
                // when it is empty, else to the right one, and a toast asks for input.
                if (!name.isEmpty() && !otherName.isEmpty()) {
                    // The first-use flag defaults to true, so a fresh install generates once
                    // without any gate.
                    boolean firstUse = SPUtils.getInstance().getBoolean("is_first_use_cp_avatar", true);
                    boolean vip = UserManager.isVip();
                    // 首次使用或会员可直接生成
                    if (!firstUse && !vip) {
                        // The key adds today's date to "cp_avatar", so the flag applies to one day
                        // only. A true value lets a non-VIP, non-first-time user generate
                        // directly; otherwise the reward dialog opens instead.
                        if (SPUtils.getInstance().getBoolean("cp_avatar" + CommonUtils.getTodayDate(), false)) {
                            Context context = ixvoVioFragment.getContext();
                            if (context != null) {
                                ixvoVioFragment.getViewModel().queryIxvoVioData(context, name, otherName);
                            }
                        } else {
                            RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                            dialog.show(ixvoVioFragment.getChildFragmentManager(), "RewardVideoHintDialog");
                            // RewardDialogCallback receives the fragment, so it has what it needs
                            // to continue once the dialog reports back.
                            dialog.listener = new RewardDialogCallback(ixvoVioFragment);
                        }
                    } else {
                        Context context = ixvoVioFragment.getContext();
                        if (context != null) {
                            ixvoVioFragment.getViewModel().queryIxvoVioData(context, name, otherName);
                        }
                        // The flag is cleared even when the context is null and no query ran.
                        // After this, a non-VIP user goes through the daily check.
                        SPUtils.getInstance().put("is_first_use_cp_avatar", false);
                    }
                } else {
                    (name.isEmpty() ? ixvoVioFragment.binding.etLeftName : ixvoVioFragment.binding.etRightName).requestFocus();
                    ToastUtils.showShort(ixvoVioFragment.getString(R.string.please_input_name_first), new Object[0]);
                }
                return;
            }
            case 2: {
                IxvoVioViewModel ixvoVioViewModel = ixvoVioFragment.getViewModel();
                IxvoVioState current = ixvoVioViewModel.getCpTypeLiveData().getValue();
                // The styles are listed in enum declaration order, which sets the cycling order.
                List list = ArraysKt.toList(IxvoVioState.values());
                // 切换到下一个样式，超出末尾时回到第一个
                int next = list.indexOf(current) + 1;
                // With three styles and the last one current, indexOf gives 2 and next is 3, which
                // is out of range, so the index becomes 0. With no current value, indexOf gives -1
                // and next is 0, so the first style is picked.
                int index = next >= 0 && next <= list.size() - 1 ? next : 0;
                ((MutableLiveData) ixvoVioViewModel.getCpTypeLiveData()).setValue(list.get(index));
                return;
            }
            default:
                // This covers every action code other than 0, 1 and 2.
                KeyboardUtils.hideSoftInput(ixvoVioFragment.binding.getRoot());
                return;
        }
    }
}
