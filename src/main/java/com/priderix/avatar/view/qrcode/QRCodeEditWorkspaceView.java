/*
 * Inflates a layout holding a theme background, a QR code image and a shadowed logo container,
 * then lets callers fill them in. setQrCodeThemeConfig renders a styled code from a frame config
 * and loads that config's border picture from the app assets, setQrCode draws a plain black code
 * into the code image, and setQrCodeLogo shows or hides the logo container. Every constructor
 * calls initView, which assigns the view fields the setters rely on. Work that is handed a
 * finished bitmap is posted to a view's message queue rather than run inline.
 */
package com.priderix.avatar.view.qrcode;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.HostArgDispatchRunnable;

import com.lihang.ShadowLayout;
import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;

import qrcode.QrCodeFrameConfig;

import java.io.IOException;
import java.io.InputStream;

import app.qrcode2.QrCodeUtils;

import ads.UiTask;

public class QRCodeEditWorkspaceView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept from initView so setQrCodeThemeConfig can pass it when building the styled bitmap.
     */
    public Context context;

    public ImageView themeBackground;
    public ImageView qrCodeImage;
    public ShadowLayout logoShadowLayout;
    public ImageView logoImage;

    public QRCodeEditWorkspaceView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public QRCodeEditWorkspaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }


    public QRCodeEditWorkspaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        // With attachToRoot true the inflated children are added to this FrameLayout, and the
        // returned view is this layout, so the lookups below search those children.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_qr_code_edit_workspace, this, true);
        themeBackground = view.findViewById(R.id.image_theme_background);
        qrCodeImage = view.findViewById(R.id.image_qr_code);
        logoShadowLayout = view.findViewById(R.id.shadow_layout_logo);
        logoImage = view.findViewById(R.id.image_logo);
    }

    public void setQrCodeThemeConfig(QrCodeFrameConfig qrCodeFrameConfig, String content) {
        // Built before the border is loaded and held until the posted task below receives it.
        final Bitmap qrCodeBitmap = QrCodeUtils.createStyledQrBitmap(context, qrCodeFrameConfig, content);
        // Debug message is built but never logged
        new StringBuilder().append("setQrCodeThemeConfig: ").append(qrCodeFrameConfig);
        // The border value is used directly as a path inside the app's assets.
        final String assetName = qrCodeFrameConfig.getBorder();
        final AssetManager am = BaseApplication.instance.getResources().getAssets();
        Bitmap bitmap = null;
        // If opening fails, the IOException is printed and bitmap stays null, so
        // setImageBitmap(null) leaves the background empty.
        try {
            InputStream is = am.open(assetName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        themeBackground.setImageBitmap(bitmap);
        // Runs later on the UI thread, after the current message finishes, and receives this view,
        // the config and the styled code bitmap.
        themeBackground.post(new UiTask(this, qrCodeFrameConfig, qrCodeBitmap));
    }

    public void setQrCode(String content) {
        // Uses only the content and Color.BLACK, with no frame config, unlike the themed path.
        final Bitmap qrCodeBitmap = QrCodeUtils.createPlainQrBitmap(content, Color.BLACK);
        qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    public void setQrCodeLogo(Bitmap bitmap) {
        // A null bitmap means no logo: the container is hidden and nothing is posted.
        if (bitmap == null) {
            logoShadowLayout.setVisibility(View.GONE);
            return;
        }
        logoShadowLayout.setVisibility(View.VISIBLE);
        // The logo bitmap reaches the views through a runnable posted on the code image, so it
        // runs after work already queued there.
        qrCodeImage.post(new HostArgDispatchRunnable(this, bitmap));
    }
}
