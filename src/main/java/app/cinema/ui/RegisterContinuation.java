/*
 * Continuation for ApiClient.register. Its j stores the resumed value in result, sets the top bit
 * of label, and re-enters register with null arguments and itself.
 */
package app.cinema.ui;

public final class RegisterContinuation extends C3.c_2 {

    public final ApiClient owner;
    public int label;
    public Object result;

    public RegisterContinuation(ApiClient owner, A3.d_2 continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, null, null, this);
    }
}
