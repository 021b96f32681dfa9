// Stands for R8 synthetic outlines (string concatenation; the cast to a class with no instances).
package B;

public final class Sink {
    private Sink() {
    }

    /** a + b + c */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** the cast to a class that has no instances: any non-null value fails */
    public static void consume(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
