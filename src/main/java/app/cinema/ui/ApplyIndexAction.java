/*
 * Deferred no-argument action that selects a HomeFragment's parent tab by the id of the VodType
 * captured at construction, returning Unit.
 */
package app.cinema.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyIndexAction extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment owner;
    public final VodType source;

    public ApplyIndexAction(HomeFragment homeFragment, VodType vodType, int i) {
        super(0);
        this.kind = i;
        this.owner = homeFragment;
        this.source = vodType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so any kind value, including ones other than 0,
        // selects the same tab.
        switch (this.kind) {
            case 0:
                HomeFragment.selectParentTab(this.owner, this.source.id);
                return Unit.INSTANCE;
            default:
                HomeFragment.selectParentTab(this.owner, this.source.id);
                return Unit.INSTANCE;
        }
    }
}
