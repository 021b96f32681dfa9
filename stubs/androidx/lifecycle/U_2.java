// Stands for androidx.lifecycle.LifecycleOwnerKt (f = lifecycleScope) merged with
// SavedStateHandleSupport (g = getSavedStateHandlesVM).
package androidx.lifecycle;

public final class U_2 {
    private U_2() {
    }

    public static p_2 f(LifecycleOwner owner) {
        return new p_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static Object g(e0_2 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
