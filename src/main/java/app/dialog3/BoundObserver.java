/*
 * Routes observed values to one of five UI bindings. The bindings gate single-use events, fill the
 * shape and template menus and select their first item, build memo layouts into a dialog, and
 * title and fill a collection details list. Each constructor stores two collaborators in first and
 * second. onChanged casts them back by mode and treats the incoming value as the type that binding
 * expects.
 */
package app.dialog3;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.velritec.view.VelriTecMenuShapeFragment;
import com.priderix.avatar.velritec.view.VelriTecMenuTemplateFragment;
import com.priderix.avatar.velritec.view.adapter.VelriTecMenuShapeAdapter;
import com.priderix.avatar.velritec.view.adapter.VelriTecMenuTemplateAdapter;
import com.priderix.avatar.view.custom.memo.BaseMemoLayout;
import com.priderix.avatar.view.custom.memo.MemoLayout1;
import com.priderix.avatar.view.custom.memo.MemoLayout2;
import com.priderix.avatar.view.custom.memo.MemoLayout3;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.view.fragment.mine.MineCollectionDetailsFragment;

import app.avatar2.AvatarMemo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.GridCutTemplate;
import app.session.UserManager;

import java.util.List;
import java.util.Locale;

/**
 * One observer for five bindings. The constructor picks the mode, and the types in first and second
 * must match it, since onChanged casts them by mode.
 */
public final class BoundObserver implements Observer {
  /**
   * Mode values run from 1 to 5. The switch handles 1 to 4 explicitly, and mode 5 reaches the
   * default branch.
   */
  public final int mode;
  public final java.lang.Object first;
  public final java.lang.Object second;

  public BoundObserver(VelriTecMenuTemplateFragment velriTecMenuTemplateFragment, VelriTecMenuTemplateAdapter velriTecMenuTemplateAdapter) {
    this.mode = 3; this.first = velriTecMenuTemplateFragment; this.second = velriTecMenuTemplateAdapter;
  }

  public BoundObserver(MemoDialog memoDialog, ViewGroup.LayoutParams layoutParams) {
    this.mode = 4; this.first = memoDialog; this.second = layoutParams;
  }

  public BoundObserver(VelriTecMenuShapeAdapter velriTecMenuShapeAdapter, VelriTecMenuShapeFragment velriTecMenuShapeFragment) {
    this.mode = 2; this.first = velriTecMenuShapeAdapter; this.second = velriTecMenuShapeFragment;
  }

  /**
   * Mode 1 wraps another observer, so it only hears values that are still marked pending on the
   * event.
   */
  public BoundObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
    this.mode = 1; this.first = singleLiveEvent; this.second = observer;
  }

  public BoundObserver(com.priderix.avatar.view.fragment.mine.MineCollectionDetailsFragment mineCollectionDetailsFragment, java.lang.String s) {
    this.mode = 5; this.first = mineCollectionDetailsFragment; this.second = s;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onChanged(Object obj) {
    switch (mode) {
      case 1:
        {
          SingleLiveEvent singleLiveEvent = (SingleLiveEvent) first;
          Observer observer = (Observer) second;
          // Deliver only once per pending value.
          if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
          }
          return;
        }
      case 2:
        {
          VelriTecMenuShapeAdapter shapeAdapter = (VelriTecMenuShapeAdapter) first;
          VelriTecMenuShapeFragment shapeFragment = (VelriTecMenuShapeFragment) second;
          List list = (List) obj;
          // The adapter gets the new list before any selection, so the position notifications
          // below refer to the new rows.
          shapeAdapter.setList(list);
          // Select the first shape when nothing is selected yet.
          if (shapeFragment.getViewModel().getSelectedShape().getValue() == null) {
            // An empty list yields null here, and then nothing is selected.
            String shape = (String) CollectionsKt.firstOrNull(list);
            if (shape != null) {
              int selected = shapeAdapter.selectedPosition;
              // If the highlight sits at position 3, it moves to 0 and rows 3 and 0 are both
              // redrawn. If it is already at 0, no redraw is needed.
              if (selected != 0) {
                shapeAdapter.selectedPosition = 0;
                shapeAdapter.notifyItemChanged(selected);
                shapeAdapter.notifyItemChanged(0);
              }
              // The view model is updated after the adapter, so whatever observes the selection
              // sees the list already in place.
              shapeFragment.getViewModel().getSelectedShape().setValue(shape);
            }
          }
          return;
        }
      case 3:
        {
          VelriTecMenuTemplateFragment templateFragment = (VelriTecMenuTemplateFragment) first;
          VelriTecMenuTemplateAdapter templateAdapter = (VelriTecMenuTemplateAdapter) second;
          List list = (List) obj;
          Intrinsics.stringPlus("\u663e\u793a\u6a21\u677f\u6570\u636e: ", list.size());
          // This follows the same steps as the shape case, but for GridCutTemplate items and the
          // selected template.
          templateAdapter.setList(list);
          // Select the first template when nothing is selected yet.
          if (templateFragment.getViewModel().getSelectedTemplate().getValue() == null) {
            GridCutTemplate template = (GridCutTemplate) CollectionsKt.firstOrNull(list);
            if (template != null) {
              int selected = templateAdapter.selectedPosition;
              if (selected != 0) {
                templateAdapter.selectedPosition = 0;
                templateAdapter.notifyItemChanged(selected);
                templateAdapter.notifyItemChanged(0);
              }
              templateFragment.getViewModel().getSelectedTemplate().setValue(template);
            }
          }
          return;
        }
      case 4:
        {
          MemoDialog memoDialog = (MemoDialog) first;
          ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) second;
          List list = (List) obj;
          Context context = memoDialog.getContext();
          // A dialog with no context, such as one not attached, skips the whole list.
          if (context != null) {
            // Only the first layout is added to the container.
            boolean added = false;
            // Every built layout is kept in memoLayouts, even though only the first one goes into
            // the container.
            for (AvatarMemo memo : (List<AvatarMemo>) list) {
              BaseMemoLayout layout;
              switch (memo.getMemoLayout()) {
                case "layout1":
                  layout = new MemoLayout1(context);
                  break;
                case "layout2":
                  layout = new MemoLayout2(context);
                  break;
                case "layout3":
                  layout = new MemoLayout3(context);
                  break;
                default:
                  // An unrecognised layout name returns from onChanged, so later memos get no
                  // layout; layouts built earlier stay added.
                  return;
              }
              // Each layout is bound with the memo and the currently logged-in user.
              layout.bindMemo(memo, UserManager.getLoginUser());
              memoDialog.memoLayouts.add(layout);
              if (!added) {
                memoDialog.binding.memoContainer.addView(layout, layoutParams);
                added = true;
              }
            }
          }
          return;
        }
      default:
        {
          MineCollectionDetailsFragment fragment = (MineCollectionDetailsFragment) first;
          String title = (String) second;
          List list = (List) obj;
          // A null list leaves the title and list unchanged.
          if (list != null) {
            int size = list.size();
            // For example, a title of "Saved" and four items give "Saved(4)", with digits
            // formatted for the default locale.
            fragment.binding.tvTitle.setText(String.format(Locale.getDefault(), "%s(%d)", title, Integer.valueOf(size)));
            fragment.detailsAdapter.setList(list);
          }
          return;
        }
    }
  }
}
