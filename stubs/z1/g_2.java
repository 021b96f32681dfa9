// Stands for IMediaController.Stub.Proxy (c = the remote binder).
package z1;

import android.os.IBinder;

public final class g_2 implements h_2 {
    public final IBinder c;

    public g_2(IBinder binder) { this.c = binder; }
}
