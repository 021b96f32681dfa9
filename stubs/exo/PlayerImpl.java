// Stands for androidx.media3.exoplayer.ExoPlayerImpl (renamed, readable members on the real player).
package exo;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import java.util.ArrayList;
import java.util.List;

import media.VideoDimensions;

public class PlayerImpl extends media.PlayerBase {
    /** Adding here adds a real Player.Listener. */
    public final Listeners listeners = new Listeners();
    /** The last video size the player reported. */
    public volatile VideoDimensions videoSize;

    public PlayerImpl(Player player) {
        super(player);
        this.videoSize = new VideoDimensions(player.getVideoSize());
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize size) {
                videoSize = new VideoDimensions(size);
            }
        });
    }

    public final class Listeners {
        public boolean add(Player.Listener listener) {
            addListener(listener);
            return true;
        }

        public void a(Player.Listener listener) {
            addListener(listener);
        }

        public boolean remove(Player.Listener listener) {
            removeListener(listener);
            return true;
        }
    }

    public int playbackState() { return getPlaybackState(); }

    public long currentPositionMs() { return getCurrentPosition(); }

    public long durationMs() { return getDuration(); }

    public m0.S_2 playerError() { return m0.S_2.of(b.getPlayerError()); }

    public void setSpeed(float speed) { setPlaybackSpeed(speed); }

    /** Checks that the call comes on the player's application thread, as the real player does. */
    public void verifyThread() {
        if (android.os.Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public void setMediaItems(List<MediaItem> items) {
        ArrayList<MediaItem> real = new ArrayList<>();
        for (Object item : items) real.add((MediaItem) m0.I_2.unwrap(item));
        super.setMediaItems(real);
    }
}
