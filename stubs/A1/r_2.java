// Stands for androidx.media3.session.legacy.MediaMetadataCompat (s = PREFERRED_DESCRIPTION_ORDER).
package A1;

import androidx.media3.session.legacy.MediaMetadataCompat;

/**
 * Holds the library's own array rather than a copy.
 */
public final class r_2 {
    public static final String[] s = MediaMetadataCompat.PREFERRED_DESCRIPTION_ORDER;

    private r_2() {}
}
