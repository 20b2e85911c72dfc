/*
 * Combines two item-click handlers and an RxJava Single source in one class, with kind and three
 * untyped fields set by one of three constructors. Kind 0 moves the color adapter's selection and
 * reports the tapped color to the GIF text color listener. The category branch scrolls to the
 * tapped category, empties the photo-set list, and then either selects that category and loads its
 * sets or, if it was already selected, clears the selection and loads the full list. Kind 2 is
 * meant for subscribe, which builds a DecorateProfileDto with the current user id and emits the
 * save call's response body.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientHolder;
import app.session.UserManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.feature.databinding.FragmentBelsaVexBinding;
import com.priderix.avatar.feature.gif.ui.adapter.GifEditFontAdapter;
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView;
import com.priderix.avatar.feature.belsavex.ui.adapter.PhotoSetAdapter;
import com.priderix.avatar.feature.belsavex.ui.adapter.PhotoSetCategoryAdapter;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

import dto.DecorateProfileDto;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared handler. {@link #kind} selects the behaviour:
 * <ul>
 *   <li>{@code 0} &mdash; text-color swatch selection in a {@link ColorAdapter}</li>
 *   <li>{@code 1} &mdash; category pick in {@link BelsaVexFragment} &rarr; filter photo sets</li>
 *   <li>{@code 2} &mdash; {@link SingleOnSubscribe} that uploads a {@link DecorateProfileDto}</li>
 * </ul>
 */
public final class PhotoSetCategoryHandler implements OnItemClickListener, SingleOnSubscribe {

    /**
     * Which types owner, arg and extra hold depends on the constructor, and every branch casts
     * them accordingly.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public PhotoSetCategoryHandler(ColorAdapter colorAdapter, GifEditTextColorView gifEditTextColorView, GifEditFontAdapter gifEditFontAdapter) {
        this.kind = 0;
        this.owner = colorAdapter;
        this.arg = gifEditTextColorView;
        this.extra = gifEditFontAdapter;
    }

    public PhotoSetCategoryHandler(BelsaVexFragment belsaVexFragment, CenterLayoutManager centerLayoutManager, Context context) {
        this.kind = 1;
        this.owner = belsaVexFragment;
        this.arg = centerLayoutManager;
        this.extra = context;
    }

    /**
     * These three strings are read back only in subscribe, in this order: url, name, config.
     */
    public PhotoSetCategoryHandler(String photoUrl, String photoName, String configJson) {
        this.kind = 2;
        this.owner = photoUrl;
        this.arg = photoName;
        this.extra = configJson;
    }

