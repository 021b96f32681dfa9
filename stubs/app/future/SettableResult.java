// Stands for a settable com.google.common.util.concurrent.AbstractFuture (set / complete = set,
// setException); value reads as the library's private value field does for a cancelled future.
package app.future;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableResult extends AbstractFuture<Object> implements ResultFuture {
    public volatile Object value;

    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    public boolean complete(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            value = CancelledMarker.INSTANCE;
        }
    }
}
