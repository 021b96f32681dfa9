/*
 * Carries SyncManager.uploadChanges across suspension: j stores the resumed result, sets the top
 * bit of label and calls uploadChanges again with the saved key.
 */
package app.cinema.ui;

public final class UploadChangesContinuation extends C3.c_2 {
    public SyncManager fetcher;
    public String key;

    public Object result;
    public int label;
    public int count;

    public UploadChangesContinuation(A3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncManager.INSTANCE.uploadChanges(0, this.key, this);
    }
}
