/*
 * Gates three superclass hooks, g, h and i, on the locked flag. When unlocked, g and i run the
 * superclass and return true, while h returns the superclass result. When locked, each passes the
 * holder to c and returns false.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
// While locked, item animations are skipped and finished at once.
public final class LockableHolderHandler extends E1.l {
    /**
     * Checked on every hook call, so changing it affects only later calls.
     */
    public boolean locked;

    public LockableHolderHandler() {
        this.g = false;
    }

    @Override
    public final boolean g(E1.s0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!this.locked) {
            super.g(holder);
            return true;
        }
        c(holder);
        return false;
    }

    @Override
    public final boolean h(E1.s0_2 holder, int ml, int mt, int mr, int mb) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!this.locked) {
            return super.h(holder, ml, mt, mr, mb);
        }
        c(holder);
        return false;
    }

    @Override
    public final boolean i(E1.s0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (!this.locked) {
            super.i(holder);
            return true;
        }
        c(holder);
        return false;
    }
}
