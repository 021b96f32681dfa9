/*
 * Holds the state of UpdateManager.INSTANCE.downloadUpdate between suspensions. invokeSuspend
 * saves the delivered value, marks label as resumed and calls downloadUpdate again with the saved
 * url and this object, so the work continues from the step label records.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.ContinuationImpl;
import S3.Z_2;

import java.io.File;

public final class DownloadResumer extends ContinuationImpl {
    public int chunkIndex;
    public String cacheKey;
    public Z_2 source;
    public File tempFile;
    public File outFile;
    public Object result;
    public UpdateManager owner;
    public int label;
    public int retryCount;
    public String url;

    public DownloadResumer(Continuation continuation) {
        super(continuation);
    }

    @Override // C3.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateManager.INSTANCE.downloadUpdate(0, this.url, this);
    }
}
