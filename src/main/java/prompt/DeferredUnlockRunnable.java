package prompt;

import com.brasatia.cinema.PlayerActivity;

/**
 * Replays an unlock prompt asked for while in picture-in-picture, once PiP has ended.
 */
public final class DeferredUnlockRunnable implements Runnable {
    public final PlayerActivity activity;
    public final boolean immediate;
    public final int kind;

    public DeferredUnlockRunnable(PlayerActivity activity, boolean immediate, int kind) {
        this.activity = activity;
        this.immediate = immediate;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showUnlock(immediate);
        }
    }
}