    /**
     * Kind 0 handles color swatches, and every other kind runs the category branch. A kind 2
     * instance would fail the BelsaVexFragment cast here, so it belongs only to subscribe.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        switch (kind) {
            case 0: {
                ColorAdapter colorAdapter = (ColorAdapter) owner;
                GifEditTextColorView colorView = (GifEditTextColorView) arg;
                GifEditFontAdapter gifEditFontAdapter = (GifEditFontAdapter) extra;
                Intrinsics.checkNotNullParameter(colorAdapter, "$colorAdapter");
                Intrinsics.checkNotNullParameter(colorView, "this$0");
                Intrinsics.checkNotNullParameter(gifEditFontAdapter, "$gifEditFontAdapter");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // Redraws happen only when the selection actually moves; the color is reported
                // even when the same swatch is tapped again.
                int previousPosition = colorAdapter.selectedPosition;
                if (previousPosition != position) {
                    colorAdapter.selectedPosition = position;
                    colorAdapter.notifyItemChanged(previousPosition);
                    colorAdapter.notifyItemChanged(position);
                }
                String color = colorAdapter.getData().get(position);
                // A null entry in the color list ends the click with the selection already updated
                // but nothing reported.
                if (color == null) {
                    return;
                }
                GifEditTextColorView.OnEditTextColorClickListener listener = colorView.editTextColorListener;
                if (listener == null) {
                    return;
                }
                listener.onColorChanged(color, gifEditFontAdapter.getSelectedText(), colorView.alpha);
                return;
            }
            default: {
                BelsaVexFragment fragment = (BelsaVexFragment) owner;
                CenterLayoutManager categoryLayoutManager = (CenterLayoutManager) arg;
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(categoryLayoutManager, "$categoryLayoutManager");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // Scrolling is limited to valid indices, but the lookup below reads getData() at
                // the same position without this check.
                if (position >= 0 && position < fragment.getCategoryAdapter().getItemCount()) {
                    FragmentBelsaVexBinding fragmentBelsaVexBinding = fragment.binding;
                    if (fragmentBelsaVexBinding == null) {
                        // Accessing binding before it is set throws the Kotlin
                        // uninitialized-property exception rather than returning.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    categoryLayoutManager.smoothScrollToPosition(fragmentBelsaVexBinding.rvCategory, new RecyclerView.State(), position);
                }
                String category = fragment.getCategoryAdapter().getData().get(position);
                // Resetting page to 0 makes the next load start from the first page of whichever
                // list is loaded below.
                fragment.getViewModel().page = 0;
                PhotoSetAdapter belsaVex = fragment.getPhotoSetAdapter();
                java.util.List newList = EmptyList.INSTANCE;
                Objects.requireNonNull(belsaVex);
                Intrinsics.stringPlus("setList: 服务端返回的头像套图数据大小 ", 0);
                // The list is cleared by passing the same empty list through the three
                // ad-insertion calls and then setList, so old sets disappear before the new load
                // arrives.
                belsaVex.addGdtAd(newList);
                belsaVex.addTtAd(newList);
                belsaVex.addHuaweiAd(newList);
                belsaVex.setList(newList);
                String currentCategory = fragment.getViewModel().selectedCategory;
                // Tapping a category that differs from the selected one (or when none is selected)
                // selects it. Tapping the selected one again toggles it off. For example, with "A"
                // selected at index 2, tapping index 3 ("B") loads B, while tapping index 2 clears
                // the selection.
                if (currentCategory == null || !Intrinsics.areEqual(currentCategory, category)) {
                    fragment.getViewModel().selectedCategory = category;
                    // setupViews runs after selectedCategory is updated, so it sees the new value
                    // before the load starts.
                    fragment.setupViews();
                    fragment.getViewModel().loadCategoryBelsaVex(context, category);
                    PhotoSetCategoryAdapter categoryAdapter = fragment.getCategoryAdapter();
                    int previousPosition = categoryAdapter.selectedPosition;
                    if (previousPosition != position) {
                        categoryAdapter.selectedPosition = position;
                        categoryAdapter.notifyItemChanged(previousPosition);
                        categoryAdapter.notifyItemChanged(position);
                    }
                    return;
                }
                // Deselecting sets selectedCategory to null and reloads the unfiltered list
                // through loadBelsaVex.
                fragment.getViewModel().selectedCategory = null;
                fragment.setupViews();
                fragment.getViewModel().loadBelsaVex(context);
                PhotoSetCategoryAdapter categoryAdapter2 = fragment.getCategoryAdapter();
                int previousPosition2 = categoryAdapter2.selectedPosition;
                // If nothing was selected (-1), no redraw is needed.
                if (previousPosition2 != -1) {
                    categoryAdapter2.selectedPosition = -1;
                    categoryAdapter2.notifyItemChanged(previousPosition2);
                    categoryAdapter2.notifyItemChanged(-1);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws IOException {
        String photoUrl = (String) owner;
        String photoName = (String) arg;
        String configJson = (String) extra;
        Long userId = UserManager.getUserId();
        DecorateProfileDto decorateProfileDto = new DecorateProfileDto(userId, photoUrl, configJson, photoName);
        emitter.onSuccess(ApiClientHolder.getAvatarSecondService().saveDecorateProfile(decorateProfileDto).execute().body());
    }
}
