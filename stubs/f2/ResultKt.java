// Stands for kotlin.ResultKt (j and logError = createFailure; the failed value is the app-side
// Result.Failure form, w3.c_2).
package f2;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object j(Throwable exception) {
        return new w3.c_2(exception);
    }

    public static Object logError(Throwable exception) {
        return new w3.c_2(exception);
    }
}
