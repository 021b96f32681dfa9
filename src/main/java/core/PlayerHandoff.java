package core;

import androidx.media3.exoplayer.ExoPlayer;

import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlaybackStats;
import app.cinema.ui.PlayerListener;
import app.cinema.ui.VodDetail;

import handoff.HandoffEntry;

/**
 * Keeps a running player between two screens of the same title, so playback goes on without a
 * new load. One entry at most; take hands it over once and only for its own title.
 */
public final class PlayerHandoff {
    /** The title playing in picture-in-picture, or 0. */
    public static int activeVodId;
    /** A detail loaded by the screen that opened the player, for the player to reuse. */
    public static VodDetail pendingDetail;
    public static HandoffEntry entry;

    private PlayerHandoff() {
    }

    /** An entry left before is released, so no player is leaked. */
    public static void store(ExoPlayer player, PlayerListener listener, PlayInfo source, VodDetail detail, int speedIndex,
            PlaybackStats stats) {
        HandoffEntry previous = entry;
        if (previous != null && previous.player != player) {
            ((ExoPlayer) previous.player).release();
        }
        if (listener != null) {
            player.removeListener(listener);
        }
        entry = new HandoffEntry(player, listener, source, detail, speedIndex, stats, source.playId);
    }

    public static HandoffEntry take(int vodId) {
        HandoffEntry found = entry;
        if (found == null || found.vodId != vodId) {
            return null;
        }
        entry = null;
        return found;
    }
}
