// Stands for kotlin.jvm.functions.Function1 (d = invoke), the same as I3.Function1.
package I3;

public interface l extends Function1 {
}
