// Stands for an R8 string-concatenation outline: a + b.
package support;

public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
