/*
 * Handles taps in the personal message list. A tap on a row, or on the sender avatar inside it,
 * marks that message read, redraws the row, saves the read state through the fragment's view model
 * and then navigates. Both handlers look up the message by position in the fragment's adapter, so
 * the position must index the adapter's current data. A row tap follows the JSON instruction in
 * the message's action field: it either opens a user's home page or queries a post in a view-model
 * coroutine. An avatar tap opens the sender's home page.
 */
package app.plaza.listener2;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.fragment.MineMessageFragment;
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import org.json.JSONException;
import org.json.JSONObject;

import app.avatar2.AvatarUserMessage;
import app.plaza.coroutine.MineMessageErrorHandler;
import app.plaza.coroutine.QueryPostByIdTask;

/**
 * 我的消息界面点击事件
 */
public final class MineMessageClickListener implements OnItemChildClickListener, OnItemClickListener {
    /**
     * Supplies the adapter and view model, and through its parent fragment the navigation
     * controller, to both handlers.
     */
    public final MineMessageFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter _adapter, View _view, int position) {
        MineMessageFragment fragment = this.fragment;
        int DEFAULT = MineMessageFragment.DEFAULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(_adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(_view, "$noName_1");
        AvatarUserMessage avatarUserMessage = (AvatarUserMessage) fragment.getAdapter().getData().get(position);
        Intrinsics.stringPlus("initView: ", GsonUtils.toJson(avatarUserMessage));

        //更新消息状态
        avatarUserMessage.setIsRead(true);
        fragment.getAdapter().notifyItemChanged(position);
        fragment.getViewModel().updateMessageState(avatarUserMessage);

        try {
            String action = avatarUserMessage.getAction();
            // The action field holds a JSON object such as {"action":"TO_POST","postId":42}.
            // Invalid JSON, or a missing userId or postId below, raises JSONException, which is
            // caught at the end and only printed.
            JSONObject jsonObject = new JSONObject(action);
            // Without an action key, or with a value other than the two handled ones, no
            // navigation or query happens.
            if (jsonObject.has("action")) {
                String actionValue = jsonObject.getString("action");
                if (Intrinsics.areEqual(actionValue, "TO_USER_PROFILE")) {
                    // With userId 42 this builds the othersHomePage deep link ending in /index/42.
                    String uriString = Intrinsics.stringPlus("avatar://othersHomePage/index/", jsonObject.getLong("userId"));
                    Uri uri = Uri.parse(uriString);
                    // The controller comes from the parent fragment, so requireParentFragment
                    // throws IllegalStateException if this fragment is not nested in another
                    // fragment.
                    NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(uri);
                } else if (Intrinsics.areEqual(actionValue, "TO_POST")) {
                    Long postId = jsonObject.getLong("postId");
                    Intrinsics.stringPlus("initView: 根据postId查询动态 ", postId);

                    //根据postId查询动态
                    MineMessageViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key handlerInit = CoroutineExceptionHandler.Key;
                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                    // The query runs in viewModelScope, so it is cancelled when the view model is
                    // cleared; its failures go to MineMessageErrorHandler, which receives the view
                    // model.
                    BuildersKt.launch(viewModelScope, new MineMessageErrorHandler(key, viewModel), CoroutineStart.DEFAULT,
                            new QueryPostByIdTask(postId, viewModel, null));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MineMessageFragment fragment = this.fragment;
        int DEFAULT = MineMessageFragment.DEFAULT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        AvatarUserMessage avatarUserMessage = (AvatarUserMessage) fragment.getAdapter().getData().get(position);
        Intrinsics.stringPlus("initView: ", GsonUtils.toJson(avatarUserMessage));

        // Clicks on any child view other than the sender avatar are ignored and leave the message
        // unread.
        if(view.getId() == R.id.iv_user_avatar){
            avatarUserMessage.setIsRead(true);
            fragment.getAdapter().notifyItemChanged(position);
            fragment.getViewModel().updateMessageState(avatarUserMessage);
            // Uses the message's sender id, not any id inside the action JSON.
            String uriString = Intrinsics.stringPlus("avatar://othersHomePage/index/", avatarUserMessage.getFromUserId());
            Uri uri = Uri.parse(uriString);
            NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(uri);
        }

    }

    public MineMessageClickListener(MineMessageFragment fragment, int x) {
        this.fragment = fragment;
    }
}
