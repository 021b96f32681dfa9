package app.cinema.ui;

public final class ConfigLoadContinuation extends C3.ContinuationImpl {
    public Object result;
    public int flags;
    public final ApiClient owner;

    public ConfigLoadContinuation(ApiClient apiClient, A3.Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // C3.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit of flags is set before getMovieRequest is
        // re-entered with this object and null arguments.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getMovieRequest(null, null, this);
    }
}
