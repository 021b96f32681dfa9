// Stands for kotlin.ResultKt (createFailure gives the failed result value, a kotlin Result.Failure).
package base;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new result.Failure(exception);
    }
}
