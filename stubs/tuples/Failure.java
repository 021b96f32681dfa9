// Stands for kotlin.Result.Failure, the same class as w3.c_2 under another name.
package tuples;

public class Failure extends app.lang.Failure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
