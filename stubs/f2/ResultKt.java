// Stands for kotlin.ResultKt (j and logError = createFailure).
package f2;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
