/*
 * Holds the suspension state for ApiClient.getSuggestions. j stores the resumed result, sets the
 * top bit of label and re-enters getSuggestions with this object and a null first argument.
 */
package app.cinema.ui;

public final class GetSuggestionsContinuation extends C3.c_2 {
    public final ApiClient owner;
    public Object result;
    public int label;

    public GetSuggestionsContinuation(ApiClient apiClient, A3.d_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSuggestions(null, this);
    }
}
