/*
 * One-argument function that merges the captured Tombs into the Tombs it receives and returns that
 * merge result. Both arg branches take the same path, so arg does not change the outcome.
 */
package app.cinema.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemInvoker extends Lambda implements Function1 {

    public final int arg;
    public final Tombs other;

    public ItemInvoker(Tombs tombs, int i) {
        super(1);
        this.arg = i;
        this.other = tombs;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (arg) {
            case 0:
                Tombs incoming = (Tombs) obj;
                // A null argument fails this check with an exception before merge runs.
                Intrinsics.checkNotNullParameter(incoming, "it");
                return incoming.merge(other);
            default:
                Tombs incoming2 = (Tombs) obj;
                Intrinsics.checkNotNullParameter(incoming2, "it");
                return incoming2.merge(other);
        }
    }
}
