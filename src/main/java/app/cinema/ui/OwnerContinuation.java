/*
 * State object that LineManager.selectLine is re-entered with. It keeps saved fields and a resume
 * label; j stores the incoming result, sets the sign bit of resumeLabel, and calls selectLine
 * again with this object.
 */
package app.cinema.ui;

public final class OwnerContinuation extends C3.c_2 {
    public LineManager stateHolder;
    public String stateName;
    public Object result;
    public int resumeLabel;
    public final LineManager owner;

    public OwnerContinuation(LineManager line, A3.d_2 continuation) {
        super(continuation);
        this.owner = line;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.selectLine(this);
    }
}
