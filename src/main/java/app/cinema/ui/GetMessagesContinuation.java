/*
 * Continuation that carries ApiClient.getMessages across a suspension. j stores the resumed value
 * in result, sets the sign bit of label, and calls getMessages again with this object.
 */
package app.cinema.ui;

public final class GetMessagesContinuation extends C3.c_2 {
    public final ApiClient owner;
    public Object result;
    public int label;

    public GetMessagesContinuation(ApiClient owner, A3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMessages(0, null, this);
    }
}
