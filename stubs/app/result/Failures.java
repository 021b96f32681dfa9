// Stands for kotlin.ResultKt (of = createFailure; the failed value is the app-side Result.Failure
// form, w3.c_2).
package app.result;

public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return new w3.c_2(exception);
    }
}
