// Stands for okhttp3.internal.connection.RealCall (f = execute, d = cancel).
package g4;

import connection.RealCall;

public class j_2 extends RealCall {
    public j_2(b4.x_2 client, b4.z_2 request) {
        super(client, request.real);
    }

    public b4.D_2 f() {
        return new b4.D_2(executeReal());
    }

    public void d() {
        cancel();
    }
}
