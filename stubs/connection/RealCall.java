// Stands for okhttp3.internal.connection.RealCall.
package connection;

import http.Response;
import http.Sneaky;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RealCall {
    public final Call real;

    public RealCall(OkHttpClient client, Request request) {
        this(client.newCall(request));
    }

    public RealCall(Call real) {
        this.real = real;
    }

    public Response execute() {
        return new Response(executeReal());
    }

    protected okhttp3.Response executeReal() {
        try {
            return real.execute();
        } catch (Throwable t) {
            throw Sneaky.<RuntimeException>rethrow(t);
        }
    }

    public void cancel() {
        real.cancel();
    }
}
