// Stands for kotlin.Result.Failure (a = exception). The real class is final, so the app's own
// failure values are of this shape: w3.Failure, tuples.Failure, result.Failure and w3.c_2 are the
// one class under its several names, and every failure value is made as w3.c_2, which is all of
// them.
package w3;

import java.io.Serializable;

public class Failure implements Serializable {
    public final Throwable a;

    public Failure(Throwable exception) {
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && java.util.Objects.equals(a, ((Failure) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
