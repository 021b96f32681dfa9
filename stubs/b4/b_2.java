// Stands for okhttp3.CertificatePinner (c = DEFAULT).
package b4;

import okhttp3.CertificatePinner;

public class b_2 {
    public static final b_2 c = new b_2(CertificatePinner.DEFAULT);

    public final CertificatePinner real;

    public b_2(CertificatePinner real) {
        this.real = real;
    }
}
