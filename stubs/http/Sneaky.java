// Kotlin-compiled OkHttp declares no checked exceptions; this rethrows them unchanged.
package http;

public final class Sneaky {
    private Sneaky() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
