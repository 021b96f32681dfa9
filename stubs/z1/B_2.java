// Stands for androidx.media3.session.MediaSessionImpl as the first commit's merged lambdas see it
// (h = its legacy stub, s = its player wrapper, u = its player listener, r = the player state).
package z1;

public final class B_2 {
    public O_2 h;
    public q0_2 s;
    public z_2 u;
    public Object r;
    public m0.V_2 commands;
    private boolean released;

    public B_2(O_2 stub, q0_2 player) {
        this.h = stub;
        this.s = player;
    }

    /** Whether the session is released. */
    public boolean h() { return released; }

    public Boolean m() { return Boolean.valueOf(s != null && s.b.getPlayWhenReady()); }

    public void e(m0.V_2 availableCommands) { this.commands = availableCommands; }

    public void n(r_2 controller) {
    }

    public void release() { released = true; }
}
