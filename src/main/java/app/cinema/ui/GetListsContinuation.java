package app.cinema.ui;

/**
 * Holds the suspended state of ApiClient.getLists: j stores the resumed value, sets the sign bit
 * of label, and re-enters getLists with itself as the continuation.
 */
public final class GetListsContinuation extends C3.c_2 {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public GetListsContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLists(0, 0, null, null, null, this);
    }
}
