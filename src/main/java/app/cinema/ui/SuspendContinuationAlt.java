/*
 * Continuation state for ApiClient.likeComment: j stores the resumed result, sets the sign bit of
 * label and re-enters likeComment with 0, false and this object, keeping a boolean flag alongside.
 */
package app.cinema.ui;

public final class SuspendContinuationAlt extends C3.c_2 {
    public boolean flag;
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendContinuationAlt(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.likeComment(0, false, this);
    }
}
