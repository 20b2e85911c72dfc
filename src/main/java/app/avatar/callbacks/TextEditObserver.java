/*
 * Keeps the text style list scrolled to the style currently chosen in the shared edit view model.
 * Kind 0 receives a new style list and then scrolls; any other kind receives the chosen style and
 * scrolls to it.
 */
package app.avatar.callbacks;

import androidx.lifecycle.Observer;

import app.edit.AvatarStyle;

import com.priderix.avatar.view.fragment.EditTextFragment;

import java.util.List;

public final class TextEditObserver implements Observer {
    public final EditTextFragment fragment  ;
    public final int kind  ;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                EditTextFragment frag = this.fragment;
                List list = (List) obj;
                frag.textAdapter.setList(list);
                // The scroll happens after setList so that the selected style's item exists in the
                // new list; the style may be null.
                AvatarStyle style =  frag.avatarEditViewModel.textLiveData.getValue();
                frag.scrollToSelected( style);
                return;
            }
            default: {
                EditTextFragment frag = this.fragment;
                AvatarStyle style = (AvatarStyle) obj;
                int code = EditTextFragment.DEFAULT_VALUE;
                frag.scrollToSelected(style);
            }
        }
    }

    public TextEditObserver(EditTextFragment f, int k) {
        this.kind = k;
        this.fragment = f;
    }
}
