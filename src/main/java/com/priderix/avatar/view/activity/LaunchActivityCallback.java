package com.priderix.avatar.view.activity;

public interface LaunchActivityCallback {
    void onAdLoaded();

    void onAdFinished();
}
