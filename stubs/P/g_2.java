// Stands for androidx.core.text.TextDirectionHeuristicsCompat.TextDirectionAlgorithm
// (a = checkRtl: 0 rtl, 1 ltr, 2 unknown).
package P;

public interface g_2 {
    int a(CharSequence text, int start);
}
