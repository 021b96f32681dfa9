/*
 * Starts or stops the holder's loading-dots drawable as a text view enters or leaves the window.
 * It reads the drawable from the shared AttachableTextHolder at each event, so a drawable assigned
 * after this listener was created is still picked up. On attach, the animation restarts only when
 * the adapter's focused flag is set. On detach, any drawable present is stopped.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AttachableTextHolder holder;

    public final EpisodeListAdapter source;

    public final TextView view;

    public AttachStateListener(AttachableTextHolder attachableTextHolder, EpisodeListAdapter episodeListAdapter, TextView textView) {
        this.holder = attachableTextHolder;
        this.source = episodeListAdapter;
        this.view = textView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        DotsLoadingDrawable dotsLoadingDrawable = this.holder.attachment;
        if (dotsLoadingDrawable == null) {
            return;
        }
        // The foreground check keeps a drawable that is no longer shown on the view from animating
        // again.
        if (this.source.focused && this.view.getForeground() == dotsLoadingDrawable) {
            dotsLoadingDrawable.startAnimation();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        DotsLoadingDrawable dotsLoadingDrawable = this.holder.attachment;
        if (dotsLoadingDrawable != null) {
            dotsLoadingDrawable.stopAnimation();
        }
    }
}
