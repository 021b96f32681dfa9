// Stands for okhttp3.Headers.Builder (l = add, g = build); the int is the merged-class tag.
package B2;

import okhttp3.Headers;

public class d_2 {
    public final Headers.Builder real = new Headers.Builder();

    public d_2(int tag) {
    }

    public d_2 l(String name, String value) {
        real.add(name, value);
        return this;
    }

    public b4.r_2 g() {
        return new b4.r_2(real.build());
    }
}
