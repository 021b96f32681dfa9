// Stands for an R8 string-concatenation outline: a + b + c.
package strings;

public final class Format {
    private Format() {
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }
}
