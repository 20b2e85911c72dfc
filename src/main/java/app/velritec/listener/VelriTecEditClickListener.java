/*
 * Handles the clicks of the edit screen's buttons, with the integer mode given at construction
 * choosing the action. Mode 0 navigates back, 1 opens the template tab of the fragment's menu and
 * 2 opens the shape tab. Any other mode starts the cut: it reads the thumbnail and the visible
 * source bitmap from the edit view and stores the thumbnail in the view model. It then reads the
 * template, image path and index from the view model, shows the loading overlay and posts a
 * CollectionSyncTask. Each branch that touches the binding needs the fragment's view to exist.
 */
package app.velritec.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.core.repo.provider.CollectionSyncTask;
import com.priderix.avatar.velritec.databinding.FragmentVelriTecEditBinding;
import com.priderix.avatar.velritec.view.VelriTecEditFragment;
import com.priderix.avatar.velritec.viewmodel.VelriTecEditViewModel;
import model.GridCutTemplate;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VelriTecEditClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branch; every other value, negative ones included, falls to
     * the cut branch.
     */
    public final int mode;
    /**
     * This fragment supplies the navigation controller, the menu, the binding and the view model;
     * it is checked for null on every click.
     */
    public final VelriTecEditFragment fragment;

    public VelriTecEditClickListener(VelriTecEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                VelriTecEditFragment fragment = this.fragment;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                VelriTecEditFragment fragment = this.fragment;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showMenu(VelriTecEditFragment.MenuTab.TEMPLATE);
                break;
            }
            case 2: {
                VelriTecEditFragment fragment = this.fragment;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showMenu(VelriTecEditFragment.MenuTab.SHAPE);
                break;
            }
            // This branch runs for modes such as 3 or -1, so a button given an unplanned mode
            // starts a cut.
            default: {
                VelriTecEditFragment fragment = this.fragment;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentVelriTecEditBinding binding = fragment.binding;
                // A null binding means the fragment's view is not created; the click then throws
                // UninitializedPropertyAccessException instead of failing later with a bare
                // NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The thumbnail is not checked for null; only the source bitmap below is tested.
                Bitmap thumb = binding.velriTecEditView.getThumb();
                FragmentVelriTecEditBinding fragmentVelriTecEditBinding = fragment.binding;
                if (fragmentVelriTecEditBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Bitmap sourceVisibleBitmap = fragmentVelriTecEditBinding.velriTecEditView.getSourceVisibleBitmap();
                Context context = fragment.getContext();
                // If there is no context or no visible source bitmap, the click does nothing at
                // all, and the cut bitmap is left as it was.
                if (context != null && sourceVisibleBitmap != null) {
                    // The cut bitmap is stored before the template and index check, so it is
                    // updated even when no task is posted.
                    fragment.getViewModel().setCutBitmap(thumb);
                    VelriTecEditViewModel viewModel = fragment.getViewModel();
                    FragmentVelriTecEditBinding fragmentVelriTecEditBinding2 = fragment.binding;
                    if (fragmentVelriTecEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = fragmentVelriTecEditBinding2.loadingView;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.loadingView");
                    Objects.requireNonNull(viewModel);
                    // These values are read once, at click time; a later change to the LiveData
                    // does not reach the task already posted.
                    GridCutTemplate value = viewModel.getTemplate().getValue();
                    String value2 = viewModel.getImagePath().getValue();
                    Integer value3 = viewModel.getIndex().getValue();
                    // Only the template and the index must be set; a null image path is still
                    // handed to the task.
                    if (value != null && value3 != null) {
                        // show the loading view first, then run the cut task shortly after
                        frameLayout.setVisibility(View.VISIBLE);
                        // postDelayed queues the task on the overlay view's UI-thread handler and
                        // returns at once, so the overlay is drawn before the 200 ms delay ends
                        // and the task runs.
                        frameLayout.postDelayed(new CollectionSyncTask(viewModel, value2, context, sourceVisibleBitmap, value3, value), (long) 200);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
