/*
 * Continuation object for ApiClient.login: j stores the resumed value in result3, sets the highest
 * bit of label while keeping the lower bits, and calls login again with itself.
 */
package app.cinema.ui;

public final class ContinuationState extends C3.c_2 {
    public final ApiClient owner;
    public Object result3;
    public int label;

    public ContinuationState(ApiClient p, A3.d_2 completion) {
        super(completion);
        owner = p;
    }

    @Override
    public final Object j(Object input) {
        result3 = input;
        label |= Integer.MIN_VALUE;
        return owner.login(null, null, this);
    }
}
