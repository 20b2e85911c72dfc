/*
 * Image target for search-nickname rows that blurs each loaded bitmap and rounds its corners by 5
 * dp before passing it on to BitmapTarget.
 */
package view.holders;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.priderix.avatar.view.adapter.SearchNicknameAdapter;

import imaging.BitmapTarget;

public class BlurredSearchNicknameTarget extends BitmapTarget {
    public BlurredSearchNicknameTarget(SearchNicknameAdapter adapter, ImageView view) {
        super(view);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Scale 1 keeps the full size, the blur radius is 25, and false leaves the incoming bitmap
        // unrecycled.
        Bitmap blurredBitmap = ImageUtils.fastBlur(bitmap, 1.0F, 25.0F, false);
        Bitmap roundedBitmap = ImageUtils.toRoundCorner(blurredBitmap, ConvertUtils.dp2px(5.0F), false);
        super.onBitmapReady(roundedBitmap);
    }
}
