// Stands for an R8 outline (renamed): StringBuilder append-and-close.
package p0;

public final class TextJoiner {
    private TextJoiner() {}

    public static String join(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String join(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
