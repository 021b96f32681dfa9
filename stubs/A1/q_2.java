// Stands for androidx.media3.session.legacy.MediaDescriptionCompat (mediaId, title, subtitle,
// description, icon bitmap, icon uri, extras, media uri), built through its real Builder.
package A1;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class q_2 {
    public final MediaDescriptionCompat real;

    public q_2(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap,
            Uri iconUri, Bundle extras, Uri mediaUri) {
        this.real = new MediaDescriptionCompat.Builder()
                .setMediaId(mediaId)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setIconBitmap(iconBitmap)
                .setIconUri(iconUri)
                .setExtras(extras)
                .setMediaUri(mediaUri)
                .build();
    }
}
