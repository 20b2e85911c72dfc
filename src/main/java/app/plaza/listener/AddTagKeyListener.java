/*
 * Starts a tag search when Enter is pressed in the add-tag dialog's input. On the key-down of
 * Enter it switches the dialog to its result layout, hides the soft keyboard and strips every
 * space from the typed text. If anything is left, it saves that text as the dialog's keyword and
 * launches a SearchTagCoroutine in the view model's scope. The saved keyword is what
 * AddTagObserver later compares search results against.
 */
package app.plaza.listener;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.feature.databinding.DialogAddTagBinding;
import com.priderix.avatar.feature.plaza.ui.dialog.AddTagDialog;
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel;

import java.util.Objects;

import app.plaza.coroutine.DefaultExceptionHandler;
import app.plaza.coroutine.SearchTagCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class AddTagKeyListener implements View.OnKeyListener {
    public final AddTagDialog dialog;

    public AddTagKeyListener(AddTagDialog addTagDialog) {
        this.dialog = addTagDialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AddTagDialog addTagDialog = this.dialog;
        int defaultValue = AddTagDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addTagDialog, "this$0");
        // Enter pressed: show the search results and search for the typed words
        if (keyCode == 66 && keyEvent.getAction() == 0) {
            DialogAddTagBinding dialogAddTagBinding = addTagDialog.binding;
            if (dialogAddTagBinding != null) {
                // The layout changes run before the input is checked. A blank entry still switches
                // to the result view, just without a new search; the clear-image click handler
                // reverses these changes.
                dialogAddTagBinding.tagList.setVisibility(8);
                DialogAddTagBinding dialogAddTagBinding2 = addTagDialog.binding;
                if (dialogAddTagBinding2 != null) {
                    dialogAddTagBinding2.hintText.setVisibility(8);
                    DialogAddTagBinding dialogAddTagBinding3 = addTagDialog.binding;
                    if (dialogAddTagBinding3 != null) {
                        dialogAddTagBinding3.clearImage.setVisibility(0);
                        DialogAddTagBinding dialogAddTagBinding4 = addTagDialog.binding;
                        if (dialogAddTagBinding4 != null) {
                            dialogAddTagBinding4.recommendList.setVisibility(0);
                            DialogAddTagBinding dialogAddTagBinding5 = addTagDialog.binding;
                            if (dialogAddTagBinding5 != null) {
                                KeyboardUtils.hideSoftInput(dialogAddTagBinding5.tagInput);
                                DialogAddTagBinding dialogAddTagBinding6 = addTagDialog.binding;
                                if (dialogAddTagBinding6 != null) {
                                    // All spaces are removed, not just those at the ends: typing "
                                    // cute cat " searches for "cutecat".
                                    String searchWords = StringsKt.replace(dialogAddTagBinding6.tagInput.getText().toString(), " ", "", false);
                                    // Input made only of spaces becomes empty and skips the
                                    // search, leaving the keyword from any earlier search in
                                    // place.
                                    if (!Intrinsics.areEqual(searchWords, "")) {
                                        addTagDialog.keyword = searchWords;
                                        AddTagViewModel viewModel = addTagDialog.getViewModel();
                                        Objects.requireNonNull(viewModel);
                                        Intrinsics.checkNotNullParameter(searchWords, "searchWords");
                                        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                        CoroutineExceptionHandler.Key handlerKeyId = CoroutineExceptionHandler.Key;
                                        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                                        // The coroutine runs in viewModelScope, so it is cancelled
                                        // when the view model is cleared. The
                                        // DefaultExceptionHandler, built with
                                        // CoroutineExceptionHandler.Key, is installed in its
                                        // context.
                                        BuildersKt.launch(viewModelScope, new DefaultExceptionHandler(handlerKey), CoroutineStart.DEFAULT, new SearchTagCoroutine(viewModel, searchWords, null));
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false even for a handled Enter lets the view continue its own key handling.
        // Every other key, and the key-up of Enter, arrive here untouched.
        return false;
    }
}
