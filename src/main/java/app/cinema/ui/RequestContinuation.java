/*
 * Stores the value passed to j, sets the sign bit of state, and then calls owner.useCard with two
 * nulls and itself.
 */
package app.cinema.ui;

public final class RequestContinuation extends C3.c_2 {
    public Object result;
    public int state;
    public final ApiClient owner;

    public RequestContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.useCard(null, null, this);
    }
}
