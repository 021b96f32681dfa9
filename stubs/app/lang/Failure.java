// Stands for kotlin.Result.Failure, the same class as w3.c_2 under another name.
package app.lang;

public class Failure extends w3.Failure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
