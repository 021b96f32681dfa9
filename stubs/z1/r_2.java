// Stands for androidx.media3.session.MediaSession.ControllerInfo as the session internals record a
// legacy controller.
package z1;

public final class r_2 {
    public final A1.M info;

    public r_2(A1.M info) { this.info = info; }
}
