/*
 * Totals the bytes of the activity's internal cache directory plus its external cache directory,
 * using SettingsActivity.directorySize for each. Calling i builds a fresh instance through a,
 * bound to the same activity, and runs j on it, which does the whole count in one pass and returns
 * the sum as a boxed Long.
 */
package app.cinema.ui;

import com.brasatia.cinema.SettingsActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSizeCoroutine extends C3.j_2 implements I3.p_2 {
    public final SettingsActivity activity;

    public CacheSizeCoroutine(SettingsActivity settingsActivity, A3.d_2 continuation) {
        super(2, continuation);
        this.activity = settingsActivity;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new CacheSizeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((CacheSizeCoroutine) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        File cacheDir = this.activity.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        long directorySize = SettingsActivity.directorySize(cacheDir);
        // getExternalCacheDir can return null when shared storage is unavailable; that case counts
        // as 0 bytes rather than failing.
        File externalCacheDir = this.activity.getExternalCacheDir();
        // Boxed because j returns Object. Example: internal 2,000,000 bytes and no external dir
        // gives 2,000,000.
        return new Long(directorySize + (externalCacheDir != null ? SettingsActivity.directorySize(externalCacheDir) : 0L));
    }
}
