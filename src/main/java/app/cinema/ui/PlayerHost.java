package app.cinema.ui;

import android.app.Activity;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * What a screen provides to code needing its player, titles and fullscreen state.
 */
public interface PlayerHost {
    String getTitle();

    String getEpisodeName();

    Activity getActivity();

    void exitFullscreen();

    boolean isFullscreen();

    void enterFullscreen();

    String getVideoUrl();

    z1.t_2 trackInfo();

    ExoPlayer getPlayer();
}
