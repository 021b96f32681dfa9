// R8 lambda (Runnable) merged into Q2: kind 4 = the splash ad's one-second skip countdown tick.
package Q2;

public final class a_2 implements Runnable {
    public final Object controller;
    public final Object view;
    public final Object arg;
    public final int kind;

    public a_2(Object controller, Object view, Object arg, int kind) {
        this.controller = controller;
        this.view = view;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("splash ad countdown tick (kind " + kind + ") is not rebuilt");
    }
}
