/*
 * Shows a full-screen dialog with no title that pages through memos. For as long as the view
 * lives, the repository's memos LiveData feeds a BoundObserver, which gets this dialog and
 * match-parent layout parameters. The root view, the previous button and the next button all use
 * MemoDialogClickListener, told apart by codes 0, 1 and 2. memoLayouts and currentIndex are
 * public, so the callback objects that receive this dialog can reach them. Once the dialog exists
 * its window background is cleared, and page analytics mark each visible period.
 */
package com.priderix.avatar.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.avatar.callbacks.MemoDialogClickListener;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.repo.provider.MemoRepository;
import com.priderix.avatar.databinding.DialogMemoBinding;
import com.priderix.avatar.view.custom.memo.BaseMemoLayout;
import com.umeng.analytics.MobclickAgent;

import app.listener.ExtraClickListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog3.BoundObserver;

public class MemoDialog extends BaseDialog {

    public DialogMemoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is a theme resource id; STYLE_NO_TITLE removes the dialog's title
        // area.
        setStyle(STYLE_NO_TITLE, 2131951870);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_memo, container, true);
        binding.getRoot().setOnClickListener(new MemoDialogClickListener(this,0));
        // This one params instance fills the parent in both directions and is shared by the memo
        // observer and the extra-button listener.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The observer is bound to the view lifecycle owner, so updates stop when the view is
        // destroyed and a recreated view registers a fresh observer.
        MemoRepository.memos.observe(getViewLifecycleOwner(), new BoundObserver(this,params));
        binding.btnExtra.setOnClickListener(new ExtraClickListener(this,params));

        binding.btnPrevious.setOnClickListener(new MemoDialogClickListener(this,1));
        binding.btnNext.setOnClickListener(new MemoDialogClickListener(this,2));
        return binding.getRoot();
    }

    /**
     * The capacity of 10 only presizes the list; it still grows if more layouts are added.
     */
    public List<BaseMemoLayout> memoLayouts = new ArrayList<>(10);
    // 从0开始
    public int currentIndex = INITIAL_INDEX;
    /**
     * This is a compile-time constant, so currentIndex above can use it even though it is declared
     * later.
     */
    public static final int INITIAL_INDEX = 0;




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the dialog is built; if getDialog() or its window is null, the
        // background stays as it was.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onPageStart("daily_checkin");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed in onResume so that start and end pair up.
        MobclickAgent.onPageEnd("daily_checkin");
    }

}
