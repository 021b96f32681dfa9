// Stands for kotlin.jvm.functions.Function1 (the text-changed callback of a comment input).
package T3;

public interface d_2 extends I3.l {
}
