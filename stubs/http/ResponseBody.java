// Stands for okhttp3.ResponseBody.
package http;

import java.io.Closeable;

public class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public String string() {
        try {
            return real.string();
        } catch (Throwable t) {
            throw Sneaky.<RuntimeException>rethrow(t);
        }
    }

    @Override
    public void close() {
        real.close();
    }
}
