// Stands for androidx.lifecycle.LifecycleCoroutineScope: hands on to the owner's real lifecycleScope.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class p_2 extends LifecycleCoroutineScope implements S3.w_2 {
    public final LifecycleCoroutineScope real;

    public p_2(LifecycleCoroutineScope real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return real.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
