// Stands for androidx.media3.datasource.DataSpec (a = uri, f = position, g = length, j = customData).
package s0;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Map;

public final class l {
    public final DataSpec real;
    public final Uri a;
    public final long f;
    public final long g;
    public final Object j;

    public l(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map httpRequestHeaders,
            long position, long length, String key, int flags, Object customData) {
        this(new DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .setCustomData(customData)
                .build());
    }

    public l(DataSpec spec) {
        this.real = spec;
        this.a = spec.uri;
        this.f = spec.position;
        this.g = spec.length;
        this.j = spec.customData;
    }

    /** buildUpon() */
    public k a() { return new k(real); }
}
