/*
 * A three-tab menu for frame, sticker and text editing, inflated from layout_avatar_edit_menu,
 * with its view references and two colors captured once in initView. Each tab item gets an
 * AvatarEditMenuClickListener that holds this view and an index: 0 for frame, 1 for sticker, 2 for
 * text. Each selection method repaints the labels and icons of all three tabs, the chosen tab in
 * selectedColor and the other two in normalColor. When a listener is set, it then records the tab
 * name on the listener's fragment view model.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priderix.avatar.R;

import app.avatar.callbacks.AvatarEditMenuListener;
import app.avatar.callback2.AvatarEditMenuClickListener;

/**
 * 头像编辑界面的菜单
 */
public class AvatarEditMenuView extends FrameLayout {

    /**
     * Equal to the index 0 that initView gives the frame item's click listener.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * initView fills these six views and both colors from every constructor, so they are set once
     * construction finishes, provided the layout holds each id looked up.
     */
    public TextView selectSticker;
    public TextView selectText;
    public TextView frameTextView;
    public ImageView stickerIcon;
    public ImageView frameIcon;
    public ImageView textIcon;

    public int selectedColor;
    public int normalColor;

    /**
     * Null until setEditMenuListener is called, and while null a selection only recolors the tabs.
     * When set, the selection methods cast it to AvatarEditMenuListener, so any other
     * implementation throws ClassCastException on the first selection.
     */
    public EditMenuListener editMenuListener;

    public AvatarEditMenuView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AvatarEditMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AvatarEditMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 点击了边框tab
     */
    public void onFrameSelected() {
        // All three tabs are written on every call, so the visible state depends only on the last
        // selection.
        frameTextView.setTextColor(selectedColor);
        frameIcon.setColorFilter(selectedColor);

        selectSticker.setTextColor(normalColor);
        stickerIcon.setColorFilter(normalColor);

        selectText.setTextColor(normalColor);
        textIcon.setColorFilter(normalColor);

        // The key recorded here is "frame"; the sticker and text methods record "sticker" and
        // "text".
        if (editMenuListener != null) {
            ((AvatarEditMenuListener) editMenuListener).fragment.viewModel.setSelectedTab("frame");
        }

    }

    /**
     * 点击了贴纸tab
     */
    public void onStickerSelected() {

        frameTextView.setTextColor(normalColor);
        frameIcon.setColorFilter(normalColor);

        selectSticker.setTextColor(selectedColor);
        stickerIcon.setColorFilter(selectedColor);

        selectText.setTextColor(normalColor);
        textIcon.setColorFilter(normalColor);

        if (editMenuListener != null) {
            ((AvatarEditMenuListener) editMenuListener).fragment.viewModel.setSelectedTab("sticker");

        }
    }

    /**
     * 点击了文字tab
     */
    public void onTextSelected() {
        frameTextView.setTextColor(normalColor);
        frameIcon.setColorFilter(normalColor);

        selectSticker.setTextColor(normalColor);
        stickerIcon.setColorFilter(normalColor);

        selectText.setTextColor(selectedColor);
        textIcon.setColorFilter(selectedColor);


        if (editMenuListener != null) {
            ((AvatarEditMenuListener) editMenuListener).fragment.viewModel.setSelectedTab("text");

        }
    }

    public final void initView(Context context) {

        // Passing this as root attaches the inflated layout to this view, so rootView is this view
        // and the lookups below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_avatar_edit_menu, this);
        View frameItemView = rootView.findViewById(R.id.frame_item);
        View stickerItemView = rootView.findViewById(R.id.sticker_item);
        View textItemView = rootView.findViewById(R.id.text_item);
        frameTextView = rootView.findViewById(R.id.tv_frame);
        selectSticker = rootView.findViewById(R.id.tv_sticker);
        selectText = rootView.findViewById(R.id.tv_text);

        frameIcon = rootView.findViewById(R.id.iv_frame);
        stickerIcon = rootView.findViewById(R.id.iv_sticker);
        textIcon = rootView.findViewById(R.id.iv_text);

        selectedColor = Color.parseColor("#ef8383");
        normalColor = Color.parseColor("#BFBFBF");

        // Indices follow tab order: 0 frame, 1 sticker, 2 text.
        frameItemView.setOnClickListener(new AvatarEditMenuClickListener(AvatarEditMenuView.this , 0));
        stickerItemView.setOnClickListener(new AvatarEditMenuClickListener(AvatarEditMenuView.this , 1));
        textItemView.setOnClickListener(new AvatarEditMenuClickListener(AvatarEditMenuView.this , 2));
    }

    public void setEditMenuListener(EditMenuListener editMenuListener) {
        this.editMenuListener = editMenuListener;
    }

    /**
     * Declares no methods; its instances are used only through the AvatarEditMenuListener cast in
     * the selection methods.
     */
    public interface EditMenuListener {
    }
}
