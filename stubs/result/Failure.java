// Stands for kotlin.Result.Failure, the same class as w3.c_2 under another name.
package result;

public class Failure extends tuples.Failure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
