// Stands in for Glide's static entry points (minified name com.bumptech.glide.c_2): f is Glide.with(View), c the RequestManagerRetriever of a context.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class c_2 {
    private c_2() {
    }

    @NonNull
    public static RequestManagerRetriever c(@NonNull Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }

    @NonNull
    public static RequestManager f(@NonNull View view) {
        return Glide.with(view);
    }
}
