/*
 * Adds up the bytes used by the app's internal cache directory and its external cache directory,
 * measuring each with ProfileFragment.calculateSize, and returns the sum from j as a Long.
 */
package app.cinema.ui;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCacheSizeCalculator extends C3.j_2 implements I3.p_2 {
	public final ProfileFragment helper;

	public final Context context;

	public ProfileCacheSizeCalculator(final A3.d_2 continuation, final Context context, final ProfileFragment helper) {
		super(2, continuation);
		this.helper = helper;
		this.context = context;
	}

	@Override
	public final A3.d_2 a(final Object o, final A3.d_2 continuation) {
		final ProfileFragment helper = this.helper;
		// Each run gets a fresh instance holding the same context and fragment; the scope argument
		// is not kept.
		return new ProfileCacheSizeCalculator(continuation, this.context, helper);
	}

	@Override
	public final Object i(final Object o, final Object o2) {
		return ((ProfileCacheSizeCalculator) this.a((S3.w_2) o, (A3.d_2) o2)).j(w3.h_2.a);
	}

	@Override
	public final Object j(final Object o) {
		f2.f_2.x(o);
		final Context context = this.context;
		final File cacheDir = context.getCacheDir();
		Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
		this.helper.getClass();
		final long calculateSize = ProfileFragment.calculateSize(cacheDir);
		final File externalCacheDir = context.getExternalCacheDir();
		// getExternalCacheDir returns null when shared storage is unavailable, and that case
		// counts as 0; e.g. 4096 internal bytes with no external directory gives 4096.
		final long calculateSize2 = externalCacheDir != null ? ProfileFragment.calculateSize(externalCacheDir) : 0L;
		return new Long(calculateSize + calculateSize2);
	}
}
