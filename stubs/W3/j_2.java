// Stands for kotlinx.coroutines.flow.internal.NullSurrogateKt (a = NULL); the value is the real
// symbol.
package W3;

public final class j_2 {
    public static final kotlinx.coroutines.internal.Symbol a = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private j_2() {
    }
}
