// R8-merged class: androidx.core.view.SoftwareKeyboardControllerCompat (view) and Glide's
// DrawableCrossFadeFactory (duration, cross-fade enabled), a TransitionFactory for drawables.
package compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class Options implements TransitionFactory<Drawable> {
    public final View keyboard;
    private final DrawableCrossFadeFactory crossFade;

    public Options(View view) {
        this.keyboard = view;
        this.crossFade = null;
    }

    public Options(int duration, boolean crossFadeEnabled) {
        this.keyboard = null;
        this.crossFade = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
    }

    @Override
    public final Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return crossFade.build(dataSource, isFirstResource);
    }
}
