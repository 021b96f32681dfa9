// Stands for an R8 string-concatenation outline: sb.append(a).append(b).toString().
package util;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
