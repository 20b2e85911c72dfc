package com.priderix.avatar.view.activity;

import ad.listener.SplashAdCallback;

/**
 * The launch screen as the splash ad helpers cast their SplashAdCallback: an ad is on screen
 * (onAdLoaded), or the splash is over (onAdFinished: shown and closed, failed or skipped).
 */
public interface LaunchActivityCallback extends SplashAdCallback {
}
