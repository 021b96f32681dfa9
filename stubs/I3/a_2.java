// Stands for kotlin.jvm.functions.Function0 (b = invoke), the same as I3.Function0.
package I3;

public interface a_2 extends Function0 {
}
