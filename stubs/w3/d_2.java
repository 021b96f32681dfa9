// Stands for kotlin.Result (the boxed form; a = exceptionOrNull, isFailure). The real class can't
// be made from Java, so this box holds the same value.
package w3;

public final class d_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        return c_2.exceptionOf(value);
    }

    public boolean isFailure() {
        return c_2.exceptionOf(value) != null;
    }

    @Override
    public String toString() {
        return value instanceof c_2 ? value.toString() : "Success(" + value + ")";
    }
}
