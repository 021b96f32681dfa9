// Stands for com.bumptech.glide.load.Transformation (b = transform, a = updateDiskCacheKey).
package n2;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import p2.A_2;

public interface l extends Transformation {
    A_2 b(Context context, A_2 resource, int outWidth, int outHeight);

    void a(MessageDigest messageDigest);

    @Override
    default Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return b(context, A_2.of(resource), outWidth, outHeight);
    }

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
