/*
 * Multiplexes three click actions through a single View.OnClickListener, where kind picks the
 * branch and owner, arg and extra are cast to that branch's types. The two alpha branches change
 * GifEditTextColorView.alpha by 25 within 0 to 255 and, if the view has an edit-text color
 * listener, report the current color, the selected text and the new alpha. The tag branch shows
 * BecomeVipDialog to non-VIP users; for VIP users it launches a tag-creation coroutine in the
 * dialog's view-model scope and hides the given TextView.
 */
package app.ui.click;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.plaza.coroutine.CreateTagTask;
import app.plaza.coroutine.DefaultErrorHandler;
import app.session.UserManager;

import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.core.ui.dialog.BecomeVipDialog;
import com.priderix.avatar.feature.gif.ui.adapter.GifEditFontAdapter;
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


/**
 * Shared click listener. {@link #kind} selects the action:
 * <ul>
 *   <li>{@code 0} &mdash; raises the text alpha of a {@link GifEditTextColorView}</li>
 *   <li>{@code 1} &mdash; lowers the text alpha of a {@link GifEditTextColorView}</li>
 *   <li>any other value &mdash; adds the keyword of an {@link AddTagDialog} as a tag</li>
 * </ul>
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * The three Object fields have no fixed type: each branch casts them according to which
     * constructor set them.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    /**
     * Always sets kind 2, so this instance runs the tag branch.
     */
    public ClickActionListener(AddTagDialog dialog, String keyword, TextView btnRemoveWatermark) {
        this.kind = 2;
        this.owner = dialog;
        this.arg = keyword;
        this.extra = btnRemoveWatermark;
    }

    /**
     * dir becomes kind directly, so callers must pass 0 (raise) or 1 (lower). Any other value
     * falls into default and fails the AddTagDialog cast.
     */
    public ClickActionListener(GifEditTextColorView view, ColorAdapter colorAdapter, GifEditFontAdapter fontAdapter, int dir) {
        this.kind = dir;
        this.owner = view;
        this.arg = colorAdapter;
        this.extra = fontAdapter;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                GifEditTextColorView colorView = (GifEditTextColorView) owner;
                ColorAdapter colorAdapter = (ColorAdapter) arg;
                GifEditFontAdapter gifEditFontAdapter = (GifEditFontAdapter) extra;
                Intrinsics.checkNotNullParameter(colorView, "this$0");
                Intrinsics.checkNotNullParameter(colorAdapter, "$colorAdapter");
                Intrinsics.checkNotNullParameter(gifEditFontAdapter, "$gifEditFontAdapter");
                // Steps by 25 and clamps at the top. For example, 240 becomes 265 and is then
                // clamped to 255.
                colorView.alpha += 25;
                if (colorView.alpha >= 255) {
                    colorView.alpha = 255;
                }
                Intrinsics.stringPlus("init: 透明度增加 ", Integer.valueOf(colorView.alpha));
                GifEditTextColorView.OnEditTextColorClickListener listener = colorView.editTextColorListener;
                // Without a listener the alpha change is kept on the view but nothing is reported.
                if (listener == null) {
                    return;
                }
                String currentColor = colorAdapter.getCurrentColor();
                Intrinsics.checkNotNullExpressionValue(currentColor, "colorAdapter.currentColor");
                listener.onColorChanged(currentColor, gifEditFontAdapter.getSelectedText(), colorView.alpha);
                return;
            }
            case 1: {
                GifEditTextColorView colorView = (GifEditTextColorView) owner;
                ColorAdapter colorAdapter = (ColorAdapter) arg;
                GifEditFontAdapter gifEditFontAdapter = (GifEditFontAdapter) extra;
                Intrinsics.checkNotNullParameter(colorView, "this$0");
                Intrinsics.checkNotNullParameter(colorAdapter, "$colorAdapter");
                Intrinsics.checkNotNullParameter(gifEditFontAdapter, "$gifEditFontAdapter");
                // Steps by 25 and clamps at the bottom. For example, 10 becomes -15 and is then
                // clamped to 0.
                colorView.alpha -= 25;
                if (colorView.alpha <= 0) {
                    colorView.alpha = 0;
                }
                Intrinsics.stringPlus("init: 透明度减小 ", Integer.valueOf(colorView.alpha));
                GifEditTextColorView.OnEditTextColorClickListener listener = colorView.editTextColorListener;
                if (listener == null) {
                    return;
                }
                String currentColor = colorAdapter.getCurrentColor();
                Intrinsics.checkNotNullExpressionValue(currentColor, "colorAdapter.currentColor");
                listener.onColorChanged(currentColor, gifEditFontAdapter.getSelectedText(), colorView.alpha);
                return;
            }
            default: {
                AddTagDialog dialog = (AddTagDialog) owner;
                String keyword = (String) arg;
                TextView btnRemoveWatermark = (TextView) extra;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(keyword, "$keyword");
                // Non-VIP users only see the upgrade dialog in the dialog's child fragment
                // manager; no tag is created and the button stays visible.
                if (!UserManager.isVip()) {
                    new BecomeVipDialog().show(dialog.getChildFragmentManager(), "BecomeVipDialog");
                    return;
                }
                AddTagViewModel viewModel = dialog.getViewModel();
                Number userId = UserManager.getUserId();
                Intrinsics.checkNotNullExpressionValue(userId, "getUserId()");
                long longValue = userId.longValue();
                Objects.requireNonNull(viewModel);
                // The viewModelScope is cancelled when the view model is cleared, which stops a
                // CreateTagTask still running. Errors go to DefaultErrorHandler instead of
                // crashing the launcher.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                BuildersKt.launch(viewModelScope, new DefaultErrorHandler(key), CoroutineStart.DEFAULT, new CreateTagTask(longValue, keyword, viewModel, null));
                // 8 is View.GONE. The button is hidden as soon as the coroutine is launched,
                // without waiting for the task's result.
                btnRemoveWatermark.setVisibility(8);
                return;
            }
        }
    }
}
