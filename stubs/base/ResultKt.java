// Stands for kotlin.ResultKt (createFailure gives the failed result value, the app-side
// Result.Failure form w3.c_2).
package base;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new w3.c_2(exception);
    }
}
