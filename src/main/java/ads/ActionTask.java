/*
 * Packages one deferred call as a Runnable. Each constructor fixes a type code and stores a
 * receiver and three arguments in untyped fields. run switches on that code, casts the fields back
 * and makes the call. Codes 0 and 1 load a banner or a full-screen video ad through AdManager2,
 * and any other code loads an avatar image into an ImageView, so the constructor used decides
 * which casts in run succeed.
 */
package ads;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.adapter.PostNineGridAdapter;

import ad.listener.BannerAdCallback;
import ad.listener.InterstitialAdCallback;
import app.avatar2.AvatarImage;
import app.dialog3.AvatarRequestManager;

public final class ActionTask implements Runnable {
   /**
    * 0 means banner load, 1 means full-screen video load and 2 means image load; run sends every
    * value other than 0 and 1 to the image case.
    */
   public final int type;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object target;

   @Override
   public final void run() {
      AdManager2 manager;
      Activity activity;
      String codeId;
      BannerAdCallback bannerAdCallback;
      switch(this.type) {
         case 0:
            manager = (AdManager2)this.target;
            activity = (Activity)this.arg1;
            codeId = (String)this.arg2;
            bannerAdCallback = (BannerAdCallback)this.arg3;
            manager.loadBannerAd(activity, codeId, bannerAdCallback);
            return;
         case 1:
            manager = (AdManager2)this.target;
            activity = (Activity)this.arg1;
            codeId = (String)this.arg2;
            InterstitialAdCallback interstitialAdCallback = (InterstitialAdCallback)this.arg3;
            manager.loadFullScreenVideoAd(activity, codeId, interstitialAdCallback);
            return;
         default:
            AvatarImage avatarImage = (AvatarImage)this.arg1;
            ImageView imageView = (ImageView)this.arg2;
            RequestOptions options = (RequestOptions)this.arg3;
            // The object Glide.with returns is cast to AvatarRequestManager, so this line throws
            // ClassCastException if Glide hands back any other request manager type.
            AvatarRequestManager requestManager = (AvatarRequestManager)Glide.with(imageView);
            StringBuilder url = new StringBuilder();
            url.append(avatarImage.getUrl());
            // Appends an image-processing query for a width-500 resize in WebP format, e.g.
            // .../a.png becomes .../a.png?x-oss-process=image/resize,w_500/format,webp.
            url.append("?x-oss-process=image/resize,w_500/format,webp");
            requestManager.loadPathTyped(url.toString()).apply(options).placeholder(R.color.placeholderColor).into(imageView);
      }
   }

   /**
    * Constructor for type 1. The type 0 constructor below has the same shape but takes a
    * BannerAdCallback, so the callback's static type picks the overload.
    */
   public ActionTask(AdManager2 adManager2, Activity activity, String codeId, InterstitialAdCallback interstitialAdCallback) {
      this.type = 1;
      this.target = adManager2;
      this.arg1 = activity;
      this.arg2 = codeId;
      this.arg3 = interstitialAdCallback;
   }

   public ActionTask(PostNineGridAdapter postNineGridAdapter, AvatarImage avatarImage, ImageView imageView, RequestOptions options) {
      this.type = 2;
      this.target = postNineGridAdapter;
      this.arg1 = avatarImage;
      this.arg2 = imageView;
      this.arg3 = options;
   }

   public ActionTask(AdManager2 adManager2, Activity activity, String s, BannerAdCallback bannerAdCallback) {
      this.type = 0;
      this.target = adManager2;
      this.arg1 = activity;
      this.arg2 = s;
      this.arg3 = bannerAdCallback;
   }
}
