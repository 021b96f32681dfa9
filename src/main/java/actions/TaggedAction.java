package actions;

import app.constraints.DispatchLambda;

/**
 * An action of the player's error card, run by DispatchLambda with the same kind (4: copy the
 * error text).
 */
public final class TaggedAction implements I3.a_2 {
    public final DispatchLambda body;

    public TaggedAction(Object target, int kind, Object arg) {
        this.body = new DispatchLambda(target, kind, arg);
    }

    @Override
    public final Object b() {
        return body.b();
    }
}
