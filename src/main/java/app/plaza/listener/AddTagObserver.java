/*
 * Observes three kinds of view-model data for the add-tag dialog; the type set at construction
 * decides how onChanged casts and uses the value. Type 0 takes a StateData of recommended tags and
 * fills the recommended list or shows an error toast. Type 1 takes a list of search results,
 * rebuilds the list header and offers to create the searched tag when no result has exactly that
 * name. Any other type takes a single Tag to add to the selection, then resets that source to null
 * so the tag is handled once.
 */
package app.plaza.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.DialogAddTagBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.SearchTagResultAdapter;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;

import java.util.Collection;
import java.util.List;

import app.model.Tag;
import app.ui.click.ClickActionListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddTagObserver implements Observer {
    public final int type;
    public final AddTagDialog dialog;

    public AddTagObserver(AddTagDialog addTagDialog, int type) {
        this.type = type;
        this.dialog = addTagDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AddTagDialog addTagDialog = this.dialog;
                StateData stateData = (StateData) obj;
                int defaultValue = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog, "this$0");
                // Only ERROR and SUCCESS act. Any other state leaves the recommended list as it
                // is.
                switch (stateData.state) {
                    case ERROR:
                        ToastUtils.showShort(R.string.get_recommend_tag_fail);
                        break;
                    case SUCCESS:
                        addTagDialog.getRecommendTagAdapter().setList((Collection) stateData.data);
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                AddTagDialog addTagDialog2 = this.dialog;
                List<Tag> list = (List) obj;
                int defaultValue1 = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog2, "this$0");
                SearchTagResultAdapter searchTagResultAdapter = addTagDialog2.getSearchTagResultAdapter();
                // remove all header views of the search result list
                if (searchTagResultAdapter.hasHeaderLayout()) {
                    LinearLayout linearLayout = searchTagResultAdapter.getHeaderLayout();
                    if (linearLayout != null) {
                        linearLayout.removeAllViews();
                        int headerPosition = -1;
                        // The header sits at adapter position 0 unless an empty view is present
                        // without header-with-empty enabled. In that case no header row is
                        // displayed and no removal is notified.
                        if (!searchTagResultAdapter.hasEmptyView() || searchTagResultAdapter.getHeaderWithEmptyEnable()) {
                            headerPosition = 0;
                        }
                        if (headerPosition != -1) {
                            searchTagResultAdapter.notifyItemRemoved(headerPosition);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mHeaderLayout");
                        throw null;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // index only guards the position counter against overflow; the loop's real result
                // is found, set when any tag's name equals the keyword exactly. Example: keyword
                // "cat" with results "cats" and "cat" sets found. With "cats" alone, found stays
                // false and the create header is added.
                boolean found = false;
                int index = 0;
                for (Tag tag : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (Intrinsics.areEqual(tag.getTagName(), addTagDialog2.keyword)) {
                        found = true;
                    }
                    index = nextIndex;
                }
                // offer to create the searched tag when no result matches it exactly
                if (!found) {
                    String str = addTagDialog2.keyword;
                    // With no keyword there is nothing to offer, so only the result list is set.
                    if (str != null) {
                        LayoutInflater from = LayoutInflater.from(addTagDialog2.getContext());
                        int headerLayoutId = R.layout.view_search_tag_header;
                        DialogAddTagBinding dialogAddTagBinding = addTagDialog2.binding;
                        if (dialogAddTagBinding != null) {
                            // recommendList is passed as parent only for layout params. The false
                            // flag keeps the view detached so addHeaderView can attach it.
                            View inflate = from.inflate(headerLayoutId, dialogAddTagBinding.recommendList, false);
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_search_tag_header);
                            TextView textView2 = (TextView) inflate.findViewById(R.id.tv_create_tag);
                            textView.setText(addTagDialog2.getString(R.string.tag_text, str));
                            // The create button passes the keyword to ClickActionListener along
                            // with the dialog and the button itself.
                            textView2.setOnClickListener(new ClickActionListener(addTagDialog2, str, textView2));
                            addTagDialog2.getSearchTagResultAdapter().addHeaderView(inflate);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                addTagDialog2.getSearchTagResultAdapter().setList(list);
                return;
            default:
                AddTagDialog addTagDialog3 = this.dialog;
                Tag tag2 = (Tag) obj;
                int defaultValue2 = AddTagDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addTagDialog3, "this$0");
                if (tag2 != null) {
                    // Same five-tag cap as item clicks. With five selected the tag is refused, and
                    // the source is not reset to null.
                    if (addTagDialog3.selectedTags.size() > 4) {
                        ToastUtils.showShort(addTagDialog3.getText(R.string.select_five_tags_at_most));
                        return;
                    }
                    addTagDialog3.selectedTags.add(tag2);
                    DialogAddTagBinding dialogAddTagBinding2 = addTagDialog3.binding;
                    if (dialogAddTagBinding2 != null) {
                        dialogAddTagBinding2.titleText.setVisibility(8);
                        addTagDialog3.getSelectedTagAdapter().setList(addTagDialog3.selectedTags);
                        // Posting null makes this observer run again with null, which the check
                        // above skips. This keeps the same tag from being added again when the
                        // value is redelivered.
                        addTagDialog3.getViewModel().getSelectedTag().postValue(null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
