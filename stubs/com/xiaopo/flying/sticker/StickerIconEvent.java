// Stand-in for StickerIconEvent of the sticker library com.xiaopo.flying:sticker, which no registry
// serves: what a sticker icon does when it is pressed, dragged and released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
