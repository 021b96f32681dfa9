// Stands for okhttp3.ResponseBody (l = string).
package b4;

public class E_2 extends http.ResponseBody {
    public E_2(okhttp3.ResponseBody real) {
        super(real);
    }

    public String l() {
        return string();
    }
}
