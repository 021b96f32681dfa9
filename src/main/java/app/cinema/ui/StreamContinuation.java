/*
 * Continuation for LineManager.probeAfterDelay. When it resumes, j stores the result, sets the
 * sign bit of state and calls probeAfterDelay again with 0 and this continuation.
 */
package app.cinema.ui;

public final class StreamContinuation extends C3.c_2 {
    public Object result;
    public final LineManager this$0;

    public int state;

    public StreamContinuation(LineManager lineManager, A3.d_2 fVar) {
        super(fVar);
        this.this$0 = lineManager;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.probeAfterDelay(0L, this);
    }
}
