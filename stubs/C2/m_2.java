// Stands for androidx.media3.datasource.DataSourceBitmapLoader (context; the boolean the shrinker
// kept is not used by the real loader).
package C2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;
import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every BitmapLoader call goes to a loader built from the context alone.
 */
public final class m_2 implements BitmapLoader {
    public final DataSourceBitmapLoader real;

    public m_2(Context context, boolean unused) {
        this.real = new DataSourceBitmapLoader(context);
    }

    @Override public boolean supportsMimeType(String mimeType) { return real.supportsMimeType(mimeType); }
    @Override public ListenableFuture<Bitmap> decodeBitmap(byte[] data) { return real.decodeBitmap(data); }
    @Override public ListenableFuture<Bitmap> loadBitmap(Uri uri) { return real.loadBitmap(uri); }
}
