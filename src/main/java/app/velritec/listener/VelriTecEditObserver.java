/*
 * Reacts to the edit screen's LiveData values, with the integer mode given at construction
 * choosing which value it expects and what it does with it. Modes 0 to 3 pass a template, a shape
 * path, a line width or a photo Uri straight into the edit view. Mode 4 opens the image picker
 * when the value is true. Any other mode hides the loading overlay and moves to the save screen
 * when the value is true. The incoming object is cast to the type each mode expects, so an
 * observer must be attached to a LiveData of the matching type or the cast throws
 * ClassCastException.
 */
package app.velritec.listener;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.velritec.R;
import com.priderix.avatar.velritec.databinding.FragmentVelriTecEditBinding;
import com.priderix.avatar.velritec.view.VelriTecEditFragment;
import com.priderix.avatar.velritec.view.VelriTecEditView;
import model.GridCutTemplate;

import kotlin.jvm.internal.Intrinsics;

public final class VelriTecEditObserver implements Observer {
    /**
     * Expected value types by mode: 0 GridCutTemplate, 1 String, 2 Integer, 3 Uri, 4 and above
     * Boolean.
     */
    public final int mode;
    /**
     * Every branch reads this fragment's binding or calls into it, so the fragment's view must
     * exist when a value arrives.
     */
    public final VelriTecEditFragment fragment;

    public VelriTecEditObserver(VelriTecEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                VelriTecEditFragment fragment = this.fragment;
                // A null template makes the getName call below throw before the view is updated.
                GridCutTemplate template = (GridCutTemplate) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("模板名称: ", template.getName());
                FragmentVelriTecEditBinding fragmentVelriTecEditBinding = fragment.binding;
                if (fragmentVelriTecEditBinding != null) {
                    fragmentVelriTecEditBinding.velriTecEditView.setTemplate(template);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                VelriTecEditFragment fragment = this.fragment;
                String it = (String) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("形状文件: ", it);
                FragmentVelriTecEditBinding fragmentVelriTecEditBinding2 = fragment.binding;
                if (fragmentVelriTecEditBinding2 != null) {
                    VelriTecEditView velriTecEditView = fragmentVelriTecEditBinding2.velriTecEditView;
                    // A null shape path makes this check throw, so setShape never receives null.
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    velriTecEditView.setShape(it);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                VelriTecEditFragment fragment = this.fragment;
                Integer it2 = (Integer) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("设置线条宽度: ", it2);
                FragmentVelriTecEditBinding fragmentVelriTecEditBinding3 = fragment.binding;
                if (fragmentVelriTecEditBinding3 != null) {
                    VelriTecEditView velriTecEditView2 = fragmentVelriTecEditBinding3.velriTecEditView;
                    // The same check stops a null width from reaching setLineWidth.
                    Intrinsics.checkNotNullExpressionValue(it2, "it");
                    velriTecEditView2.setLineWidth(it2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                VelriTecEditFragment fragment = this.fragment;
                Uri it3 = (Uri) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.stringPlus("加载照片: ", it3);
                FragmentVelriTecEditBinding fragmentVelriTecEditBinding4 = fragment.binding;
                if (fragmentVelriTecEditBinding4 != null) {
                    VelriTecEditView velriTecEditView3 = fragmentVelriTecEditBinding4.velriTecEditView;
                    // A null Uri is rejected here, before setImage is called.
                    Intrinsics.checkNotNullExpressionValue(it3, "it");
                    velriTecEditView3.setImage(it3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                VelriTecEditFragment fragment = this.fragment;
                Boolean it4 = (Boolean) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it4, "it");
                // A false value is ignored; it does not undo an earlier pick.
                if (it4) {
                    fragment.pickImage();
                    return;
                }
                return;
            }
            // Covers mode 5 and every other value not handled above, and acts only on a true
            // value.
            default: {
                VelriTecEditFragment fragment = this.fragment;
                Boolean it5 = (Boolean) obj;
                int i = VelriTecEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                if (it5) {
                    FragmentVelriTecEditBinding fragmentVelriTecEditBinding5 = fragment.binding;
                    if (fragmentVelriTecEditBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The overlay hidden here is the loadingView that the edit click listener
                    // makes visible before posting the cut task; it is hidden before navigating.
                    fragmentVelriTecEditBinding5.loadingView.setVisibility(View.GONE);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_velriTecEditFragment_to_velriTecSaveFragment);
                    return;
                }
                return;
            }
        }
    }
}
