// Stands for okhttp3.OkHttpClient.
package b4;

public class x_2 extends http.OkHttpClient implements d_2 {
    public x_2(w_2 builder) {
        super(builder.toReal());
    }

    /** newBuilder() */
    public w_2 a() {
        return new w_2(newBuilder());
    }
}
