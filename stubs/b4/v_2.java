// Stands for okhttp3.MediaType.
package b4;

public class v_2 extends http.MediaType {
    public v_2(okhttp3.MediaType real) {
        super(real);
    }
}
