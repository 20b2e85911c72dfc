/*
 * Listens to the font list and to soft keyboard changes on the card edit screen. A font tap either
 * selects the font, which moves the adapter highlight and re-renders the card through the view
 * model, or opens the VIP dialog. A keyboard change moves the content layout up just far enough to
 * keep the edit field above the keyboard, and resets it when the keyboard closes.
 */
package draneza;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.feature.databinding.FragmentDraneZaEditBinding;
import com.priderix.avatar.feature.draneza.ui.adapter.DraneZaFontAdapter;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;
import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2;
import app.session.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class DraneZaEditListener implements OnItemClickListener, KeyboardUtils.OnSoftInputChangedListener {
    public final DraneZaEditFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        DraneZaEditFragment fragment = this.fragment;
        int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(v, "$noName_1");
        // fonts other than the first one are for VIP users only
        boolean isVip = UserManager.isVip();
        // Position 0 is open to everyone, and any later position needs VIP, so a non-VIP tap on
        // position 2 opens BecomeVipDialog and leaves the selection unchanged.
        if (isVip || position <= 0) {
            DraneZaFontAdapter fontAdapter = fragment.getFontAdapter();
            // Both the old and the new position are refreshed, so the previous row loses its
            // highlight and the tapped row gains it.
            int previousPosition = fontAdapter.selectedPosition;
            fontAdapter.selectedPosition = position;
            fontAdapter.notifyItemChanged(previousPosition);
            fontAdapter.notifyItemChanged(fontAdapter.selectedPosition);
            // The font name is read from the adapter data at the tapped position and stored,
            // together with the position, in the view model before re-rendering.
            String fontName = fragment.getFontAdapter().getData().get(position).getFontName();
            Context context = fragment.getContext();
            // Without a context the highlight still moves, but the view model and the image are
            // not updated.
            if (context != null) {
                DraneZaEditViewModelV2 viewModel = fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(fontName, "fontName");
                viewModel.fontFileName = fontName;
                viewModel.setFontPosition(position);
                viewModel.createDraneZaImage(context, viewModel.cardContent, viewModel.backgroundColor);
            }
        } else {
            BecomeVipDialog vipDialog = new BecomeVipDialog();
            vipDialog.show(fragment.getChildFragmentManager(), "BecomeVipDialog");
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        DraneZaEditFragment fragment = this.fragment;
        int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.stringPlus("initView: ", height);
        // A height of 0 means the keyboard is hidden, so any earlier shift is undone.
        if (height == 0) {
            FragmentDraneZaEditBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutContent.setTranslationY(0.0F);
        }
        else {
            FragmentDraneZaEditBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int height1 = binding.layoutContent.getHeight();
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int bottom = binding.etDraneZaContent.getBottom();
            // The space left below the edit field inside the content layout, in pixels.
            int distance = height1 - bottom;
            Intrinsics.stringPlus("initView: 编辑控件距离底部的距离: ", distance);
            // shift the layout up only when the keyboard would cover the edit field
            int translationY = distance - height;
            // For example, a layout height of 1800, a field bottom of 1200 and a keyboard of 800
            // give 600 - 800 = -200, which shifts the layout up 200 px. A 500 px keyboard gives
            // +100 and leaves the layout in place.
            if (translationY < 0) {
                binding = fragment.binding;
                if (binding != null) {
                    binding.layoutContent.setTranslationY(translationY);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public DraneZaEditListener(DraneZaEditFragment fragment, int action) {
        this.fragment = fragment;
    }
}
