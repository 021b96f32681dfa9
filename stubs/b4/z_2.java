// Stands for okhttp3.Request.
package b4;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class z_2 {
    public final Request real;

    public z_2(t_2 url, String method, r_2 headers, RequestBody body, Map tags) {
        this(new Request(url.real, method, headers.real, body, tags));
    }

    public z_2(Request real) {
        this.real = real;
    }
}
