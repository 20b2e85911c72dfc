/*
 * Turns a click in the image cut dialog into either closing it or cropping the photo. For a crop,
 * the mask's on-screen box is mapped into the photo's own pixels, and the dialog's bitmap is cut
 * to that box. If the cut's shape differs from the dialog's cut ratio, it is centred on a larger
 * transparent canvas of that ratio. The result goes to the dialog's callback before dismissal,
 * while an out-of-range box shows a toast and leaves the dialog open.
 */
package app.dialog.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.databinding.DialogImageCutBinding;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;

//ImageCutDialog的点击事件
public final class ImageCutClickListener implements View.OnClickListener{
    /**
     * 0 closes the dialog; any other value runs the crop.
     */
    public final int action;
    public final ImageCutDialog dialog;
    public ImageCutClickListener(ImageCutDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                dialog.dismiss();
                break;
            default:
                // 将裁剪框区域换算为图片文件中的区域
                Rect rect = new Rect();
                // Fills rect with the mask's area in its own coordinates; the next call shifts it
                // into layoutImageCut's coordinates before viewToFileRect turns it into fileRect.
                dialog.binding.ivCutMask.getDrawingRect(rect);
                DialogImageCutBinding binding = dialog.binding;
                binding.layoutImageCut.offsetDescendantRectToMyCoords(binding.ivCutMask, rect);
                Rect fileRect = new Rect();
                dialog.binding.ivPhoto.viewToFileRect(rect, fileRect);
                rect.toString();
                fileRect.toString();
                Bitmap bitmap = null;
                // Bitmap.createBitmap throws on a negative origin, an empty size or a rect past the
                // bitmap's edges. Such a rect leaves bitmap null, which leads to the failure toast.
                if (fileRect.left >= 0 && fileRect.top >= 0
                        && fileRect.width() > 0 && fileRect.height() > 0
                        && fileRect.right <= dialog.bitmap.getWidth()
                        && fileRect.bottom <= dialog.bitmap.getHeight()) {
                    bitmap = Bitmap.createBitmap(dialog.bitmap, fileRect.left, fileRect.top,
                            fileRect.width(), fileRect.height());
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Float.compare gives 0 only when width/height matches the cut ratio exactly,
                    // so any other shape takes the padding branch.
                    int compare = Float.compare((float) width / (float) height, dialog.cutType.ratio);
                    // 比例不一致时，居中补边到目标比例
                    if (compare != 0) {
                        int newWidth;
                        int newHeight;
                        // A wider cut keeps its width and grows taller; a narrower one keeps its
                        // height and grows wider. For 300x200 with ratio 1.0, compare is positive,
                        // newHeight is 300 and the cut is drawn at left 0, top (300-200)/2 = 50.
                        if (compare > 0) {
                            newHeight = (int) ((float) width / dialog.cutType.ratio);
                            newWidth = width;
                        } else {
                            newWidth = (int) (dialog.cutType.ratio * (float) height);
                            newHeight = height;
                        }
                        int left = (newWidth - width) / 2;
                        int top = (newHeight - height) / 2;
                        // The Paint is made once and kept on the dialog, so later crops reuse it.
                        if (dialog.paint == null) {
                            dialog.paint = new Paint();
                            dialog.paint.setFilterBitmap(true);
                            dialog.paint.setAntiAlias(true);
                        }
                        Bitmap paddedBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                        new Canvas(paddedBitmap).drawBitmap(bitmap, left, top, dialog.paint);
                        bitmap = paddedBitmap;
                    }
                }
                if (bitmap == null) {
                    ToastUtils.showShort("\u88c1\u526a\u56fe\u7247\u5931\u8d25");
                } else {
                    // With no callback the cut bitmap is dropped, but the dialog still closes.
                    ImageCutDialog.BitmapCallback cutListener = dialog.callback;
                    if (cutListener != null) {
                        cutListener.onBitmapReady(bitmap);
                    }
                    dialog.dismiss();
                }
                break;
        }
    }
}
