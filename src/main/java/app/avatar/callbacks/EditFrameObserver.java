/*
 * Reacts to two LiveData sources on the frame edit screen, chosen by the constructor's kind. Kind
 * 0 receives the frame category list: it fills the category adapter, picks which tab starts
 * selected from the frame already chosen in the shared edit view model, and then installs a fresh
 * tab adapter. Any other kind receives the picked image URI and redraws every category item with
 * it.
 */
package app.avatar.callbacks;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.avatar2.AvatarDiyCategory;
import app.dispatch.DispatchRunnable;
import app.edit.FrameItem;
import app.stream.IndexedValue;
import iterators.ListWrapper;
import app.stream.Optional;

import com.priderix.avatar.view.fragment.EditFrameFragment;

import java.util.List;
import java.util.Objects;

import view.holders.FrameSelectionMatcher;

public final class EditFrameObserver implements Observer {
    public final EditFrameFragment fragment  ;
    public final int kind  ;

    @Override
    public final void onChanged(Object obj) {
        List categories;

        switch (this.kind) {
            case 0: {
                EditFrameFragment frag = this.fragment;

                categories = (List) obj;
                int code = EditFrameFragment.DEFAULT_VALUE;
                Objects.requireNonNull(frag);
                // A null list leaves both the adapter and the tabs untouched.
                if (categories != null) {
                    frag.categoryAdapter.setList(categories);

                    FrameItem f = frag.avatarEditViewModel.frameLiveData.getValue();
                    List<AvatarDiyCategory> list = frag.categoryAdapter.getData();


                    // Searches for a matching category only when a frame of non-zero type is set;
                    // with no frame or a type 0 frame the first tab is selected.
                    if (f != null && f.getType() != 0) {
                        Optional optional = ListWrapper.of(list)
                                .findIndexed(new FrameSelectionMatcher(f, 1));
                        DispatchRunnable callback = new DispatchRunnable(frag);
                        // If no category matches, the DispatchRunnable for this fragment runs
                        // instead and selectedPosition is left as it was.
                        if (optional.value != null) {


                            int index = ((IndexedValue) optional.value).index;
                            // The index must be between 0 and the current child count inclusive;
                            // for example, with 5 children an index of 0 through 5 is accepted.
                            if (index >= 0 && index <= frag.binding.tabFlowLayout.getChildCount()) {
                                frag.binding.tabFlowLayout.selectedPosition = index; // 设置选中位置
                            }
                        } else {
                            callback.run();
                        }
                    } else {
                        frag.binding.tabFlowLayout.selectedPosition = 0;
                    }
                    int count = frag.categoryAdapter.getItemCount();
                    // The selected position is written before the new adapter is attached, and the
                    // tabs are built from the raw categories list.
                    frag.binding.tabFlowLayout.setAdapter(new EditFrameAdapter2(frag, 2131493158, categories));
                }

                return;
            }
            default: {
                EditFrameFragment frag = this.fragment;

                Uri uri = (Uri) obj;
                int code = EditFrameFragment.DEFAULT_VALUE;
                Objects.requireNonNull(frag);
                Objects.toString(uri);
                frag.categoryAdapter.imageUri = uri;
                // A full refresh is needed because every category item uses the same image URI.
                frag.categoryAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public EditFrameObserver(EditFrameFragment f, int k) {
        this.kind = k;
        this.fragment = f;
    }
}
