/*
 * Shows text styles for the avatar editor in a two-column grid and keeps the highlighted cell in
 * step with the chosen style. The page takes its own EditTextViewModel and the AvatarEditViewModel
 * held by the parent fragment. It registers two TextEditObserver instances, one on the loaded
 * templates and one on the shared text style. The templates are then loaded on an IO thread, with
 * the result handed to an ErrorOrResultConsumer on the page's view model. scrollToSelected moves
 * the adapter's selection and the grid's scroll position to a given style, matching styles by id.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import b1.IndexedItem;
import b1.OptionalValue;

import app.avatar.callbacks.EditTextItemClickListener;
import app.avatar.callbacks.TextEditObserver;

import com.priderix.avatar.core.repo.provider.ErrorOrResultConsumer;
import com.priderix.avatar.databinding.FragmentEditTextBinding;
import com.priderix.avatar.view.adapter.EditTextAdapter;
import com.priderix.avatar.viewmodel.AvatarEditViewModel;
import com.priderix.avatar.viewmodel.EditTextViewModel;

import app.avatar.callbacks2.TextTemplateProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.edit.AvatarStyle;

/**
 * 头像编辑文字界面
 */
public class EditTextFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FragmentEditTextBinding binding;
    public EditTextViewModel editTextViewModel;
    public AvatarEditViewModel avatarEditViewModel;
    public EditTextAdapter textAdapter;

    /**
     * Null selects and scrolls to position 0 even when the list is empty. A style whose id matches
     * no item leaves selection and scroll unchanged. The style's id must be non-null, since equals
     * is called on it.
     */
    public final void scrollToSelected(final AvatarStyle avatarStyle) {
        if (avatarStyle == null) {
            textAdapter.selectPosition(0);
            binding.recyclerView.scrollToPosition(0);
            return;
        }

        List<AvatarStyle> avatarStyleList = textAdapter.getData();
        // Returns here only for a non-null style, because the null case above has already
        // returned.
        if (avatarStyleList.size() == 0) {
            return;
        }
        // 查找与选中样式 id 相同的第一项及其下标
        OptionalValue valueOptional = OptionalValue.EMPTY;
        // Linear search that stops at the first match, so with ids [a, b, c] and a style of id b
        // the index is 1 and position 1 is selected and scrolled to.
        int i = 0;
        for (AvatarStyle item : avatarStyleList) {
            if (avatarStyle.getId().equals(item.getId())) {
                valueOptional = new OptionalValue<>(new IndexedItem<>(i, item));
                break;
            }
            i++;
        }
        // Stays null when the loop ended without a match, and nothing is then changed.
        Object found = valueOptional.value;
        if (found != null) {
            int index = ((IndexedItem) found).index;
            textAdapter.selectPosition(index);
            binding.recyclerView.scrollToPosition(index);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTextBinding.inflate(inflater, container, false);
        editTextViewModel = new ViewModelProvider(this).get(EditTextViewModel.class);
        avatarEditViewModel = new ViewModelProvider(requireParentFragment()).get(AvatarEditViewModel.class);
        // Two columns, so template i sits in row i / 2; index 5, for example, is the second cell
        // of the third row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        textAdapter = new EditTextAdapter();
        binding.recyclerView.setAdapter(textAdapter);
        // 观察文字数据的变化
        editTextViewModel.textsLiveData.observe(getViewLifecycleOwner(), new TextEditObserver(this, DEFAULT_VALUE));
        // The second observer follows the style held in the parent's shared model; both stop when
        // this view is destroyed.
        avatarEditViewModel.textLiveData.observe(getViewLifecycleOwner(), new TextEditObserver(this, 1));
        // 在 IO 线程加载文字模板
        editTextViewModel.addDisposable(Single.fromCallable(TextTemplateProvider.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(new ErrorOrResultConsumer(editTextViewModel)));
        // Registered last, after the adapter already has its observers; the Single above has no
        // observeOn, so its consumer is called on an IO thread, not the main thread.
        textAdapter.setOnItemClickListener(new EditTextItemClickListener(this, DEFAULT_VALUE));
        return binding.getRoot();
    }
}
