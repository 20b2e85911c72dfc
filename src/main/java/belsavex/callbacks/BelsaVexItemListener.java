/*
 * Serves the BelsaVex photo-set list in two ways: onLoadMore fetches the next page through the
 * fragment's view model, and onItemChildClick acts on a row's download and copy buttons. A
 * download asks for storage permission at once on first use or for VIP users. Otherwise it does so
 * when a per-day "photo_set" flag is set, and every other case gets a reward-video dialog that
 * carries the download action. The copy buttons put the set's title or signature on the clipboard
 * and show a toast.
 */
package belsavex.callbacks;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

import app.photoset.PhotoSet;
import app.session.UserManager;
import app.util.CommonUtils;
import app.util.SpUtilsHelper;

import listener.ItemChildClickListener;
import listener.LoadMoreListener;

public final class BelsaVexItemListener implements LoadMoreListener, ItemChildClickListener {
    public final BelsaVexFragment fragment;
    public final Context context;

    @Override
    public void onLoadMore() {
        BelsaVexFragment fragment = this.fragment;
        Context context = this.context;

        String category = fragment.getViewModel().selectedCategory;
        // Without a chosen category the next page of all sets is loaded, otherwise the next page
        // of that category.
        if (category == null || category.length() == 0) {
            fragment.getViewModel().loadBelsaVex(context);
        } else {
            fragment.getViewModel().loadCategoryBelsaVex(context, category);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BelsaVexFragment fragment = this.fragment;
        Context context = this.context;

        // The row's data is looked up by the clicked position; a row without a photo set ignores
        // every click.
        PhotoSet photoSet = fragment.getPhotoSetAdapter().getData().get(position).getAvatarMatchImage();
        if (photoSet != null) {
            if (view.getId() == R.id.tv_download) {
                // The first-use flag defaults to true, so the very first download is granted
                // without a reward.
                boolean firstUse = SPUtils.getInstance().getBoolean("is_first_use_photo_set", true);
                boolean vip = UserManager.isVip();
                if (firstUse || vip) {
                    fragment.requestStoragePermission(new DownloadAction(fragment, context, photoSet));
                    // The flag is cleared only after the request is made, so every later download
                    // by a non-VIP user falls through to the daily check.
                    SPUtils.getInstance().put("is_first_use_photo_set", false);
                    return;
                }

                SPUtils spUtils = SPUtils.getInstance();
                // Read with the "photo_set" prefix, today's date and a default of false. When it
                // is true, the download starts without the reward dialog.
                if (SpUtilsHelper.getBooleanWithPrefix("photo_set", CommonUtils.getTodayDate(), spUtils, false)) {
                    fragment.requestStoragePermission(new DirectDownloadAction(fragment, context, photoSet));
                    return;
                }

                final RewardDownloadAction rewardAction = new RewardDownloadAction(fragment, context, photoSet);
                RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                dialog.show(fragment.getChildFragmentManager(), "RewardVideoHintDialog");
                // The listener is attached after show() and holds the reward action to run once
                // the dialog reports back.
                dialog.listener = new RewardDialogListener(fragment, rewardAction);
            }

            if (view.getId() == R.id.tv_copy_nickname) {
                ClipboardUtils.copyText(photoSet.getSetTitle());
                ToastUtils.showShort("昵称已复制到剪切板", new Object[0]);
            }

            if (view.getId() == R.id.tv_copy_signature) {
                ClipboardUtils.copyText(photoSet.getSetSignature());
                ToastUtils.showShort("签名已复制到剪切板", new Object[0]);
            }
        }
    }

    public BelsaVexItemListener(BelsaVexFragment fragment, Context context, int index) {
        this.fragment = fragment;
        this.context = context;
    }
}
