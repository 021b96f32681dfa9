/*
 * Resumption state for a suspended ApiClient.getActorPage call: j stores the value delivered on
 * resume in result, sets the top bit of label and re-enters getActorPage with 0, null and this
 * object.
 */
package app.cinema.ui;

// Continuation state for ApiClient.getActorPage.
public final class GetActorPageContinuation extends C3.c_2 {
    public int label;
    public Object result;
    public final ApiClient owner;

    public GetActorPageContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object arg1) {
        this.result = arg1;
        this.label |= 0x80000000;
        return owner.getActorPage(0, null, this);
    }
}
