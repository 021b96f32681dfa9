// Stands for kotlin.jvm.internal.Intrinsics (areEqual); it hands on to the real class.
package intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
