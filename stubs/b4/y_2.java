// Stands for okhttp3.Protocol.
package b4;

import okhttp3.Protocol;

public enum y_2 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    SPDY_3(Protocol.SPDY_3),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final Protocol real;

    y_2(Protocol real) {
        this.real = real;
    }

    public static y_2 of(Protocol real) {
        return valueOf(real.name());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
