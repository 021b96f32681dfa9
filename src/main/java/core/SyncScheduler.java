package core;

import app.cinema.ui.SyncManager;

/**
 * Schedules a cloud sync of one table ("fav" or "hist") for signed-in users.
 */
public final class SyncScheduler {
    private SyncScheduler() {
    }

    public static void schedule(String table) {
        SyncManager.INSTANCE.scheduleSync(table);
    }
}
