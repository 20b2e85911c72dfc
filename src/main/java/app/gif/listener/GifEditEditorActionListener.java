/*
 * Routes IME editor actions from five screens through one listener; each constructor overload
 * fixes both the mode and the target it is later cast to. Mode 0 commits GIF caption text, mode 1
 * runs a user search, mode 2 builds a custom text image, mode 3 runs a keyword search on the
 * search page, and mode 4 searches avatars. Modes 3 and 4 also upload a fire-and-forget event
 * carrying the keyword and VIP flag. The returned boolean tells the TextView whether the action
 * was consumed: true suppresses its default handling, and false lets it run.
 */
package app.gif.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.feature.databinding.DialogUserSearchBinding;
import com.priderix.avatar.feature.databinding.FragmentGifEditBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.priderix.avatar.feature.gif.viewmodel.GifEditViewModel;
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog;
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel;
import com.priderix.avatar.view.activity.CustomTextActivity;
import com.priderix.avatar.view.activity.SearchActivity;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;
import com.priderix.avatar.viewmodel.SearchViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.ApiClientHolder;
import app.avatar.callbacks2.SearchKeywordConsumer;
import app.avatar.callbacks2.SearchResultConsumer;
import app.plaza.coroutine.MineFollowListCoroutine;
import app.session.UserManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GifEditEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    /**
     * The target is held as Object and cast per mode; the cast holds only because each constructor
     * pairs a mode with its own target type.
     */
    public final Object target;

    public GifEditEditorActionListener(GifEditFragment gifEditFragment) {
        this.mode = 0;
        this.target = gifEditFragment;
    }

    public GifEditEditorActionListener(UserSearchDialog userSearchDialog) {
        this.mode = 1;
        this.target = userSearchDialog;
    }

    public GifEditEditorActionListener(CustomTextActivity customTextActivity) {
        this.mode = 2;
        this.target = customTextActivity;
    }

    public GifEditEditorActionListener(SearchActivity searchActivity) {
        this.mode = 3;
        this.target = searchActivity;
    }

    public GifEditEditorActionListener(AvatarSearchFragment avatarSearchFragment) {
        this.mode = 4;
        this.target = avatarSearchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
            {
                GifEditFragment fragment = (GifEditFragment) target;
                int DEFAULT_VALUE = GifEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE; any other action is left to the default
                // handling.
                if (actionId != 6) {
                    return false;
                }
                FragmentGifEditBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = binding.editText.getText().toString();
                Intrinsics.stringPlus("initView: 点击确认按钮 ", obj);
                // Done returns true whether or not text was entered, so an empty field consumes
                // the action without touching the view model.
                if (!TextUtils.isEmpty(obj)) {
                    GifEditViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNullParameter(obj, "text");
                    viewModel.textLiveData.setValue(obj);
                    viewModel.saveStatusLiveData.setValue(Boolean.FALSE);
                    return true;
                }
                return true;
            }
            case 1:
            {
                UserSearchDialog userSearchDialog = (UserSearchDialog) target;
                int DEFAULT_VALUE2 = UserSearchDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userSearchDialog, "this$0");
                boolean v7;
                // 3 is EditorInfo.IME_ACTION_SEARCH. The keyboard is hidden before the query is
                // read.
                if (actionId == 3) {
                    DialogUserSearchBinding binding = userSearchDialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    KeyboardUtils.hideSoftInput(binding.searchInput);
                    DialogUserSearchBinding binding2 = userSearchDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj = binding2.searchInput.getText().toString();
                    // An empty query launches MineFollowListCoroutine instead of searching. A
                    // non-empty query first clears the list and shows the loading indicator, then
                    // posts DispatchRunnable with the query 200 ms later on the input view.
                    if (TextUtils.isEmpty(obj)) {
                        UserSearchResultViewModel viewModel2 = userSearchDialog.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineFollowListCoroutine(viewModel2, null));
                    } else {
                        // setList(null) empties the adapter, so old results are not shown while
                        // the new search is pending.
                        userSearchDialog.getAdapter().setList(null);
                        userSearchDialog.getEmptyView().showLoadingIndicator();
                        DialogUserSearchBinding binding3 = userSearchDialog.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.searchInput.postDelayed(new DispatchRunnable(userSearchDialog, obj), 200);
                    }
                    v7 = true;
                } else {
                    v7 = false;
                }
                return v7;
            }
            case 2:
            {
                CustomTextActivity customTextActivity = (CustomTextActivity) target;
                int defaultIndex2 = CustomTextActivity.defaultIndex;
                // Both conditions must hold: the action must be Done, and the inputText field (not
                // the EditText content) must be non-empty.
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(customTextActivity.inputText)) {
                    // The loading view is shown before createTextImage runs, and observeText takes
                    // the result that call returns.
                    customTextActivity.binding.loadingView.setVisibility(View.VISIBLE);
                    customTextActivity.observeText(customTextActivity.viewModel.createTextImage(customTextActivity.inputText));
                }
                // This always returns false, even after a text image was started, so the editor's
                // default Done handling still runs.
                return false;
            }
            case 3:
            {
                SearchActivity searchActivity = (SearchActivity) target;
                int defaultIndex = SearchActivity.defaultIndex;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKeyword = searchActivity.binding.searchEditText.getText().toString();
                    // The search type is compared with a string resource fetched by raw id. Only
                    // this matching type queries the local nickname table and uploads an event.
                    if (searchActivity.searchType.equals(searchActivity.getString(2131887014))) {
                        SearchViewModel searchViewModel = searchActivity.viewModel;
                        // The query both subscribes and observes on the io scheduler, so both
                        // consumers run off the main thread. The subscription is handed to the
                        // view model through addDisposable.
                        searchViewModel.addDisposable(AppDataBase.getInstance().nickNameTextDao().queryByKeyword(searchKeyword).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SearchKeywordConsumer(searchViewModel, searchKeyword, 3), new SearchResultConsumer(searchViewModel, 2)));
                        try {
                            // A LinkedHashMap keeps isVip before keyword in the JSON, e.g.
                            // {"isVip":false,"keyword":"cat"}. Every request part is sent as
                            // text/plain UTF-8.
                            Map<String, Object> params = new LinkedHashMap<>();
                            params.put("isVip", UserManager.isVip());
                            params.put("keyword", searchKeyword);
                            GsonUtils.toJson(params);
                            MediaType parse = MediaType.Companion.parse("text/plain;charset=utf-8");
                            RequestBody.Companion companion = RequestBody.Companion;
                            RequestBody create = companion.create(GsonUtils.toJson(params), parse);
                            RequestBody create2 = companion.create("avatar_search_nike_name_keyword", parse);
                            RequestBody create3 = null;
                            // The user-id part is built only when a user id exists; otherwise null
                            // fills its slot.
                            if (UserManager.getUserId() != null) {
                                create3 = companion.create(String.valueOf(UserManager.getUserId()), parse);
                            }
                            // retry(3L) resubscribes up to three times after an error, so the
                            // upload makes at most four attempts. The empty error handler swallows
                            // the final error, and the catch swallows any exception raised while
                            // building the request, so the search never fails because of the
                            // event.
                            ApiClientHolder.getDdnService().uploadEvent(null, create, null, create2, create3).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                        } catch (Exception exception) {
                        }
                    }
                    // This is a separate if, not an else-if. When the type matches this second
                    // resource, deleteHistory is called with the keyword and the keyword is
                    // reported.
                    if (searchActivity.searchType.equals(searchActivity.getString(2131887002))) {
                        searchActivity.viewModel.deleteHistory(searchKeyword);
                        AvatarReportUtils.reportSearchWritingKeyword(searchKeyword);
                    }
                    // After a search the keyboard closes and the hot-search list, its label and the tip
                    // are all hidden. The method still returns false.
                    KeyboardUtils.hideSoftInput(searchActivity.binding.searchEditText);
                    searchActivity.binding.secondRecyclerView.setVisibility(View.GONE);
                    searchActivity.binding.secondTextView.setVisibility(View.GONE);
                    searchActivity.binding.contentLayout2.setVisibility(View.GONE);
                }
                return false;
            }
            default:
            {
                // Only mode 4, from the last constructor, reaches this branch.
                AvatarSearchFragment avatarSearchFragment = (AvatarSearchFragment) this.target;
                int DEFAULT_COUNT = AvatarSearchFragment.DEFAULT_COUNT;
                // 3 is IME_ACTION_SEARCH.
                if (actionId != 3) {
                    return false;
                }
                String obj = avatarSearchFragment.binding.searchInput.getText().toString();
                // The keyword field is set to "custom" before search() runs with the typed text
                // and false.
                avatarSearchFragment.keyword = "custom";
                avatarSearchFragment.search(obj, false);
                try {
                    Map<String, Object> searchTag = new LinkedHashMap<>();
                    searchTag.put("isVip", UserManager.isVip());
                    searchTag.put("keyword", obj);
                    GsonUtils.toJson(searchTag);
                    MediaType parse = MediaType.Companion.parse("text/plain;charset=utf-8");
                    RequestBody.Companion companion = RequestBody.Companion;
                    RequestBody create = companion.create(GsonUtils.toJson(searchTag), parse);
                    // This is the same event upload as the search-page branch, under a different
                    // event name, and its errors are ignored the same way.
                    RequestBody create2 = companion.create("avatar_search_input_keyword", parse);
                    RequestBody create3 = null;
                    if (UserManager.getUserId() != null) {
                        create3 = companion.create(String.valueOf(UserManager.getUserId()), parse);
                    }
                    ApiClientHolder.getDdnService().uploadEvent(null, create, null, create2, create3).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                } catch (Exception ignored) {
                }

                // The search action is consumed here, unlike mode 3, which returns false after a
                // similar search.
                return true;
            }
        }
    }
}
