/*
 * Handles the two buttons of the report screen: submitting the selected reason and leaving the
 * screen. Submitting reads the chosen reason from ReportAdapter and needs a logged-in user id. It
 * then launches a report coroutine on ReportViewModel's scope for the post in blockPostId and
 * another for the user in blockUserId, skipping each whose id is 0. reportResult is set to loading
 * before each launch.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.plaza.coroutine.BlockUserExceptionHandler;
import app.plaza.coroutine.ReportBlockExceptionHandler;
import app.plaza.coroutine.ReportPostCoroutine;
import app.plaza.coroutine.ReportUserCoroutine;
import app.session.UserManager;
import com.priderix.avatar.feature.plaza.ui.adapter.ReportAdapter;
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment;
import com.priderix.avatar.feature.plaza.viewmodel.ReportViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class ReportClickListener implements View.OnClickListener {
    // 0: submit the report, other: navigate back
    public final int mode;
    public final ReportFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ReportFragment this$0 = fragment;
                int defaultIndex = ReportFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ReportAdapter adapter = this$0.getAdapter();
                int selected = adapter.selectedPosition;
                String reason = null;
                // selectedPosition is range-checked, so a selection outside the list yields no
                // reason and the tap does nothing.
                if (selected >= 0 && selected < adapter.getData().size()) {
                    reason = (String) adapter.getData().get(adapter.selectedPosition);
                }
                String selectedReason = reason;
                if (selectedReason == null) {
                    return;
                }
                Long userId = UserManager.getUserId();
                // Without a logged-in user id, nothing is sent.
                if (userId == null) {
                    return;
                }
                long currentUserId = userId.longValue();

                long postId = this$0.blockPostId;
                // The post and user reports are independent. With both ids set, two requests start
                // and reportResult is set to loading twice.
                if (postId != 0) {
                    ReportViewModel viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.reportResult.postLoading();
                    CoroutineExceptionHandler.Key keyId = CoroutineExceptionHandler.Key;
                    // Failures of the post report go to BlockUserExceptionHandler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new BlockUserExceptionHandler(CoroutineExceptionHandler.Key, viewModel), CoroutineStart.DEFAULT, new ReportPostCoroutine(postId, selectedReason, currentUserId, viewModel, null));
                }
                long reportedUserId = this$0.blockUserId;
                if (reportedUserId == 0) {
                    return;
                }
                ReportViewModel viewModel2 = this$0.getViewModel();
                Objects.requireNonNull(viewModel2);
                viewModel2.reportResult.postLoading();
                CoroutineExceptionHandler.Key keyId = CoroutineExceptionHandler.Key;
                // Failures of the user report go to ReportBlockExceptionHandler.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), new ReportBlockExceptionHandler(CoroutineExceptionHandler.Key, viewModel2), CoroutineStart.DEFAULT, new ReportUserCoroutine(reportedUserId, selectedReason, currentUserId, viewModel2, null));
                break;
            } default: {
                ReportFragment this$0 = fragment;
                int defaultIndex = ReportFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any mode other than 0 goes back through the fragment's nav controller.
                NavHostFragment.findNavController(this$0).navigateUp();
            }
        }
    }

    public ReportClickListener(ReportFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
