package app.cinema.ui;

import android.app.Activity;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * What a screen provides to code needing its player, titles and fullscreen state.
 * The members are those of core.BackgroundPlaybackHost, which the screen implements, under the
 * names this interface gives them (their order and types match one for one).
 */
public interface PlayerHost extends core.BackgroundPlaybackHost {
    // getTitle() is mediaTitle(): the name clashes with the final Activity.getTitle() of the screen.

    default String getEpisodeName() { return mediaPoster(); }

    default Activity getActivity() { return hostActivity(); }

    default void exitFullscreen() { stopBackgroundPlayback(); }

    default boolean isFullscreen() { return hasNextEpisode(); }

    default void enterFullscreen() { playNextEpisode(); }

    default String getVideoUrl() { return mediaSubtitle(); }

    default z1.t_2 trackInfo() { return mediaSession() instanceof z1.t_2 ? (z1.t_2) mediaSession() : null; }

    default ExoPlayer getPlayer() { return player(); }

    /** The media session running for this screen's player, or null. */
    default z1.Session currentSession() { return trackInfo(); }

    /** Gives up the player when another screen takes over background playback. */
    default void release() { stopBackgroundPlayback(); }
}
