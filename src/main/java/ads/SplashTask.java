/*
 * Defers one AdManager2 ad load as a Runnable. The six-argument constructor stores a caller-chosen
 * type for native express loads, and the five-argument one fixes type 2 for a splash load. run
 * casts the stored context and listener back and calls the matching AdManager2 method.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.listener.TTNativeExpressAdListener;

public final class SplashTask implements Runnable {
   public final int type;
   public final AdManager2 manager;
   public final Object context;
   public final Object listener;
   public final int timeout;
   public final String codeId;

   @Override
   public final void run() {
      // Type 0 calls loadNativeExpressAds and type 1 calls loadNativeExpressAd2. Any other value,
      // including 2 or more passed to the first constructor, goes to loadSplashAd2, where the
      // casts to Activity and CSJSplashAdListener throw if the stored objects have other types.
      switch(this.type) {
         case 0:
            this.manager.loadNativeExpressAds((Context)this.context, this.timeout, this.codeId, (TTNativeExpressAdListener)this.listener);
            return;
         case 1:
            this.manager.loadNativeExpressAd2((Context)this.context, this.timeout, this.codeId, (TTNativeExpressAdListener)this.listener);
            return;
         default:
            this.manager.loadSplashAd2((Activity)this.context, this.codeId, (TTAdNative.CSJSplashAdListener)this.listener, this.timeout);
      }
   }

   public SplashTask(AdManager2 manager, Context context, int timeout, String codeId, TTNativeExpressAdListener listener, int type) {
      this.type = type;
      this.manager = manager;
      this.context = context;
      this.timeout = timeout;
      this.codeId = codeId;
      this.listener = listener;
   }

   /**
    * The timeout comes last here and in the loadSplashAd2 call, but it comes second in the native
    * express constructor.
    */
   public SplashTask(AdManager2 adManager2, Activity activity, String s, TTAdNative.CSJSplashAdListener cSJSplashAdListener, int i2) {
      this.type = 2;
      this.manager = adManager2;
      this.context = activity;
      this.codeId = s;
      this.listener = cSJSplashAdListener;
      this.timeout = i2;
   }
}
