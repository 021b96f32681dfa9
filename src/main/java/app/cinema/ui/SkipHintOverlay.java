/*
 * Holds a hint view added to container, along with its elapsed-seconds count; updateSkipText
 * renders the count and dismiss tears everything down once.
 */
package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SkipHintOverlay {
    public int elapsedSeconds;
    public boolean dismissed;
    public FrameLayout hintView;
    public final FrameLayout container;
    public final I3.l listener;
    public final Handler handler;

    public SkipHintOverlay(FrameLayout frameLayout, Q3.p_2 callback) {
        this.container = frameLayout;
        this.listener = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The value of i - elapsedSeconds picks the form: at 2 or more the text comes from B.i_2.g
     * with elapsed and two fixed strings at full opacity, otherwise it is elapsed plus "s" at 0.7;
     * with i = 5, elapsed 3 gives full opacity and elapsed 4 gives the dimmed form.
     */
    public static final void updateSkipText(TextView textView, SkipHintOverlay skipHintOverlay, int i) {
        int elapsed = skipHintOverlay.elapsedSeconds;
        textView.setText(i - elapsed >= 2 ? B.i_2.g(elapsed, "\u8df3\u8fc7 ", "s") : elapsed + "s");
        textView.setAlpha(i - skipHintOverlay.elapsedSeconds >= 2 ? 1.0f : 0.7f);
    }

    /**
     * The dismissed flag makes this run only once; all pending handler callbacks are cleared
     * before the view is removed, and appAd goes to listener.d only when z is true.
     */
    public final void dismiss(AppAd appAd, boolean z) {
        if (!this.dismissed) {
            this.dismissed = true;
            this.handler.removeCallbacksAndMessages(null);
            FrameLayout frameLayout = this.hintView;
            if (frameLayout != null) {
                this.container.removeView(frameLayout);
            }
            if (z) {
                this.listener.d(appAd);
            }
        }
    }
}
