package timer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
}
