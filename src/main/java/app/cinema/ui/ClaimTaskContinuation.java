/*
 * Carries a suspended ApiClient.claimTask call: resuming stores the outcome in result, sets the
 * top bit of label, and calls claimTask again with itself.
 */
package app.cinema.ui;

public final class ClaimTaskContinuation extends C3.c_2 {
    public int label;
    public Object result;
    public final ApiClient owner;

    public ClaimTaskContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.claimTask(null, this);
    }
}
