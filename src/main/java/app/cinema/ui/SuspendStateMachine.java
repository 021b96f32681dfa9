/*
 * Carries LineManager.probeAll across suspension: j stores the resumed result, sets the top bit of
 * label and calls probeAll again with itself.
 */
package app.cinema.ui;

public final class SuspendStateMachine extends C3.c_2 {
    public final LineManager owner;
    public Object result;
    public int label;
    public LineManager savedState;

    public SuspendStateMachine(LineManager owner, A3.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeAll(null, this);
    }
}
