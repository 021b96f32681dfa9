// Stands for kotlin.ResultKt.createFailure (the failure of a runCatching whose result is dropped).
package support;

public final class Failures {
    private Failures() {
    }

    public static Object capture(Throwable exception) {
        return f2.f_2.j(exception);
    }
}
