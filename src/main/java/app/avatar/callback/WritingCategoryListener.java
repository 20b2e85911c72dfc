/*
 * Handles item child clicks in WritingCategoryActivity's text list and reloads category detail on
 * refresh. Two child views copy the entry's text to the clipboard and bump a persisted copy count
 * that is posted to shareCountChannelE. A third view requests storage permission and hands saving
 * to ImageSavePermissionCallback. After any click on a non-null entry, a report with the selected
 * category and VIP state is uploaded in the background.
 */
package app.avatar.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import listener.ItemChildClickListener;
import listener.DataRefreshListener;
import app.session.UserManager;
import api.ApiServices;
import app.avatar2.AvatarWritingCategory;
import app.ad2.AvatarWritingTextEntity;
import app.listener.PermissionExplainer;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.view.activity.WritingCategoryActivity;
import com.priderix.avatar.view.adapter.WritingCategoryAdapter;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("rawtypes")
public final class WritingCategoryListener implements ItemChildClickListener, DataRefreshListener {

    public final WritingCategoryActivity activity;

    @Override
    public void refreshData() {
        // Refresh delegates straight to the view model's loadDetail.
        this.activity.viewModel.loadDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WritingCategoryActivity writingCategoryActivity = this.activity;
        // A null entry at the position skips both the click action and the report.
        AvatarWritingTextEntity entity = writingCategoryActivity.textAdapter.getData().get(position);
        if (entity != null) {
            int itemId = view.getId();
            // 两个视图复制文案，另一个申请存储权限后保存
            copy:
            {
                // The labelled block lets branches skip the copy steps with break. The save view
                // and unknown ids leave the block, while the two copy ids fall through to the
                // clipboard code.
                if (itemId != 2131296972) {
                    if (itemId == 2131297081) {
                        // Saving waits on the permission callback, and no copy count is recorded
                        // for it.
                        PermissionUtils.permission("STORAGE")
                                .explain(PermissionExplainer.storageExplainWriting)
                                .callback(new ImageSavePermissionCallback(writingCategoryActivity, entity))
                                .request();
                        break copy;
                    }
                    if (itemId != 2131298607) {
                        break copy;
                    }
                }
                String text = entity.avatarWritingText.getWritingText();
                ClipboardManager clipboard = (ClipboardManager) writingCategoryActivity.getSystemService("clipboard");
                if (clipboard != null) {
                    // A null clip shows the failure toast without reporting. Otherwise the clip is
                    // set, the success toast is shown and the copy is reported.
                    ClipData clip = ClipData.newPlainText("复制创意文案", text);
                    if (clip == null) {
                        ToastUtils.showShort(R.string.copy_failed);
                    } else {
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showShort(R.string.copy_success);
                        AvatarReportUtils.reportCreativeTextCopy();
                    }
                } else {
                    AvatarReportUtils.reportCreativeTextCopy();
                }
                ShareAppViewModel shareAppViewModel = writingCategoryActivity.shareAppViewModel;
                SPUtils spUtils = SPUtils.getInstance();
                // The stored count goes up by one per copy, for example 4 becomes 5, and is posted
                // to the share view model and written back.
                int count = spUtils.getInt("SAVE_CREATIVE_WRITING_COUNT", 0) + 1;
                shareAppViewModel.shareCountChannelE.postValue(count);
                spUtils.put("SAVE_CREATIVE_WRITING_COUNT", count);
            }
            // 上报当前分类的复制事件
            WritingCategoryAdapter categoryAdapter = writingCategoryActivity.categoryAdapter;
            // The report reads the category at the adapter's selectedPosition and runs for every
            // click on a non-null entry, whichever child id was hit.
            int selectedPosition = categoryAdapter.selectedPosition;
            AvatarWritingCategory category = categoryAdapter.getData().get(selectedPosition);
            try {
                MediaType textPlainType = MediaType.parse("text/plain");
                // LinkedHashMap keeps the JSON keys in insertion order: isVip, categoryName,
                // categoryId.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("isVip", UserManager.isVip());
                map.put("categoryName", category.getCategoryName());
                map.put("categoryId", category.getId());
                String json = GsonUtils.toJson(map);
                RequestBody contentBody = RequestBody.create(textPlainType, json);
                RequestBody eventBody = RequestBody.create(textPlainType, "avatar_writing_category_copy");
                // The user part stays null when no user id is set.
                RequestBody userPartBody = null;
                if (UserManager.getUserId() != null) {
                    userPartBody = RequestBody.create(textPlainType, String.valueOf(UserManager.getUserId()));
                }
                // The call is retried up to three times on the io scheduler; its result and any
                // final error are ignored. Exceptions thrown while building the request are ignored.
                ApiServices.getDdnService()
                        .uploadReport(null, contentBody, null, eventBody, userPartBody)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                        }, throwable -> {
                        });

            } catch (final Exception e) {
                // ignore
            }
        }
    }

    public WritingCategoryListener(WritingCategoryActivity writingCategoryActivity, int i) {
        this.activity = writingCategoryActivity;
    }
}
