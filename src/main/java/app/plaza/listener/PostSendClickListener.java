/*
 * Handles every button on the post-composing dialog with one click listener, choosing the action
 * from the int type given at construction. Types 0 to 4 ask for storage permission, open the
 * rules, tag or tail child dialog, or ask the dialog to confirm exit. Type 5 sends the post. Any
 * other value opens user search for a mention. Sending reads the mention ranges and text from the
 * edit field, the photos from the adapter, and tag ids and the selected tail from view models. It
 * then marks the post state as loading and launches a coroutine in the PostViewModel's scope,
 * without waiting for the result.
 */
package app.plaza.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.CommunityAgreementDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTailDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import ads.splash.ExplainAndConfirmHandler;
import app.avatar2.AvatarMentionUser;
import app.media.PhotoItem;
import app.model.Tag;
import app.model.Tail;
import app.plaza.coroutine.PostErrorHandler;
import app.plaza.coroutine.PostSendCoroutine;
import text.range.FormattedRange;

public final class PostSendClickListener implements View.OnClickListener {
    public final PostSendDialog dialog;
    /**
     * Picks the branch in onClick. Values 0 to 5 map to fixed actions, and any other value falls
     * through to the mention branch.
     */
    public final int type;

    public PostSendClickListener(PostSendDialog dialog, int type) {
        this.type = type;
        switch (type) {
            case 0: // 添加图片
            case 1: // 社区规则
            case 2: // 添加标签
            case 3: // 添加尾巴
            case 4: // 退出
            case 5: // 发送
            case 6: // @ 用户
                this.dialog = dialog;
                break;
            default:
                this.dialog = dialog;
        }
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // The outcome of the storage permission request goes to PostPhotoPermissionCallback,
            // which is given this dialog.
            case 0:
                // 添加图片
                PermissionUtils
                        .permission("STORAGE")
                        .explain(ExplainAndConfirmHandler.explainInstanceFive)
                        .callback(new PostPhotoPermissionCallback(dialog))
                        .request();
                break;
            case 1:
                // 社区规则
                KeyboardUtils.hideSoftInput(dialog.binding.editContent);
                // Showing it on the child fragment manager ties the agreement dialog to this
                // PostSendDialog's fragment lifecycle.
                new CommunityAgreementDialog().show(dialog.getChildFragmentManager(), "CommunityAgreementDialog");
                break;
            case 2:
                // 添加标签
                KeyboardUtils.hideSoftInput(dialog.binding.editContent);
                new AddTagDialog().show(dialog.getChildFragmentManager(), "AddTagDialog");
                break;
            case 3:
                // 添加尾巴
                KeyboardUtils.hideSoftInput(dialog.binding.editContent);
                new AddTailDialog().show(dialog.getChildFragmentManager(), "AddTailDialog");
                break;
            case 4:
                // 退出
                dialog.confirmExit();
                break;
            case 5:
                // 发送
                // 对 @ 的范围排序
                List ranges = dialog.binding.editContent.mentionRanges;
                // Sorting only matters with two or more ranges. It reorders the edit field's own
                // list in place, and that order becomes the order of mentionUsers below.
                if (ranges.size() > 1) {
                    ReverseOffsetComparator comparator = new ReverseOffsetComparator<>();
                    if (ranges.size() > 1) {
                        Collections.sort(ranges, comparator);
                    }
                }
                // 前端拼接的结构体转换为 List<AvatarMentionUser>
                ArrayList<AvatarMentionUser> mentionUsers = new ArrayList<>();
                for (FormattedRange range : dialog.binding.editContent.mentionRanges) {
                    // Parses each range's text as JSON into an AvatarMentionUser, giving one user
                    // per range in the sorted order.
                    AvatarMentionUser mentionUser = GsonUtils.fromJson(range.getText(), AvatarMentionUser.class);
                    mentionUsers.add(mentionUser);
                }

                String content = String.valueOf(dialog.binding.editContent.getText());
                List<PhotoItem> photos = (List) dialog.getPostSendPhotoAdapter().getData();
                // Stops only when both the text and the photos are empty. For example, empty text
                // with one photo still goes on to send.
                if (TextUtils.isEmpty(content) && photos.size() <= 0) {
                    ToastUtils.showShort(R.string.toast_post_send_no_input);
                } else {
                    KeyboardUtils.hideSoftInput(dialog.binding.editContent);
                    // Shows the upload-image wording when at least one photo is attached, and the
                    // plain post-send wording otherwise.
                    if (photos.size() > 0) {
                        dialog.binding.viewLoading.setTvLoading(dialog.getString(R.string.view_loading_tv_upload_image));
                    } else {
                        dialog.binding.viewLoading.setTvLoading(dialog.getString(R.string.view_loading_tv_post_send));
                    }
                    // The tag LiveData may hold null before any tag is set. In that case tagIds
                    // stays empty instead of failing.
                    List<Tag> tags = dialog.getAddTagViewModel().getTagListData().getValue();
                    ArrayList<Long> tagIds = new ArrayList<>();
                    if (tags != null) {
                        for (Tag tag : tags) {
                            tagIds.add(tag.getId());
                        }
                    }
                    // Null when no tail is selected, and passed to the coroutine as is.
                    Tail tail = dialog.getAddTailViewModel().getSelectedTail().getValue();
                    PostViewModel model = dialog.getPostViewModel();
                    // 先通知加载中，再在协程中上传并发送
                    model.postSendState.postLoading();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    // The coroutine runs in the view model's scope, so clearing the view model
                    // cancels it. PostErrorHandler is passed as the context to receive failures.
                    // The start mode is the default one.
                    BuildersKt.launch(scope, new PostErrorHandler(key, model), CoroutineStart.DEFAULT,
                            new PostSendCoroutine(model, photos, content, mentionUsers, tagIds, tail, null));
                }
                break;
            default:
                // @ 用户时，最多只能 @ 10个
                if (dialog.binding.editContent.mentionRanges.size() >= 10) {
                    ToastUtils.showShort(R.string.toast_avatar_at_user_max);
                } else {
                    KeyboardUtils.hideSoftInput(dialog.binding.editContent);
                    UserSearchDialog userSearchDialog = new UserSearchDialog();
                    userSearchDialog.show(dialog.getChildFragmentManager(), "UserSearchDialog");
                    // MentionInsertListener is given this dialog, and the listener is attached
                    // right after the search dialog is shown.
                    userSearchDialog.setListener(new MentionInsertListener(dialog));
                }
                break;
        }
    }
}
