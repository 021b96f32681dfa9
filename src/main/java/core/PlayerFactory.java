package core;

import android.content.Context;

import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlaybackUtils;

import exo.PlayerImpl;

/**
 * Builds the player for a source (PlaybackUtils: HLS ad filter, video cache, referer) and its
 * media item.
 */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    /** referer is sent with every request of the stream. */
    public static PlayerImpl create(Context context, String referer) {
        return PlaybackUtils.createPlayer(context, referer);
    }

    public static m0.I_2 mediaItem(PlayInfo source) {
        return PlaybackUtils.buildMediaItem(source);
    }
}
