package tasks;

import android.graphics.Bitmap;

import com.brasatia.cinema.PlaybackService;

import w3.b_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback handed to BackgroundPlayback.loadArtwork; the tag picks the branch. 2: the artwork
 * bitmap for url has loaded (or null on failure). It is stored only while url is still the one
 * being shown, and the notification is then rebuilt with it.
 */
public final class ArtworkLoadCallback extends J3.i_2 implements I3.l {
    public final Object owner;
    public final int tag;
    public final Object arg;

    public ArtworkLoadCallback(Object owner, int tag, Object arg) {
        super(1);
        this.owner = owner;
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object d(Object obj) {
        switch (tag) {
            case 2: {
                PlaybackService service = (PlaybackService) owner;
                String url = (String) arg;
                Bitmap bitmap = (Bitmap) obj;
                b_2 cached = service.artworkCache;
                // A failed load keeps the entry with a null bitmap, so the same url is not loaded
                // again.
                if (bitmap != null && cached != null && Intrinsics.areEqual(cached.p, url)) {
                    service.artworkCache = new b_2(url, bitmap);
                    service.refreshNotification();
                }
                return w3.h_2.a;
            }
            default:
                throw new IllegalStateException("Unknown tag " + tag);
        }
    }
}
