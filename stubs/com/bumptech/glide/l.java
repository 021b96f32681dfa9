// Stands for com.bumptech.glide.RequestBuilder<Drawable> (b = centerCrop, l = dontAnimate,
// B = into(ImageView)); made from a real builder through RequestBuilder's copy constructor.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public class l extends RequestBuilder<Drawable> {
    public l(RequestBuilder<Drawable> other) {
        super(Drawable.class, other);
    }

    public Object b() {
        return centerCrop();
    }

    public Object l() {
        return dontAnimate();
    }

    public ViewTarget<ImageView, Drawable> B(ImageView view) {
        return into(view);
    }
}
