// Stands for okhttp3.HttpUrl.Builder (f = parse, a = addQueryParameter, b = build).
package b4;

import okhttp3.HttpUrl;

public class s_2 {
    public final HttpUrl.Builder real;

    public s_2() {
        this(new HttpUrl.Builder());
    }

    public s_2(HttpUrl.Builder real) {
        this.real = real;
    }

    public s_2 f(t_2 base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
        return this;
    }

    public s_2 a(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    public t_2 b() {
        return new t_2(real.build());
    }
}
