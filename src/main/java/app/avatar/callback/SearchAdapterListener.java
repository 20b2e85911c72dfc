/*
 * Serves SearchActivity's lists as both item-click handler and grid span lookup. For item clicks,
 * mode 0 turns a tap on a hot keyword into a search, and any other mode copies the tapped
 * nickname. Child clicks always act on the writing-text list and getSpanSize always reads the
 * nickname list, whatever the mode. This means an instance must be attached to the adapter whose
 * data these lookups expect.
 */
package app.avatar.callback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.view.activity.SearchActivity;

import app.ad2.AvatarWritingTextEntity;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import app.session.ResultConsumer;
import app.share.LoadFileTask;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class SearchAdapterListener implements OnItemClickListener, OnItemChildClickListener, GridSpanSizeLookup {
    public final int mode;
    public final SearchActivity activity;

    public SearchAdapterListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mode) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                // The cast assumes the hot-search adapter holds plain strings; position comes from
                // that same adapter, so it is within range.
                String keyword = (String) searchActivity.hotSearchAdapter.getData().get(position);
                searchActivity.binding.searchEditText.setText(keyword);
                // Puts the cursor after the last character; for a four-character keyword the
                // selection index is 4.
                searchActivity.binding.searchEditText.setSelection(keyword.length());
                // The search is tagged with the source string "hot", which separates it from a
                // typed search.
                searchActivity.viewModel.search(keyword, "hot", null, 0);
                // Hides the hot-search area while results are shown; the clear action in
                // SearchActivityClickListener makes these views visible again.
                searchActivity.binding.secondRecyclerView.setVisibility(View.GONE);
                searchActivity.binding.secondTextView.setVisibility(View.GONE);
                searchActivity.binding.contentLayout2.setVisibility(View.GONE);
                AvatarReportUtils.reportSearchWritingKeyword(keyword);
                KeyboardUtils.hideSoftInput(searchActivity.binding.searchEditText);
                break;
            }
            default: {
                SearchActivity searchActivity = this.activity;
                // An entity whose nickname text is null is skipped, so nothing is copied for it.
                String nickname = searchActivity.nicknameAdapter.getData().get(position).avatarNicknameText;
                if (nickname != null) {
                    searchActivity.copySearchResult(nickname);
                }
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SearchActivity searchActivity = this.activity;
        // Child clicks ignore mode and always index into the writing-text adapter, so position
        // must belong to that adapter's data.
        AvatarWritingTextEntity entity = (AvatarWritingTextEntity) searchActivity.writingTextAdapter.getData().get(position);
        if (entity != null) {
            int id = view.getId();
            // Either of the first two view ids copies the entity's writing text, the third starts
            // an image save, and any other id does nothing.
            if (id != 2131296972 && id != 2131298607) {
                if (id == 2131297081) {
                    BaseViewModel viewModel = searchActivity.viewModel;
                    String writingImage = entity.writingImage;
                    // The file task runs on the IO scheduler. Its result goes to the shared
                    // album-save consumer and any error is only logged. Registering the disposable
                    // with the view model lets that work be disposed along with it.
                    viewModel.addDisposable(Single.fromCallable(new LoadFileTask(writingImage, 3)).subscribeOn(Schedulers.io()).subscribe(ResultConsumer.saveAlbumConsumer, TaskResultConsumer.LOG_THROWABLE));
                    return;
                }
                return;
            }
            searchActivity.copySearchResult(entity.avatarWritingText.getWritingText());
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int viewType, int position) {
        // Each nickname entity carries its own span size, so rows of different widths can share
        // one grid; this always reads the nickname list, even for an instance created with another
        // mode.
        return activity.nicknameAdapter.getData().get(position).spanSize;
    }
}
