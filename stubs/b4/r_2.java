// Stands for okhttp3.Headers.
package b4;

import okhttp3.Headers;

public class r_2 {
    public final Headers real;

    public r_2(Headers real) {
        this.real = real;
    }
}
