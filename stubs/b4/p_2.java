// R8 lambda (kotlin Function0) merged into b4: kind 1 = the skip dialog's done callback, which runs
// the wrapped DetailActionLambda.
package b4;

import app.cinema.ui.DetailActionLambda;

public final class p_2 implements I3.a_2 {
    public final DetailActionLambda target;
    public final int kind;

    public p_2(DetailActionLambda target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return target.b();
    }
}
