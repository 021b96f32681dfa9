/*
 * Turns clicks and picks on the category screen into actions on a CategoryFragment, through one
 * Function1 class whose which field, fixed at construction, picks the branch in invoke. Card
 * branches either post a DispatchRunnable on the fragment's view or start DetailActivity with the
 * card id. String branches write the fragment's sort, sub-category, area and year fields. Only the
 * branch for the combined filter string calls reload; the others just set fields.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dispatch.DispatchRunnable;
import com.brasatia.cinema.DetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickAction extends Lambda implements Function1 {

    /**
     * Branch selector for invoke: 0 takes a HomeData, 1 to 3 take a VodCard, and 4 to 6 and any
     * other value take a String; passing the wrong type throws ClassCastException.
     */
    public final int which;

    public final CategoryFragment fragment;

    public CardClickAction(CategoryFragment categoryFragment, int i) {
        super(1);
        this.which = i;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                HomeData hd = (HomeData) obj;
                Intrinsics.checkNotNullParameter(hd, "d");
                CategoryFragment categoryFragment = this.fragment;
                View view = categoryFragment.getView();
                // View.post runs the DispatchRunnable later on the UI thread. When the fragment
                // has no view, because it is not created yet or already destroyed, the click is
                // dropped.
                if (view != null) {
                    view.post(new DispatchRunnable(categoryFragment, 21, hd));
                }
                return Unit.INSTANCE;
            case 1:
                VodCard it = (VodCard) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                CategoryFragment categoryFragment2 = this.fragment;
                Context context = categoryFragment2.getContext();
                // Without a Context, as when the fragment is detached, no activity is started.
                if (context != null) {
                    categoryFragment2.startActivity(new Intent(context, DetailActivity.class).putExtra("id", it.id));
                }
                return Unit.INSTANCE;
            case 2:
                VodCard card = (VodCard) obj;
                Intrinsics.checkNotNullParameter(card, "card");
                CategoryFragment categoryFragment3 = this.fragment;
                Context context2 = categoryFragment3.getContext();
                if (context2 != null) {
                    // Same as the plain card click, plus the boolean autoplay extra set to true.
                    categoryFragment3.startActivity(new Intent(context2, DetailActivity.class).putExtra("id", card.id).putExtra("autoplay", true));
                }
                return Unit.INSTANCE;
            case 3:
                VodCard card2 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(card2, "card");
                CategoryFragment categoryFragment4 = this.fragment;
                Context context3 = categoryFragment4.getContext();
                if (context3 != null) {
                    categoryFragment4.startActivity(new Intent(context3, DetailActivity.class).putExtra("id", card2.id));
                }
                return Unit.INSTANCE;
            case 4:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                // "sub:<id>" selects a sub-category sorted by hits; anything else is a sort order.
                boolean isSubCategory = R3.s_2.U(v, "sub:", false);
                CategoryFragment categoryFragment5 = this.fragment;
                if (isSubCategory) {
                    // Integer.parseInt throws NumberFormatException when the R3.k.g0 result is not
                    // a plain integer, so a malformed value fails here before reload runs.
                    categoryFragment5.subId = Integer.parseInt(R3.k.g0(v, "sub:"));
                    categoryFragment5.order = "hits";
                } else {
                    // For example, v = "time" clears subId to 0 and makes order "time".
                    categoryFragment5.subId = 0;
                    categoryFragment5.order = v;
                }
                categoryFragment5.reload();
                return Unit.INSTANCE;
            case 5:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                CategoryFragment categoryFragment6 = this.fragment;
                // Unlike branch 4, this only records the order and clears subId; no reload is
                // triggered here.
                categoryFragment6.order = it2;
                categoryFragment6.subId = 0;
                return Unit.INSTANCE;
            case 6:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.fragment.area = it3;
                return Unit.INSTANCE;
            default:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.fragment.year = it4;
                return Unit.INSTANCE;
        }
    }
}
