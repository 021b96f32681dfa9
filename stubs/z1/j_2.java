// Stands for androidx.media3.session.LegacyConversions (a = the folder type conversion, d = the
// queue id of a media item index).
package z1;

import androidx.media3.common.MediaMetadata;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class j_2 {
    /** The legacy "no folder" value. */
    public static final int a = 0;

    private j_2() {}

    /** Converts a media3 folder type to the legacy BT folder type. */
    public static long a(Integer folderType) {
        switch (folderType) {
            case MediaMetadata.FOLDER_TYPE_MIXED: return MediaDescriptionCompat.BT_FOLDER_TYPE_MIXED;
            case MediaMetadata.FOLDER_TYPE_TITLES: return MediaDescriptionCompat.BT_FOLDER_TYPE_TITLES;
            case MediaMetadata.FOLDER_TYPE_ALBUMS: return MediaDescriptionCompat.BT_FOLDER_TYPE_ALBUMS;
            case MediaMetadata.FOLDER_TYPE_ARTISTS: return MediaDescriptionCompat.BT_FOLDER_TYPE_ARTISTS;
            case MediaMetadata.FOLDER_TYPE_GENRES: return MediaDescriptionCompat.BT_FOLDER_TYPE_GENRES;
            case MediaMetadata.FOLDER_TYPE_PLAYLISTS: return MediaDescriptionCompat.BT_FOLDER_TYPE_PLAYLISTS;
            case MediaMetadata.FOLDER_TYPE_YEARS: return MediaDescriptionCompat.BT_FOLDER_TYPE_YEARS;
            default: throw new IllegalArgumentException("Unrecognized FolderType: " + folderType);
        }
    }

    /** The legacy queue id for a media item index. */
    public static long d(int mediaItemIndex) {
        return mediaItemIndex;
    }
}
