/*
 * Click listener for one home card: it keeps one VodCard and one callback and, on every click,
 * passes that card to the callback's d method.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type does the same thing and passes item to action. The type only changes the label used
 * in the non-null check.
 */
public final class HomeCardClickListener implements View.OnClickListener {

    public final int type;
    public final I3.l action;
    /**
     * The card is fixed at construction, so every click passes the same VodCard.
     */
    public final VodCard item;

    /**
     * The constructor takes a J3.i_2 and stores it as I3.l; type is kept only to choose the
     * onClick branch.
     */
    public HomeCardClickListener(J3.i_2 lambda, VodCard vodCard, int type) {
        this.type = type;
        // The lambda must also implement I3.l, otherwise this cast throws ClassCastException.
        this.action = (I3.l) lambda;
        this.item = vodCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Branches 0, 1 and 2 name the callback $onOpen, $onPlay and $onClick in their null
        // checks, and every other type reuses $onClick. A null action or item throws from that
        // check before d is called.
        switch (this.type) {
            case 0:
                I3.l function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$onOpen");
                VodCard vodCard = this.item;
                Intrinsics.checkNotNullParameter(vodCard, "$item");
                function1.d(vodCard);
                return;
            case 1:
                I3.l function12 = this.action;
                Intrinsics.checkNotNullParameter(function12, "$onPlay");
                VodCard vodCard2 = this.item;
                Intrinsics.checkNotNullParameter(vodCard2, "$item");
                function12.d(vodCard2);
                return;
            case 2:
                I3.l function13 = this.action;
                Intrinsics.checkNotNullParameter(function13, "$onClick");
                VodCard vodCard3 = this.item;
                Intrinsics.checkNotNullParameter(vodCard3, "$item");
                function13.d(vodCard3);
                return;
            default:
                I3.l function14 = this.action;
                Intrinsics.checkNotNullParameter(function14, "$onClick");
                VodCard vodCard4 = this.item;
                Intrinsics.checkNotNullParameter(vodCard4, "$item");
                function14.d(vodCard4);
                return;
        }
    }
}
