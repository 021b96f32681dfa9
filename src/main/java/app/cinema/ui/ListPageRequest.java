/*
 * Builds query parameters for the first page of a filtered list and passes them to
 * ApiClient.readStaleCache for /app/lists with DispatchFunction.PARSE_HOME; a copies the request
 * with a new continuation, and i runs that copy's j.
 */
package app.cinema.ui;

import java.util.Map;

public final class ListPageRequest extends C3.j_2 implements I3.p_2 {
    public final String sortBy;
    public final int typeId;
    public final String area;
    public final String year;

    public ListPageRequest(int typeId, A3.d_2 continuation, String sortBy, String area, String year) {
        super(2, continuation);
        this.sortBy = sortBy;
        this.typeId = typeId;
        this.area = area;
        this.year = year;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new ListPageRequest(this.typeId, continuation, this.sortBy, this.area, this.year);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ListPageRequest) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        Map params = x3.v_2.x(new w3.b_2("page", "1"), new w3.b_2("by", this.sortBy));
        // tid is sent only for a positive typeId, so 3 gives "3" while 0 or below omits it; area
        // and year are added only when R3.s_2.P does not hold for them.
        if (this.typeId > 0) {
            params.put("tid", String.valueOf(this.typeId));
        }
        if (!R3.s_2.P(this.area)) {
            params.put("area", this.area);
        }
        if (!R3.s_2.P(this.year)) {
            params.put("year", this.year);
        }
        return ApiClient.INSTANCE.readStaleCache("/app/lists", params, DispatchFunction.PARSE_HOME);
    }
}
