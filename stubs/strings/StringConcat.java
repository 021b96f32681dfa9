// Stands for an R8 string-concatenation outline: a + value.
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String a, int value) {
        return a + value;
    }
}
