// Stands for kotlin.Unit (a = INSTANCE); the value is the real kotlin.Unit.INSTANCE.
package w3;

public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
