// Stands for kotlin.Pair. The real class is final with private fields, so this is a holder of the
// same shape (equal when both parts are equal, like the real data class).
package tuples;

public final class DialogRef {
    public final Object first;
    public final Object second;

    public DialogRef(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogRef)) {
            return false;
        }
        DialogRef that = (DialogRef) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
