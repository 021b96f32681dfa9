// Stands for kotlin.Result.Failure (a = exception). The real class is final, so the app's own
// failure values are made as this class, which is also w3.Failure, tuples.Failure and
// result.Failure (the same class under its other names). toReal turns it into a real
// kotlin.Result.Failure where a value crosses into the real library; exceptionOf and
// throwOnFailure read both forms.
package w3;

public final class c_2 extends result.Failure {
    public c_2(Throwable exception) {
        super(exception);
    }

    /** This form becomes a real kotlin.Result.Failure; any other value is kept. */
    public static Object toReal(Object value) {
        if (value instanceof Failure) {
            return kotlin.ResultKt.createFailure(((Failure) value).a);
        }
        return value;
    }

    /** The failure's exception, for this form and the real one; null for a success value. */
    public static Throwable exceptionOf(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).a;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    /** Result.throwOnFailure for this form and the real one. */
    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(toReal(value));
    }
}
