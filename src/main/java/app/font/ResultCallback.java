/*
 * Consumer of a FontResult with two modes chosen by kind. Kind 0 passes the result to a
 * ResultSink, substituting FontResult(-3) for null. Any other kind treats target as a key, removes
 * that key's waiter list from FontProvider.pendingRequests while holding FontProvider.lock, and
 * hands the same result to each waiter in list order.
 */
package app.font;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import results.ResultSink;

import java.util.ArrayList;

public final class ResultCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FontResult fontResult = (FontResult) obj;
                ((ResultSink) this.target).deliver(fontResult == null ? new FontResult(-3) : fontResult);
                return;
            default:
                FontResult fontResult2 = (FontResult) obj;
                ArrayList arrayList = null;
                synchronized (FontProvider.lock) {
                    SimpleArrayMap simpleArrayMap = FontProvider.pendingRequests;
                    ArrayList arrayList2 = (ArrayList) simpleArrayMap.getOrDefault((String) this.target, null);
                    if (arrayList2 != null) {
                        simpleArrayMap.remove((String) this.target);
                        arrayList = arrayList2;
                    }
                }
                // Waiters are called only after the lock is released. A missing entry, for example
                // one already drained by an earlier call, means there is nothing to deliver.
                if (arrayList == null) {
                    return;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(fontResult2);
                }
                return;
        }
    }
}
