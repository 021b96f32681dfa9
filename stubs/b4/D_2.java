// Stands for okhttp3.Response (v = body, c = isSuccessful).
package b4;

public class D_2 extends http.Response {
    public final E_2 v;

    public D_2(okhttp3.Response real) {
        this(real, real.body() == null ? null : new E_2(real.body()));
    }

    private D_2(okhttp3.Response real, E_2 body) {
        super(real, body);
        this.v = body;
    }

    public boolean c() {
        return isSuccessful();
    }
}
