// Stands for okhttp3.Response.
package http;

import java.io.Closeable;

public class Response implements Closeable {
    public final okhttp3.Response real;
    public final ResponseBody body;
    public final int code;

    public Response(okhttp3.Response real) {
        this(real, real.body() == null ? null : new ResponseBody(real.body()));
    }

    protected Response(okhttp3.Response real, ResponseBody body) {
        this.real = real;
        this.body = body;
        this.code = real.code();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
