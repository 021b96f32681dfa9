// Stands for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface e0_2 extends ViewModelStoreOwner {
}
