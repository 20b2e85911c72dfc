/*
 * Binds an activity layout to a SmallEarsWallpaperViewModel and shows or hides seven views from
 * the value of the view model's isFirstLoadLiveData. mapBindings first fills sixteen view slots,
 * and the private constructor passes those views to the base class. Setting the view model, or a
 * change in the observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits under the object's lock and updates only the
 * views that depend on them. A full rebind also attaches two click listeners, built once in the
 * constructor, and hides hiddenLinearLayout.
 */
package com.priderix.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.WallpaperClickListener;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

public class ActivitySmallEarsWallpaperBindingImpl extends ActivitySmallEarsWallpaperBinding implements WallpaperClickListener.WallpaperBinding {

    /**
     * Built once in the static block and shared by all instances. mapBindings takes it as its map
     * from key to slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key maps to a slot in the bindings array that the private constructor reads. Slots
        // 9 to 15 are views with no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296880, 9);
        sViewsWithIds.put(2131297164, 10);
        sViewsWithIds.put(2131297104, 11);
        sViewsWithIds.put(2131297788, 12);
        sViewsWithIds.put(2131298194, 13);
        sViewsWithIds.put(com.priderix.avatar.R.id.emptyHintView, 14);
        sViewsWithIds.put(com.priderix.avatar.R.id.emptyIconView, 15);
    }

    /**
     * Attached to secondActionImage on a full rebind. It is built with this binding and id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Attached to firstActionImage on a full rebind. It is built with this binding and id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Used at inflation. mapBindings walks root and fills an Object array, which the private
     * constructor unpacks by slot.
     */
    public ActivitySmallEarsWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, cover the highest index the private constructor reads from
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because exactly one observable is tracked:
     * isFirstLoadLiveData, at local field 0. Slot 0 is the root ConstraintLayout.
     */
    private ActivitySmallEarsWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (SpinKitView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tag on the root and on each view that executeBindings updates.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.secondActionImage.setTag(null);
        this.firstActionImage.setTag(null);
        this.linearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.thirdLinearLayout.setTag(null);
        this.hiddenLinearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // The listeners must exist before invalidateAll. The first executeBindings sees bit 0x4
        // and attaches them.
        mCallback3 = new WallpaperClickListener(this, 2);
        mCallback2 = new WallpaperClickListener(this, 1);
        // Views keep their layout defaults until this pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also falls inside the 0x7 mask, so a full rebind
                // recomputes the visibility as well.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the 0x4 set in the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SmallEarsWallpaperViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmallEarsWallpaperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read isFirstLoadLiveData again from the new instance,
            // or from null.
            mDirtyFlags |= 0x2L;
        }
        // Reports a change to property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only observable is local field 0, the LiveData registered in executeBindings. Any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> viewModelIsFirstLoadLiveData = (MutableLiveData<?>) object;
        // field id 0 means any property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule a rebind so the new LiveData value
            // reaches the views.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. Bits set by another thread after
        // this point wait for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsFirstLoadLiveData1 = null;
        SmallEarsWallpaperViewModel viewModel = this.viewModel;
        boolean viewModelIsFirstLoadLiveDataGetValueJavaLangObjectNull = false;
        Boolean viewModelIsFirstLoadLiveDataGetValue = null;
        int viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE = 0;

        // The 0x7 mask covers a LiveData change, a view model change and a full rebind. Any of the
        // three recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model the LiveData stays null. The registration below then
                // drops any observer held at local field 0.
                if (viewModel != null) {
                    // read viewModel.isFirstLoadLiveData
                    viewModelIsFirstLoadLiveData1 = viewModel.isFirstLoadLiveData;
                }
                // Observes the current LiveData at local field 0 and replaces the earlier one, so
                // a swapped view model stops driving these views.
                updateLiveDataRegistration(0, viewModelIsFirstLoadLiveData1);


                if (viewModelIsFirstLoadLiveData1 != null) {
                    // read viewModel.isFirstLoadLiveData.getValue()
                    viewModelIsFirstLoadLiveDataGetValue = viewModelIsFirstLoadLiveData1.getValue();
                }


                // read safeUnbox(viewModel.isFirstLoadLiveData.getValue())
                viewModelIsFirstLoadLiveDataGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsFirstLoadLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsFirstLoadLiveDataGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Worked cases: a value of true gives View.GONE. A value of false, a null value or a
            // null view model each unbox to false and give View.VISIBLE.
            if (viewModelIsFirstLoadLiveDataGetValueJavaLangObjectNull) {
                    viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE = View.GONE;
            } else {
                    viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        // One computed visibility goes to all seven views, so they always show or hide together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.secondActionImage.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.firstActionImage.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.linearLayout.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.secondLinearLayout.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.thirdLinearLayout.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelIsFirstLoadLiveDataViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x4 is set, as after invalidateAll. setViewModel or a LiveData change
        // alone never re-attaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondActionImage.setOnClickListener(mCallback3);
            this.firstActionImage.setOnClickListener(mCallback2);
            // 8 is View.GONE, so every full rebind hides hiddenLinearLayout, whatever the view
            // model holds.
            this.hiddenLinearLayout.setVisibility(8);
        }
    }
    // dirty flags: 0x1 isFirstLoadLiveData, 0x2 viewModel, 0x4 full rebind, 0x8/0x10 visibility branch
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
