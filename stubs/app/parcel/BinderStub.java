// Stands for android.support.v4.os.ResultReceiver.MyResultReceiver (a real IResultReceiver.Stub):
// a send() arriving over the binder is handed to the callback's onResult.
package app.parcel;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

public final class BinderStub extends IResultReceiver.Stub implements BinderInterface {
    public final ParcelableCallback callback;

    public BinderStub(ParcelableCallback callback) {
        this.callback = callback;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        callback.onResult(resultCode, resultData);
    }
}
