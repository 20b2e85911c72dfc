/*
 * Callbacks for the nickname screen's text list: grid span sizes, load-more paging, and a child
 * click that copies a nickname. A copy raises a stored counter and posts it to the share view
 * model, then puts the text on the clipboard. It then sends two analytics reports; the second is a
 * fire-and-forget upload describing the currently selected category.
 */
package app.avatar.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.priderix.avatar.view.adapter.NickNameCategoryAdapter;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Objects;

import api.ApiServices;
import listener.ItemClickListener;
import listener.OnItemChildClickListener;
import listener.OnItemChildClickListener2;
import app.avatar2.AvatarNicknameCategory;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.session.UserManager;

public final class NickNameAdapterCallbacks implements OnItemChildClickListener, OnItemChildClickListener2, ItemClickListener {
    public final NickNameActivity activity;

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2) {
        // i2 is the adapter position. Each entity carries its own spanSize, so rows can take
        // different widths in the grid.
        return activity.textAdapter.getData().get(i2).spanSize;
    }

    @Override
    public void onLoadMore() {
        activity.viewModel.loadNickNames();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {

            final NickNameActivity activity = this.activity;
            // A null text ends the click with nothing copied, counted or reported.
            String obj = activity.textAdapter.getData().get(pos).avatarNicknameText;
            if (obj != null) {
                ShareAppViewModel shareViewModel = activity.shareViewModel;
                Objects.requireNonNull(shareViewModel);
                SPUtils instance = SPUtils.getInstance();
                // Example: a stored count of 5 becomes 6. postValue delivers on a later
                // main-thread pass, so the put below is stored before any observer of
                // shareCountChannelD runs.
                int num = instance.getInt("SAVE_NICK_NAME_COUNT", 0) + 1;
                shareViewModel.shareCountChannelD.postValue(num);
                instance.put("SAVE_NICK_NAME_COUNT", num);
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("复制个性网名", obj));
                    ToastUtils.showShort(2131886852);
                }
                AvatarReportUtils.reportPersonalityNicknameCopy();
                NickNameCategoryAdapter nickNameCategoryAdapter = activity.categoryAdapter;
                // The category lookup sits outside the try, so an out-of-range selectedPosition
                // throws from the click handler instead of being swallowed.
                int selected = nickNameCategoryAdapter.selectedPosition;
                AvatarNicknameCategory category =
                nickNameCategoryAdapter.getData().get(selected);
                try {
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    // LinkedHashMap keeps insertion order, so the JSON fields come out as isVip,
                    // categoryName, categoryId.
                    params.put("isVip", UserManager.isVip());
                    params.put("categoryName", category.getCategoryName());
                    params.put("categoryId", category.getId());
                    RequestBody paramsBody =
                    RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params));
                    RequestBody eventBody = RequestBody.create(MediaType.parse("text/plain"),
                    "avatar_nickname_category_copy");
                    // When no user id is available, the user id part is sent as null.
                    RequestBody userIdBody = null;
                    if (UserManager.getUserId() != null) {
                        userIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                    }
                    // retry(3) resubscribes up to three times after an error, so there are at most
                    // four attempts. Both subscriber callbacks are empty, so success and final
                    // failure alike go unnoticed.
                    ApiServices.getDdnService().uploadEvent(null, paramsBody, null, eventBody, userIdBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                } catch (Exception unused) {}
            }
        }

    public NickNameAdapterCallbacks(NickNameActivity activity, int i) {
        this.activity = activity;
    }
}
