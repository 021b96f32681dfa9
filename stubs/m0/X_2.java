// Stands for androidx.media3.common.Player.Listener: the real callbacks reach the renamed ones.
package m0;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public interface X_2 extends Player.Listener {
    default void Q(boolean isPlaying) {}
    default void a(S_2 error) {}
    default void b(u0_2 videoSize) {}
    default void g(int state) {}
    default void r(i0_2 timeline, int reason) {}
    default void t(int reason, Y_2 oldPosition, Y_2 newPosition) {}
    default void h(Z_2 player, W_2 events) {}
    default void d(int value) {}
    default void D(o0_2 value) {}
    default void y(e_2 audioAttributes) {}
    default void o(o0.c_2 cueGroup) {}
    default void e(boolean value) {}
    default void M(N_2 metadata) {}

    @Override default void onIsPlayingChanged(boolean isPlaying) { Q(isPlaying); }
    @Override default void onPlayerError(PlaybackException error) { a(S_2.of(error)); }
    @Override default void onVideoSizeChanged(VideoSize videoSize) { b(new u0_2(videoSize)); }
    @Override default void onPlaybackStateChanged(int state) { g(state); }
    @Override default void onTimelineChanged(Timeline timeline, int reason) { r(new i0_2(timeline), reason); }
    @Override default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        t(reason, new Y_2(oldPosition), new Y_2(newPosition));
    }
    @Override default void onEvents(Player player, Player.Events events) {
        h(player instanceof Z_2 ? (Z_2) player : new g_2(player), new W_2(events));
    }
    @Override default void onCues(CueGroup cueGroup) { o(new o0.c_2(cueGroup)); }
    @Override default void onMetadata(Metadata metadata) { M(new N_2(metadata)); }
}
