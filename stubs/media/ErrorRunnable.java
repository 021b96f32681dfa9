// Stands for an R8 lambda (Runnable; the int is the case): 1 reports an audio sink error through the
// real event dispatcher.
package media;

public final class ErrorRunnable implements Runnable {
    public final audio.EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public ErrorRunnable(audio.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.real.audioSinkError(error);
    }
}
