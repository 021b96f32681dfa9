package app.cinema.ui;

import java.util.ArrayList;

/**
 * The fields keep the state that selectLine needs across a suspension: the item list, the
 * index, the current element and the start and end times.
 */
public final class FetchContinuation extends C3.c_2 {
    public kotlinx.coroutines.flow.FlowCollector current;
    public long endMillis;
    public ArrayList items;
    public int index;
    public final LineManager owner;
    public Object result;
    public long startMillis;
    public int label;

    public FetchContinuation(LineManager lineManager, A3.d_2 continuation) {
        super(continuation);
        this.owner = lineManager;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit on label is set before the call back into selectLine with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectLine(this);
    }
}
