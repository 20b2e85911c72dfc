package com.priderix.avatar.view.activity;

/**
 * What the splash ad helpers report to the launch screen: an ad is on screen, or the splash is
 * over (shown and closed, failed or skipped).
 */
public interface LaunchActivityCallback {

    void onAdLoaded();

    void onAdFinished();
}
