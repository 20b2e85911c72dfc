/*
 * Handles taps on the collection list. A row tap opens that collection's details through the
 * parent fragment's navigation controller, passing the collection name and id. A tap on a row's
 * delete icon asks for confirmation through DeleteHintDialog, and the dialog gets a hint string as
 * its "hint" argument.
 */
package app.mine.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.R;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.fragment.mine.MineCollectionFragment;
import com.priderix.avatar.view.fragment.mine.MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment;

import app.avatar2.AvatarCollection;
import app.mine.ui.MineItemClickListener;

public final class MineCollectionItemClickListener implements OnItemClickListener, OnItemChildClickListener {

    public final MineCollectionFragment fragment;

    public MineCollectionItemClickListener(MineCollectionFragment fragment, int index) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AvatarCollection collection = fragment.collectionAdapter.getData().get(position);
        // Rows holding null are ignored.
        if (collection != null) {
            Long id = collection.getId();
            String name = collection.getCollectionName();
            try {
                // Unboxing throws NullPointerException for a null id. The catch below swallows
                // that error, as well as any failure from requireParentFragment or navigate, so
                // the tap then does nothing.
                long idValue = id;
                MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment action = new MineFragmentDirections$ActionMineFragmentToMineCollectionDetailsFragment(name,
                        idValue, null);
                NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(action);
            } catch (Exception e) {
                // 导航失败时忽略
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon reacts; taps on other child views are ignored.
        if (view.getId() == R.id.ivDeletePost) {
            String hint = fragment.getString(2131886330);
            Bundle bundle = new Bundle();
            bundle.putString("hint", hint);
            DeleteHintDialog dialog = new DeleteHintDialog();
            dialog.setArguments(bundle);
            dialog.show(fragment.getChildFragmentManager(), "DeleteCollectionHintDialog");
            // The listener is built from the fragment and the tapped position, so the confirmation
            // is tied to that row.
            dialog.listener = new MineItemClickListener(fragment, position);
        }
    }
}
