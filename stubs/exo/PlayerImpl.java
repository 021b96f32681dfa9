// Stands for androidx.media3.exoplayer.ExoPlayerImpl (renamed, readable members): an ExoPlayer that
// hands every call on to the real one it wraps.
package exo;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import media.VideoDimensions;

public class PlayerImpl extends media.PlayerBase implements ExoPlayer {
    /** Adding here adds a real Player.Listener. */
    public final Listeners listeners = new Listeners();
    /** The last video size the player reported. */
    public volatile VideoDimensions videoSize;

    public PlayerImpl(ExoPlayer player) {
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
        // This always throws on the wrong thread. ExoPlayerImpl only logs a warning there once
        // setThrowsWhenUsingWrongThread(false) has been called.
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

    public final ExoPlayer exo() {
        return (ExoPlayer) b;
    }

    @Override public androidx.media3.exoplayer.ExoPlaybackException getPlayerError() { return exo().getPlayerError(); }
    @Override public void addAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener arg0) { exo().addAudioOffloadListener(arg0); }
    @Override public void removeAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener arg0) { exo().removeAudioOffloadListener(arg0); }
    @Override public androidx.media3.exoplayer.analytics.AnalyticsCollector getAnalyticsCollector() { return exo().getAnalyticsCollector(); }
    @Override public void addAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener arg0) { exo().addAnalyticsListener(arg0); }
    @Override public void removeAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener arg0) { exo().removeAnalyticsListener(arg0); }
    @Override public int getRendererCount() { return exo().getRendererCount(); }
    @Override public int getRendererType(int arg0) { return exo().getRendererType(arg0); }
    @Override public androidx.media3.exoplayer.Renderer getRenderer(int arg0) { return exo().getRenderer(arg0); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelector getTrackSelector() { return exo().getTrackSelector(); }
    @Override public androidx.media3.exoplayer.source.TrackGroupArray getCurrentTrackGroups() { return exo().getCurrentTrackGroups(); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelectionArray getCurrentTrackSelections() { return exo().getCurrentTrackSelections(); }
    @Override public android.os.Looper getPlaybackLooper() { return exo().getPlaybackLooper(); }
    @Override public androidx.media3.common.util.Clock getClock() { return exo().getClock(); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource arg0) { exo().prepare(arg0); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource arg0, boolean arg1, boolean arg2) { exo().prepare(arg0, arg1, arg2); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> arg0) { exo().setMediaSources(arg0); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> arg0, boolean arg1) { exo().setMediaSources(arg0, arg1); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> arg0, int arg1, long arg2) { exo().setMediaSources(arg0, arg1, arg2); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource arg0) { exo().setMediaSource(arg0); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource arg0, long arg1) { exo().setMediaSource(arg0, arg1); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource arg0, boolean arg1) { exo().setMediaSource(arg0, arg1); }
    @Override public void addMediaSource(androidx.media3.exoplayer.source.MediaSource arg0) { exo().addMediaSource(arg0); }
    @Override public void addMediaSource(int arg0, androidx.media3.exoplayer.source.MediaSource arg1) { exo().addMediaSource(arg0, arg1); }
    @Override public void addMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> arg0) { exo().addMediaSources(arg0); }
    @Override public void addMediaSources(int arg0, java.util.List<androidx.media3.exoplayer.source.MediaSource> arg1) { exo().addMediaSources(arg0, arg1); }
    @Override public void setShuffleOrder(androidx.media3.exoplayer.source.ShuffleOrder arg0) { exo().setShuffleOrder(arg0); }
    @Override public androidx.media3.exoplayer.source.ShuffleOrder getShuffleOrder() { return exo().getShuffleOrder(); }
    @Override public void setPreloadConfiguration(androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration arg0) { exo().setPreloadConfiguration(arg0); }
    @Override public androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration getPreloadConfiguration() { return exo().getPreloadConfiguration(); }
    @Override public void setAudioSessionId(int arg0) { exo().setAudioSessionId(arg0); }
    @Override public int getAudioSessionId() { return exo().getAudioSessionId(); }
    @Override public void setAuxEffectInfo(androidx.media3.common.AuxEffectInfo arg0) { exo().setAuxEffectInfo(arg0); }
    @Override public void clearAuxEffectInfo() { exo().clearAuxEffectInfo(); }
    @Override public void setPreferredAudioDevice(android.media.AudioDeviceInfo arg0) { exo().setPreferredAudioDevice(arg0); }
    @Override public void setSkipSilenceEnabled(boolean arg0) { exo().setSkipSilenceEnabled(arg0); }
    @Override public boolean getSkipSilenceEnabled() { return exo().getSkipSilenceEnabled(); }
    @Override public void setScrubbingModeEnabled(boolean arg0) { exo().setScrubbingModeEnabled(arg0); }
    @Override public boolean isScrubbingModeEnabled() { return exo().isScrubbingModeEnabled(); }
    @Override public void setScrubbingModeParameters(androidx.media3.exoplayer.ScrubbingModeParameters arg0) { exo().setScrubbingModeParameters(arg0); }
    @Override public androidx.media3.exoplayer.ScrubbingModeParameters getScrubbingModeParameters() { return exo().getScrubbingModeParameters(); }
    @Override public void setVideoEffects(java.util.List<androidx.media3.common.Effect> arg0) { exo().setVideoEffects(arg0); }
    @Override public void setVideoScalingMode(int arg0) { exo().setVideoScalingMode(arg0); }
    @Override public int getVideoScalingMode() { return exo().getVideoScalingMode(); }
    @Override public void setVideoChangeFrameRateStrategy(int arg0) { exo().setVideoChangeFrameRateStrategy(arg0); }
    @Override public int getVideoChangeFrameRateStrategy() { return exo().getVideoChangeFrameRateStrategy(); }
    @Override public void setVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener arg0) { exo().setVideoFrameMetadataListener(arg0); }
    @Override public void clearVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener arg0) { exo().clearVideoFrameMetadataListener(arg0); }
    @Override public void setCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener arg0) { exo().setCameraMotionListener(arg0); }
    @Override public void clearCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener arg0) { exo().clearCameraMotionListener(arg0); }
    @Override public androidx.media3.exoplayer.PlayerMessage createMessage(androidx.media3.exoplayer.PlayerMessage.Target arg0) { return exo().createMessage(arg0); }
    @Override public void setSeekParameters(androidx.media3.exoplayer.SeekParameters arg0) { exo().setSeekParameters(arg0); }
    @Override public androidx.media3.exoplayer.SeekParameters getSeekParameters() { return exo().getSeekParameters(); }
    @Override public void setForegroundMode(boolean arg0) { exo().setForegroundMode(arg0); }
    @Override public void setPauseAtEndOfMediaItems(boolean arg0) { exo().setPauseAtEndOfMediaItems(arg0); }
    @Override public boolean getPauseAtEndOfMediaItems() { return exo().getPauseAtEndOfMediaItems(); }
    @Override public androidx.media3.common.Format getAudioFormat() { return exo().getAudioFormat(); }
    @Override public androidx.media3.common.Format getVideoFormat() { return exo().getVideoFormat(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getAudioDecoderCounters() { return exo().getAudioDecoderCounters(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getVideoDecoderCounters() { return exo().getVideoDecoderCounters(); }
    @Override public void setHandleAudioBecomingNoisy(boolean arg0) { exo().setHandleAudioBecomingNoisy(arg0); }
    @Override public void setWakeMode(int arg0) { exo().setWakeMode(arg0); }
    @Override public void setPriority(int arg0) { exo().setPriority(arg0); }
    @Override public void setPriorityTaskManager(androidx.media3.common.PriorityTaskManager arg0) { exo().setPriorityTaskManager(arg0); }
    @Override public boolean isSleepingForOffload() { return exo().isSleepingForOffload(); }
    @Override public boolean isTunnelingEnabled() { return exo().isTunnelingEnabled(); }
    @Override public boolean isReleased() { return exo().isReleased(); }
    @Override public void setImageOutput(androidx.media3.exoplayer.image.ImageOutput arg0) { exo().setImageOutput(arg0); }
}
