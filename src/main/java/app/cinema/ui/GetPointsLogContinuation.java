package app.cinema.ui;

/**
 * Continuation for ApiClient.getPointsLog: it holds the resumed value and the label state.
 */
public final class GetPointsLogContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public GetPointsLogContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the lower state bits of label and marks this object as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getPointsLog(this);
    }
}
