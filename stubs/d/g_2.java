// Stands for an androidx.activity lifecycle observer handed to LifecycleDismissListener
// (a LifecycleEventObserver).
package d;

public interface g_2 extends androidx.lifecycle.t_2 {
}
