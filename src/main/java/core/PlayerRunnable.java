package core;

import app.cinema.ui.PlayerTask;

import com.brasatia.cinema.PlayerActivity;

/**
 * The player screen's one-shot posted jobs, run by PlayerTask with the same kind: 1 the cast
 * sheet asked for by the launch, 2 fade the lock button, 3 fit the controls bar, 4 load timeout,
 * 5 stall check, 6 sleep timer.
 */
public final class PlayerRunnable implements Runnable {
    public final PlayerTask task;

    public PlayerRunnable(PlayerActivity activity, int kind) {
        this.task = new PlayerTask(activity, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
