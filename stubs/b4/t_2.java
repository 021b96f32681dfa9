// Stands for okhttp3.HttpUrl (d = host).
package b4;

import okhttp3.HttpUrl;

public class t_2 {
    public final HttpUrl real;
    public final String d;

    public t_2(HttpUrl real) {
        this.real = real;
        this.d = real.host();
    }

    /** newBuilder() */
    public s_2 f() {
        return new s_2(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && real.equals(((t_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
