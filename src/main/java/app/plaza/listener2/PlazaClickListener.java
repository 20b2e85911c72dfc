/*
 * Handles two click actions on the plaza screen, both behind a login check. Type 0 navigates to
 * the message page through the nav controller found from the binding's root. Any other type shows
 * a PostSendDialog whose confirm listener is a PlazaSendDialogCallback bound to the fragment.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.navigation.Navigation;

import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPlazaBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlazaClickListener implements View.OnClickListener {
	// 0 opens the message page, anything else opens the post send dialog
	public final int type;

	public final PlazaFragment fragment;

	@Override
	public final void onClick(View view) {
		int i = type;
		if (i == 0) {
			PlazaFragment this$0 = fragment;
			int DEFAULT_POSITION = PlazaFragment.DEFAULT_POSITION;
			Intrinsics.checkNotNullParameter(this$0, "this$0");
			if (this$0.checkLogin()) {
				// Navigation errors are caught and dropped, so a click that cannot navigate does
				// nothing. An uninitialized binding throws a runtime exception inside the try and
				// is dropped the same way.
				try {
					FragmentPlazaBinding fragmentPlazaBinding = this$0.binding;
					if (fragmentPlazaBinding != null) {
						Navigation.findNavController(fragmentPlazaBinding.getRoot()).navigate(R.id.action_plazaFragment_to_mineMessageFragment);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} catch (Exception unused) {
					return;
				}
			}
		} else {
			PlazaFragment this$02 = fragment;
			int DEFAULT_POSITION2 = PlazaFragment.DEFAULT_POSITION;
			Intrinsics.checkNotNullParameter(this$02, "this$0");
			if (this$02.checkLogin()) {
				PostSendDialog postSendDialog = new PostSendDialog(null);
				postSendDialog.show(this$02.getChildFragmentManager(), "PostSendDialog");
				// The listener is assigned right after show, which only schedules the fragment
				// transaction.
				postSendDialog.confirmListener = new PlazaSendDialogCallback(this$02);
			}
		}
	}

	public PlazaClickListener(PlazaFragment plazaFragment, int i) {
		this.type = i;
		this.fragment = plazaFragment;
	}
}
