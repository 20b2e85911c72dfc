/*
 * Serves three list callbacks on the avatar set screen: load-more, a tap on a label, and a tap on
 * a child view of a set row. mode is fixed at construction, and only onLoadMore reads it. A label
 * tap clears the avatar list, shows loading and then toggles the view model's selectedLabel. A
 * child tap either copies the set's title or saves the set. Saving passes a first-time, daily, VIP
 * or reward-video gate.
 */
package app.avatar.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.AvatarSetActivity;

import app.ad2.AvatarSetEntity;
import app.avatar2.AvatarSet;
import app.session.UserManager;
import app.util.CommonUtils;
import app.util.SpUtilsHelper;

import java.util.Objects;

public final class AvatarSetClickListener2 implements OnItemChildClickListener, OnItemClickListener, OnLoadMoreListener {
    /**
     * With mode 2, load-more always calls loadAvatars. Any other value picks between search and a
     * plain load based on the selected label.
     */
    public final int mode;
    public final AvatarSetActivity activity;

    public AvatarSetClickListener2(AvatarSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Example: with label "x" selected, mode 2 still calls loadAvatars, while mode 0 calls
        // searchAvatars("x"). A null or empty label falls back to loadAvatars.
        switch (mode) {
            case 2:
                this.activity.viewModel.loadAvatars();
                return;
            default:
                AvatarSetActivity activity = this.activity;
                String value = activity.viewModel.selectedLabel.getValue();
                if (value != null && !value.isEmpty()) {
                    activity.viewModel.searchAvatars(value);
                } else {
                    activity.viewModel.loadAvatars();
                }
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AvatarSetActivity activity = this.activity;
        // position indexes the label adapter's data, not the adapter passed in.
        String label = (String) activity.labelAdapter.getData().get(position);
        String value = activity.viewModel.selectedLabel.getValue();
        BaseQuickAdapter avatarAdapter = activity.adapter;
        Objects.requireNonNull(avatarAdapter);
        // Old rows are dropped and the loading indicator is shown before selectedLabel changes.
        // This happens for both selecting and deselecting.
        avatarAdapter.setList(null);
        activity.emptyView.showLoadingIndicator();
        // Tapping the label that is already selected deselects it: selectedLabel becomes null and
        // the label adapter's selection moves to -1. Any other label becomes the new selection,
        // including when nothing was selected yet.
        if (value != null && value.equals(label)) {
            activity.viewModel.selectedLabel.setValue(null);
            activity.labelAdapter.selectPosition(-1);
        } else {
            activity.viewModel.selectedLabel.setValue(label);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        AvatarSetActivity activity = this.activity;
        AvatarSetEntity entity = activity.adapter.getData().get(pos);
        // Ad rows (itemType 2) and rows without an avatarSet ignore child clicks.
        if (entity.itemType != 2) {
            AvatarSet avatarSet = entity.avatarSet;
            if (avatarSet != null) {
                // The banner conversion is reported at most once per activity instance, because
                // hasReportedSet is set right after the report.
                if (activity.isBannerEnter && !activity.hasReportedSet) {
                    AvatarReportUtils.reportBannerConvert("套图");
                    activity.hasReportedSet = true;
                }

                int id = view.getId();
                // Only tv_copy and tv_save react. Clicks on any other child id do nothing beyond
                // the banner report above.
                if (id != R.id.tv_copy) {
                    if (id == R.id.tv_save) {
                        // Save gate, in order. The very first save goes straight through and
                        // clears the flag, which reads as true while the key is missing. After
                        // that, saving is allowed if today's "image_set_save" flag is set, or if
                        // the user is VIP. Otherwise the reward video dialog opens, with an
                        // AvatarSetRewardCallback that carries this set.
                        if (SPUtils.getInstance().getBoolean("is_first_image_set_save", true)) {
                            activity.saveAvatarSet(avatarSet);
                            SPUtils.getInstance().put("is_first_image_set_save", false);
                        } else {
                            SPUtils instance = SPUtils.getInstance();
                            if (SpUtilsHelper.getBooleanWithPrefix("image_set_save", CommonUtils.getTodayDate(), instance, false)) {
                                activity.saveAvatarSet(avatarSet);
                            } else if (UserManager.isVip()) {
                                activity.saveAvatarSet(avatarSet);
                            } else {
                                RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                                dialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
                                dialog.listener = new AvatarSetRewardCallback(activity, avatarSet);
                            }
                        }
                    }
                } else {
                    // A null or empty title copies nothing. The toast appears only when the
                    // clipboard service is available.
                    String setTitle = avatarSet.getSetTitle();
                    if (!TextUtils.isEmpty(setTitle)) {
                        ClipboardManager systemService = (ClipboardManager) activity.getSystemService("clipboard");
                        if (systemService != null) {
                            systemService.setPrimaryClip(ClipData.newPlainText("复制文案", setTitle));
                            ToastUtils.showShort("文案已复制到剪切板");
                        }
                    }
                }
            }
        }
    }
}
