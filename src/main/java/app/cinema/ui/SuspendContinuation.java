/*
 * Continuation state for ApiClient.deleteComment: j stores the resumed result, sets the sign bit
 * of label and re-enters deleteComment with 0 and this object.
 */
package app.cinema.ui;

public final class SuspendContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteComment(0, this);
    }
}
