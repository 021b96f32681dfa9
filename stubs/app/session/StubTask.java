// Stands for the R8 lambda group of MediaSessionLegacyStub's session tasks (the int picks the
// task): 7 = play/pause, handed on to Util.handlePlayPauseButtonAction on the session's player.
package app.session;

import androidx.media3.common.util.Util;

public final class StubTask implements Runnable {
    public final CompatStub stub;
    public final int kind;

    public StubTask(CompatStub stub, int kind) {
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Util.handlePlayPauseButtonAction(stub.session.getPlayer());
    }
}
