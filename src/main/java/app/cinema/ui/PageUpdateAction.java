/*
 * No-argument callback that selects the parent tab at the captured optionIndex on the captured
 * HomeFragment and returns Unit. The choice is fixed when the action is created.
 */
package app.cinema.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageUpdateAction extends Lambda implements Function0 {

    public final HomeFragment fragment;
    public final int optionIndex;

    public PageUpdateAction(HomeFragment homeFragment, int i) {
        super(0);
        this.fragment = homeFragment;
        this.optionIndex = i;
    }

    @Override
    public final Object invoke() {
        HomeFragment.selectParentTab(this.fragment, this.optionIndex);
        return Unit.INSTANCE;
    }
}
