/*
 * RxJava Action that runs one of two jobs, chosen by the constructor used. The Long constructor
 * submits a post action for a user. The view-model constructor captures an ImageView as a bitmap,
 * crops it to at most one screen starting from a horizontal offset, and optionally overlays a
 * bitmap decoded from the text. It then saves the result as a PNG in the camera directory and
 * signals the view model. The fields are typed Object so both jobs can share them, and run() casts
 * them back according to kind.
 */
package app.history;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import app.api.ApiServices;
import app.storage.AppPaths;

import io.reactivex.functions.Action;

import java.io.IOException;
import java.util.Objects;

public final class SocialTask implements Action {
    /**
     * 0 for the post action and 1 for the capture job; set only by the constructors.
     */
    public final int kind;
    public final Object owner;
    public final String text;
    public final Object target;
    public final int offset;

    @Override
    public final void run() throws IOException {
        switch (kind) {
            case 0: {
                Long userId = (Long) owner;
                Long postId = (Long) target;
                String defaultStr = text;
                int defaultInt = offset;
                // The request runs synchronously and its response is discarded; an IOException
                // propagates out of run().
                ApiServices.ApiClientHolder.getAvatarSecondService()
                        .submitPostAction(userId, postId, defaultStr, defaultInt).execute();
                return;
            }

            default: {
                SmallEarsWallpaperViewModel vm = (SmallEarsWallpaperViewModel) owner;
                ImageView imageView = (ImageView) target;
                int x = offset;
                String defaultTxt = text;
                Objects.requireNonNull(vm);

                Bitmap viewBitmap = ConvertUtils.view2Bitmap(imageView);
                int captureHeight = ScreenUtils.getScreenHeight();
                int captureWidth = ScreenUtils.getScreenWidth();

                // Clamps the crop width so it stays inside the bitmap. With a 1080-wide screen, a
                // 2000-wide bitmap and offset 1200, the width becomes 2000 - 1200 = 800.
                if (captureWidth + x > viewBitmap.getWidth()) {
                    captureWidth = viewBitmap.getWidth() - x;
                }
                // Height is capped at the bitmap's height, and the crop always starts at row 0.
                if (captureHeight > viewBitmap.getHeight()) {
                    captureHeight = viewBitmap.getHeight();
                }

                Bitmap cropped = Bitmap.createBitmap(viewBitmap, x, 0, captureWidth, captureHeight);
                Bitmap watermark = null;
                if (!TextUtils.isEmpty(defaultTxt)) {
                    watermark = vm.decodeBitmap(defaultTxt);
                    watermark.getWidth();
                    watermark.getHeight();
                    // Scales the overlay uniformly so its width matches the crop: a 400-wide
                    // overlay over an 800-wide crop gives a ratio of 2.0, doubling both sides.
                    float ratio = (float) captureWidth / watermark.getWidth();
                    watermark = ImageUtils.scale(watermark, ratio, ratio, true);
                    watermark.getWidth();
                    watermark.getHeight();
                }

                // The overlay is drawn at the top-left corner at full opacity (alpha 255).
                cropped = ImageUtils.addImageWatermark(cropped, watermark, 0, 0, 255);
                // Naming the file by the current time in milliseconds keeps successive saves
                // apart.
                String saveName = AppPaths.StoragePaths.cameraDir + "/" + TimeUtils.getNowMills() + ".png";
                ImageUtils.save(cropped, saveName, Bitmap.CompressFormat.PNG, true);
                // Asks the system to index the new file so it appears in gallery apps.
                FileUtils.notifySystemToScan(saveName);

                // postValue can be called from a worker thread, unlike setValue.
                vm.isEmptyLiveData.postValue(true);
            }
        }
    }

    public SocialTask(SmallEarsWallpaperViewModel owner, ImageView target, int offset, String text) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
        this.offset = offset;
        this.text = text;
    }

    public SocialTask(Long userId, Long postId, String text, int count) {
        this.kind = 0;
        this.owner = userId;
        this.target = postId;
        this.text = text;
        this.offset = count;
    }
}
