// Stands for the legacy stub's per-controller command task (a = run for a controller).
package z1;

public interface N_2 {
    void a(r_2 controller) throws android.os.RemoteException;
}
