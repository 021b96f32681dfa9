package core;

import android.app.Activity;

import androidx.media3.exoplayer.ExoPlayer;

import session.MediaSessionHolder;

/**
 * What background playback needs from the screen that owns the player: its activity, player and
 * media session, the texts and poster for the notification, and the next-episode and stop hooks.
 */
public interface BackgroundPlaybackHost {
    Activity hostActivity();

    ExoPlayer player();

    MediaSessionHolder mediaSession();

    String mediaTitle();

    String mediaSubtitle();

    String mediaPoster();

    boolean hasNextEpisode();

    void playNextEpisode();

    void stopBackgroundPlayback();
}
