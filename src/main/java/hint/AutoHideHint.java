package hint;

import android.view.View;

import timer.AutoHideTimer;

/**
 * The player screen's next-episode hint (AutoHideTimer); a click plays the next episode.
 */
public final class AutoHideHint extends AutoHideTimer {
    public AutoHideHint(View view, I3.a_2 onClick) {
        super(view, onClick);
    }
}
