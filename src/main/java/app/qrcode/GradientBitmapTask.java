/*
 * Background Action that draws a two-colour linear gradient into a 540x540 ARGB bitmap. It passes
 * that bitmap and the text to QrCodeUtils.createQrBitmap as the QR background. It then posts a
 * UiTask carrying the workspace view, the resulting QR bitmap and the loading view to the QR image
 * view's message queue, so that task runs on the UI thread.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.view.qrcode.QRCodeEditWorkspaceView;

import ads.UiTask;
import gradient.GradientColor;
import app.qrcode2.QrCodeUtils;

import io.reactivex.functions.Action;

import java.util.Objects;

public final class GradientBitmapTask implements Action {
    public final GradientColor palette;
    public final QRCodeEditWorkspaceView view;
    public final String text;
    public final LoadingView loadingView;

    @Override
    public final void run() {
        QRCodeEditWorkspaceView view = this.view;
        String defText = text;
        GradientColor palette = this.palette;
        LoadingView loadingView = this.loadingView;
        int defaultIndex = QRCodeEditWorkspaceView.DEFAULT_INDEX;
        Objects.requireNonNull(view);
        // Both colours go through Color.parseColor, which throws IllegalArgumentException for
        // values it cannot parse.
        String startColor = palette.getStartColor();
        String endColor = palette.getEndColor();
        Bitmap canvasBitmap = Bitmap.createBitmap(540, 540, Bitmap.Config.ARGB_8888);
        // BOTTOM_TOP puts the start colour at the bottom edge and the end colour at the top.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}
        );
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The height is used for both sides; the bitmap is square, so the full 540x540 area is
        // covered.
        drawable.setBounds(0, 0, canvasBitmap.getHeight(), canvasBitmap.getHeight());
        drawable.draw(new Canvas(canvasBitmap));
        Bitmap qrBitmap = QrCodeUtils.createQrBitmap(defText, canvasBitmap, -16777216);
        view.qrCodeImage.post(new UiTask(view, qrBitmap, loadingView));
    }

    public GradientBitmapTask(QRCodeEditWorkspaceView view, String text, GradientColor palette, LoadingView loadingView) {
        this.view = view;
        this.text = text;
        this.palette = palette;
        this.loadingView = loadingView;
    }
}
