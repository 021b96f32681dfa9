// Stands for an R8 lambda (Runnable; the int is the case): 1 reports an audio track as released to
// the dispatcher's listener.
package y0;

public final class m_2 implements Runnable {
    public final O0.H_2 dispatcher;
    public final L_2 config;
    public final int kind;

    public m_2(O0.H_2 dispatcher, L_2 config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.b.onAudioTrackReleased(config.real);
    }
}
