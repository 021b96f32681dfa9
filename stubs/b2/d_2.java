// Stands for androidx.work.impl.constraints.NetworkState (a = isConnected, b = isValidated,
// c = isMetered, d = isNotRoaming).
package b2;

import androidx.work.impl.constraints.NetworkState;

public class d_2 {
    public final NetworkState real;
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public d_2(NetworkState real) {
        this.real = real;
        this.a = real.isConnected();
        this.b = real.isValidated();
        this.c = real.isMetered();
        this.d = real.isNotRoaming();
    }
}
