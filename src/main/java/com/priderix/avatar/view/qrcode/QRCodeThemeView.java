/*
 * A custom view with a horizontal list of theme frame configurations. initView casts the context
 * to OnThemeSelectedListener, so the view must be created with a context that implements it. The
 * adapter starts empty until setNewData supplies configs, and item clicks go to a CallbackHandler
 * that holds this view.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.R;
import com.priderix.avatar.view.adapter.QRCodeThemeAdapter;

import qrcode.QrCodeFrameConfig;

import java.util.List;

import app.avatar.callback2.CallbackHandler;

public class QRCodeThemeView extends FrameLayout {

    public QRCodeThemeAdapter themeAdapter;
    public OnThemeSelectedListener listener;

    public QRCodeThemeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public QRCodeThemeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public QRCodeThemeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        // The cast is unchecked, so a context that does not implement the interface throws
        // ClassCastException while the view is being built.
        listener = (OnThemeSelectedListener) context;

        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns this view.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_qr_code_theme, this);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        themeAdapter = new QRCodeThemeAdapter(R.layout.item_qr_code_theme_common, -1);
        recyclerView.setAdapter(themeAdapter);

        // Clicks are routed through this view, which holds the listener taken from the context.
        themeAdapter.setOnItemClickListener(new CallbackHandler(this));
    }

    /**
     * Replaces the adapter's whole list with the given configs.
     */
    public void setNewData(List<QrCodeFrameConfig> frameConfigs) {
        themeAdapter.setNewData(frameConfigs);
    }

    public interface OnThemeSelectedListener {
        void onThemeSelected(QrCodeFrameConfig qrCodeFrameConfig);
    }
}
