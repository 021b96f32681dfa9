// Stands for android.support.v4.os.IResultReceiver (androidx.media). It extends the real
// interface; of(...) sees a binder read from a parcel as one.
package app.parcel;

import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public interface BinderInterface extends IResultReceiver {

    static BinderInterface of(IBinder binder) {
        if (binder == null) return null;
        IResultReceiver receiver = IResultReceiver.Stub.asInterface(binder);
        if (receiver instanceof BinderInterface) return (BinderInterface) receiver;
        return new BinderInterface() {
            @Override
            public void send(int resultCode, android.os.Bundle resultData) throws android.os.RemoteException {
                receiver.send(resultCode, resultData);
            }

            @Override
            public IBinder asBinder() {
                return receiver.asBinder();
            }
        };
    }
}
