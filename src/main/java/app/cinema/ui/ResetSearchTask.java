package app.cinema.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action code picks what runs. 0 and 2 retry, 1 clears reachedEnd and loads again, and any
 * other value restores the default filters.
 */
public final class ResetSearchTask extends Lambda implements Function0 {
    public final int action;
    public ResetSearchTask(CategoryFragment fragment, int i) {
        super(0);
        action = i;
        owner = fragment;
    }

    public final CategoryFragment owner;

    @Override
    public final Object invoke() {
        switch (action) {
        case 0:{
            CategoryFragment.retry(owner);
            return Unit.INSTANCE;
        }
        case 1:{
            owner.reachedEnd = false;
            owner.loadPage(false);
            return Unit.INSTANCE;
        }
        case 2:{
            CategoryFragment.retry(owner);
            return Unit.INSTANCE;
        }
        default:{
            // reset all filters to their defaults and reload
            owner.subId = 0;
            owner.area = "";
            owner.year = "";
            owner.order = "hits";
            owner.reload();
            return Unit.INSTANCE;
        }
        }
    }
}
