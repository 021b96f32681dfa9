package app.constraints;

import U3.q_2;
import U3.r_2;

import b2.a_2;
import b2.b_2;
import b2.c_2;

/**
 * Sends the controller's constraint state to a channel when the tracked value changes.
 */
public final class ConstraintListener {
    public final r_2 callback;
    public final ConstraintController controller;

    public ConstraintListener(ConstraintController controller,
                             r_2 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Called when the tracked value changes.
     */
    public final void onValueChanged(Object newValue) {
        c_2 state;
        // Runs on every tracker change, so repeated values send repeated states.
        ConstraintController controller = this.controller;
        // A valid value sends a b_2 carrying the controller's limit; otherwise, the shared a_2.a
        // instance is sent.
        if(controller.isValueValid(newValue)) {
            state = new b_2(controller.getLimit());
        } else {
            state = a_2.a;
        }
        ((q_2) this.callback).j(state);
    }
}
