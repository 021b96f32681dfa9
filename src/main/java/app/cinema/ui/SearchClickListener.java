/*
 * One click listener class serves three controls of SearchActivity, chosen by mode. Mode 0 goes
 * back, mode 1 reloads the results, and any other mode sends a movie request for the trimmed
 * keyword from a coroutine tied to the activity's lifecycle scope.
 */
package app.cinema.ui;

import android.view.View;

import R3.k;
import R3.s_2;
import S3.y_2;
import androidx.lifecycle.U_2;
import com.brasatia.cinema.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SearchActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.w().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // A reload is skipped while pendingRefresh is set, so repeated taps do not start a
                // second load on top of a pending one.
                if (!s_2.P(searchActivity.keyword) && !searchActivity.pendingRefresh) {
                    searchActivity.loadResults(true);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNull(view);
                // The trimmed keyword is captured once, so edits made while the request runs do
                // not change what is sent.
                String trim = k.t0(searchActivity.keyword).toString();
                if (!s_2.P(trim) && view.isEnabled()) {
                    // Disabling the button before launching, together with the isEnabled check
                    // above, keeps a double tap from sending two requests; the button is also
                    // dimmed to half opacity.
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                    y_2.n(U_2.f(searchActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> MovieRequestTaskKt.requestMovie(searchActivity, trim, view, (kotlin.coroutines.Continuation) cont), 3);
                    return;
                }
                return;
        }
    }
}
