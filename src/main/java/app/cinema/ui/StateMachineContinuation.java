/*
 * Resumption point for ApiClient.getCommentReplies: it stores the resumed value, sets the sign bit
 * of state, and calls getCommentReplies(0, 0, this) again.
 */
package app.cinema.ui;

public final class StateMachineContinuation extends C3.c_2 {
    public final ApiClient owner;
    public Object result;
    public int state;

    public StateMachineContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.getCommentReplies(0, 0, this);
    }
}
