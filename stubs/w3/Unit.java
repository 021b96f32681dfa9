// Stands for kotlin.Unit (a = INSTANCE); the value is the real kotlin.Unit.INSTANCE.
package w3;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
