// R8 lambda group (kind 6): the on-cancellation handler given with a response when a suspended
// call resumes; it closes the response quietly (okhttp3.internal.Util.closeQuietly).
package response;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class ResponseResult implements Function1<Object, Object> {
    public final int kind;
    public final Object response;

    public ResponseResult(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object invoke(Object cause) {
        if (response instanceof http.Response) {
            okhttp3.internal.Util.closeQuietly(((http.Response) response).real);
        } else {
            okhttp3.internal.Util.closeQuietly((Closeable) response);
        }
        return kotlin.Unit.INSTANCE;
    }
}
