// Stands for androidx.media3.session.MediaSessionStub (e = its connected controllers manager).
package z1;

public final class i0_2 {
    public f2.i_2 e;
}
