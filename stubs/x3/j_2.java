// Stands for kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt, R8-renamed members).
package x3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** getOrNull(list, index) */
    public static Object r0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getOrNull(list, index), called with the list first */
    public static Object r0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** take */
    public static List A0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast */
    public static List B0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toList */
    public static List D0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toLongArray */
    public static long[] E0(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    /** toMutableList */
    public static ArrayList F0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static Set H0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** chunked */
    public static List m0(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** distinct */
    public static List n0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** firstOrNull (every caller checks for null: an empty list has no first item) */
    public static Object q0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** joinToString$default (separator, prefix, postfix, transform; bits of mask mark defaults) */
    public static String u0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Unlike the library's joinToString$default, this takes no limit or truncated value, so it
        // always joins every element, as the library does when mask bits 8 and 16 are set.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object v0(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(collection, elements) */
    public static ArrayList w0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element) */
    public static ArrayList x0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** sortedWith */
    public static List z0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
