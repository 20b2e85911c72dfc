/*
 * Runs one of four deferred UI or ad actions, picked by the type code its constructor sets, with
 * untyped fields cast back in run. Type 0 loads a reward video through AdManager2. Type 1 sizes
 * the GIF preview in GifEditFragment to fit its edit layout and hides the loading view. Type 2
 * places the QR code image inside the theme background using the frame's fractional position, and
 * type 3 shows a finished QR bitmap and hides its loading view.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.databinding.FragmentGifEditBinding;
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditWorkspaceView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import qrcode.QrCodeFrameConfig;
import qrcode.QrCodePosition;

public final class UiTask implements Runnable {
   public final int type;
   public final Object arg1;
   public final Object arg2;
   public final Object target;

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            ((AdManager2)this.target).loadRewardVideoAd2((Context)this.arg1, (String)this.arg2);
            return;
         case 1:
            GifEditFragment fragment = (GifEditFragment)this.target;
            Ref.FloatRef intrinsicHeight = (Ref.FloatRef)this.arg1;
            Ref.FloatRef intrinsicWidth = (Ref.FloatRef)this.arg2;
            // Each check throws with the given name if its value is null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(intrinsicHeight, "$intrinsicHeight");
            Intrinsics.checkNotNullParameter(intrinsicWidth, "$intrinsicWidth");
            FragmentGifEditBinding binding = fragment.binding;
            // binding is re-read before each use. If it is null,
            // throwUninitializedPropertyAccessException throws, so the throw null after it is
            // never reached.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            float maxHeight = (float)binding.editLayout.getMeasuredHeight();
            float height = intrinsicHeight.element;
            // Scale down to the available height, keeping the aspect ratio
            if (height > maxHeight) {
               // Example: with maxHeight 800, intrinsicHeight 1000 and intrinsicWidth 600, height
               // becomes 800 and width becomes 600 * 0.8 = 480. An image no taller than the layout
               // keeps its size, and width is never capped on its own.
               intrinsicHeight.element = maxHeight;
               // The FloatRefs are changed in place, so every holder of these objects sees the
               // scaled size.
               intrinsicWidth.element *= maxHeight / height;
            }

            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ViewGroup.LayoutParams layoutParams = binding.ivGif.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.ivGif.layoutParams");
            // The int cast truncates, e.g. 480.9 becomes 480.
            layoutParams.width = (int)intrinsicWidth.element;
            layoutParams.height = (int)intrinsicHeight.element;
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.ivGif.setLayoutParams(layoutParams);
            Intrinsics.stringPlus("onResourceReady: ", fragment.isTextColorMenuShown);
            // Set to true each time the image is sized.
            fragment.isTextColorMenuShown = true;
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // 8 is View.GONE, so the loading view is hidden and also takes no layout space.
            binding.loadingView.setVisibility(8);
            return;
         case 2:
            QRCodeEditWorkspaceView workspaceView = (QRCodeEditWorkspaceView)this.target;
            QrCodeFrameConfig config = (QrCodeFrameConfig)this.arg1;
            Bitmap qrBitmap = (Bitmap)this.arg2;
            // The background must already be measured, since its current size scales the frame,
            // and a zero size gives a zero-size QR image.
            int backgroundWidth = workspaceView.themeBackground.getWidth();
            int backgroundHeight = workspaceView.themeBackground.getHeight();
            QrCodePosition position = config.getQrFrame();
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(workspaceView.qrCodeImage.getLayoutParams());
            // Frame values are fractions of the background. For example, a 1000x800 background
            // with width 0.5, height 0.4, top 0.25 and left 0.1 gives a 500x320 image, a top
            // margin of 200 and a left margin of 100.
            params.width = (int)((float)backgroundWidth * position.getWidth());
            params.height = (int)((float)backgroundHeight * position.getHeight());
            params.topMargin = (int)((float)backgroundHeight * position.getTop());
            params.leftMargin = (int)((float)backgroundWidth * position.getLeft());
            // Both constraints point at the same view id, so the margins are measured from that
            // view's top and start edges.
            params.topToTop = 2131296943;
            params.startToStart = 2131296943;
            workspaceView.qrCodeImage.setLayoutParams(params);
            workspaceView.qrCodeImage.setImageBitmap(qrBitmap);
            return;
         default:
            QRCodeEditWorkspaceView qrView = (QRCodeEditWorkspaceView)this.target;
            Bitmap bitmap = (Bitmap)this.arg1;
            FrameLayout loadingView = (LoadingView)this.arg2;
            qrView.qrCodeImage.setImageBitmap(bitmap);
            // 8 is View.GONE. The bitmap is set first, so the image is in place when the loading
            // view goes away.
            loadingView.setVisibility(8);
      }
   }

   public UiTask(AdManager2 adManager2, Context context, String codeId) {
      this.type = 0;
      this.target = adManager2;
      this.arg1 = context;
      this.arg2 = codeId;
   }

   public UiTask(GifEditFragment gifEditFragment, Ref.FloatRef intrinsicHeight, Ref.FloatRef intrinsicWidth) {
      this.type = 1;
      this.target = gifEditFragment;
      this.arg1 = intrinsicHeight;
      this.arg2 = intrinsicWidth;
   }

   public UiTask(QRCodeEditWorkspaceView qrCodeEditWorkspaceView, QrCodeFrameConfig config, Bitmap qrBitmap) {
      this.type = 2;
      this.target = qrCodeEditWorkspaceView;
      this.arg1 = config;
      this.arg2 = qrBitmap;
   }

   public UiTask(QRCodeEditWorkspaceView qrCodeEditWorkspaceView, Bitmap qrBitmap, LoadingView loadingView) {
      this.type = 3;
      this.target = qrCodeEditWorkspaceView;
      this.arg1 = qrBitmap;
      this.arg2 = loadingView;
   }
}
