// Stand-in for ZoomIconEvent of the sticker library com.xiaopo.flying:sticker, which no registry
// serves: dragging the icon scales and rotates the current sticker about its centre.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.onStickerOperationListener != null && stickerView.getCurrentSticker() != null) {
            stickerView.onStickerOperationListener.onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
