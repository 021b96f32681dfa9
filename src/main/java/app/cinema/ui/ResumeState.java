/*
 * Continuation frame for LineManager.refreshAsync. j stores the result, sets label's sign bit, and
 * re-enters refreshAsync with this frame.
 */
package app.cinema.ui;

public final class ResumeState extends C3.c_2 {
    public Object result;
    public int label;

    public ResumeState(A3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LineManager.refreshAsync(this);
    }
}
