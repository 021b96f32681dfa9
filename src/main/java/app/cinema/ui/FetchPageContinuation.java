package app.cinema.ui;

public final class FetchPageContinuation extends C3.c_2 {
    public final ApiClient owner;

    public Object result;

    public int label;

    public FetchPageContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resume, so fetchListsPage can tell it apart from a fresh
        // call. The other arguments are fixed zeros and null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchListsPage(0, 0, 0, null, 0, this);
    }
}
