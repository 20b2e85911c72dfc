// Stands in for Glide's CustomTarget (minified name a2.c_2): onResourceReady hands on to f, onLoadCleared to i.
package a2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import b2.b_2;

public abstract class c_2<T> extends CustomTarget<T> {

    public c_2() {
        super();
    }

    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void f(@NonNull T resource, @Nullable b_2<? super T> transition);

    public abstract void i(@Nullable Drawable placeholder);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        f(resource, b_2.of(transition));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        i(placeholder);
    }
}
