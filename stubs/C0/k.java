// Stands for androidx.media3.exoplayer.hls.HlsManifest (a = multivariantPlaylist, b = mediaPlaylist).
// Built by wrap(); the same real manifest gives the same wrapper.
package C0;

import androidx.media3.exoplayer.hls.HlsManifest;

import java.util.Map;
import java.util.WeakHashMap;

public class k {
    private static final Map<HlsManifest, k> WRAPPERS = new WeakHashMap<>();

    public final HlsManifest real;
    public final D0.l a;
    public final D0.i_2 b;

    protected k(HlsManifest manifest) {
        this.real = manifest;
        this.a = (D0.l) D0.m_2.wrap(manifest.multivariantPlaylist);
        this.b = (D0.i_2) D0.m_2.wrap(manifest.mediaPlaylist);
    }

    /** An HLS manifest comes back as hls.HlsManifestInfo; any other value as it is. */
    public static Object wrap(Object manifest) {
        if (!(manifest instanceof HlsManifest)) return manifest;
        synchronized (WRAPPERS) {
            k wrapper = WRAPPERS.get(manifest);
            if (wrapper == null) {
                wrapper = new hls.HlsManifestInfo((HlsManifest) manifest);
                WRAPPERS.put((HlsManifest) manifest, wrapper);
            }
            return wrapper;
        }
    }
}
