// Stands for androidx.work.impl.constraints.ConstraintListener (onStateChanged =
// onConstraintChanged).
package constraints;

import androidx.work.impl.constraints.ConstraintListener;

public interface StateListener extends ConstraintListener<Object> {
    void onStateChanged(Object state);

    @Override
    default void onConstraintChanged(Object state) {
        onStateChanged(state);
    }
}
