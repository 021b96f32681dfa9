// Stands for an R8 string-concatenation outline: sb.append(a).append(b).toString().
package common;

public final class Strings {
    private Strings() {
    }

    public static String wrap(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
