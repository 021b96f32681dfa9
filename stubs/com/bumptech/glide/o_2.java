// Stands for com.bumptech.glide.RequestManager (m = load(String)).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

public class o_2 {
    public final RequestManager real;

    public o_2(RequestManager real) {
        this.real = real;
    }

    public static o_2 of(RequestManager real) {
        return new o_2(real);
    }

    public l m(String url) {
        return new l(real.load(url));
    }

    public void clear(Target<?> target) {
        real.clear(target);
    }
}
