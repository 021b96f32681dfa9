// Stands for an R8 string-concatenation outline: a + b.
package text;

public final class Messages {
    private Messages() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
