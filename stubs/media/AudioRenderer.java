// Stands for androidx.media3.exoplayer.audio.MediaCodecAudioRenderer as its audio sink listener
// sees it (renamed; eventDispatcher = its event dispatcher).
package media;

public final class AudioRenderer {
    public final audio.EventDispatcher eventDispatcher;

    public AudioRenderer(audio.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
