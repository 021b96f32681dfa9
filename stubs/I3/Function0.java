// Stands for kotlin.jvm.functions.Function0 (b = invoke), the same as I3.a_2.
package I3;

public interface Function0 extends a_2 {
}
