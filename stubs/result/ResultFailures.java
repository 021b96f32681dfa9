// Stands for kotlin.ResultKt (createFailure); the failure value is the one w3.c_2 describes.
package result;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object createFailure(Throwable exception) {
        return new w3.c_2(exception);
    }
}
