/*
 * Coroutine body that totals the bytes held in the settings screen's cache directories and returns
 * the sum boxed as a Long. invoke builds a fresh instance bound to the given continuation through
 * create, then runs it, so each launch starts with its own state.
 */
package app.cinema.ui;

import android.content.Context;

import com.brasatia.cinema.SettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class CacheSizeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity this$0;

    public CacheSizeCalculator(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheSizeCalculator(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheSizeCalculator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f2.f_2.x(obj);
        Context context = this.this$0;
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        long cacheSize = SettingsActivity.directorySize(cacheDir);
        File externalCacheDir = context.getExternalCacheDir();
        // Without external storage getExternalCacheDir() returns null and that part counts as 0.
        // For example, 2,000,000 internal bytes and no external directory give 2,000,000.
        long externalCacheSize = externalCacheDir != null ? SettingsActivity.directorySize(externalCacheDir) : 0L;
        return new Long(cacheSize + externalCacheSize);
    }
}
