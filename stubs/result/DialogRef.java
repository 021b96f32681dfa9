// Stands for kotlin.Pair, the same class as w3.b_2 under another name (its callers read the
// value as a w3.b_2).
package result;

public final class DialogRef extends w3.b_2 {
    public DialogRef(Object first, Object second) {
        super(first, second);
    }
}
