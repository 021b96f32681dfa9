/*
 * Relays selected player events to PlaybackService.scheduleUpdate, holding the service for as long
 * as this listener lives.
 */
package app.cinema.ui;

import com.brasatia.cinema.PlaybackService;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationUpdateListener implements m0.X_2 {
    public final PlaybackService service;

    public NotificationUpdateListener(PlaybackService playbackService) {
        this.service = playbackService;
    }

    @Override
    public final void h(m0.Z_2 player, m0.W_2 events) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Only these event ids trigger scheduleUpdate. All other player events are ignored.
        int[] eventTypes = {7, 5, 4, 14, 10};
        if (events.a.a(eventTypes)) {
            // The service is called at most once per callback, however many of the listed events
            // arrive together.
            this.service.scheduleUpdate();
        }
    }
}
