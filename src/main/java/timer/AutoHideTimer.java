package timer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * The "next episode" hint near the end of an episode. It hides by itself; shown marks that it
 * has come up for this episode, pinned keeps it up, dismissed means the user closed it (which
 * also stops the automatic next episode).
 */
public class AutoHideTimer {
    public final View view;
    public final I3.a_2 onClick;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideTask = this::hide;
    public boolean shown;
    public boolean pinned;
    public boolean dismissed;

    public AutoHideTimer(View view, I3.a_2 onClick) {
        this.view = view;
        this.onClick = onClick;
        view.setVisibility(View.GONE);
        view.setOnClickListener(v -> {
            hide();
            onClick.b();
        });
        view.setOnLongClickListener(v -> {
            dismissed = true;
            hide();
            return true;
        });
    }

    public final void hide() {
        handler.removeCallbacks(hideTask);
        pinned = false;
        view.animate().cancel();
        view.setVisibility(View.GONE);
    }

    /** Drops the pending auto-hide and hides the hint. */
    public final void cancel() {
        hide();
    }

    /**
     * The player's 1 s tick: in the last 15 s of an episode the hint shows the next episode's
     * label once and hides itself after 5 s unless pinned. A null label (no next episode), an
     * unknown duration or a dismissed hint keeps it hidden.
     */
    public final void update(long position, long duration, String label, boolean autoNext) {
        if (label == null || duration <= 0L || dismissed) {
            hide();
            return;
        }
        if (shown || duration - position > 15000L) {
            return;
        }
        shown = true;
        ((TextView) view).setText(autoNext ? "即将播放：" + label : "点击播放：" + label);
        view.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideTask);
        if (!pinned) {
            handler.postDelayed(hideTask, 5000L);
        }
    }
}
