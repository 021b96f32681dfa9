/*
 * When a process that registered a callback dies, RemoteCallbackList calls onCallbackDied. This
 * list then removes the callback's Integer cookie from the service's client-name map, so that
 * client's entry does not linger.
 */
package app.db;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        // The callback must be an F1.d_2, and the cookie must be non-null.
        Intrinsics.checkNotNullParameter((F1.d_2) callback, "callback");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        service.getClientNames$room_runtime_release().remove((Integer) cookie);
    }
}
