/*
 * Screen fed by HomeDataCache. When the view is created it registers homeListener and calls
 * refresh, then either binds the cached data or, if nothing is cached, starts a page load into the
 * header text. y removes the listener again. Binding picks one category, sets the header text, and
 * swaps the child only when the category id differs from the last bind.
 */
package app.cinema.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brasatia.cinema.R;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts a CategoryFragment in container R.id.id_02f1 for the chosen category and forwards run() to
 * it. lastTid starts at -1, so the first successful bind always places a child.
 */
public final class ShortDramaFragment extends g0.v_2 implements Action {
    public final Q3.p_2 homeListener;
    public int lastTid;

    public ShortDramaFragment() {
        super(R.layout.fragment_short_drama);
        this.lastTid = -1;
        // The same instance is added in H and removed in y, so the removal finds it in the
        // listener list.
        this.homeListener = new Q3.p_2(17, this);
    }

    @Override
    public final void H(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        View insetsView = view.findViewById(R.id.insets_view);
        Intrinsics.checkNotNullExpressionValue(insetsView, "findViewById(...)");
        CinemaUtils2.applyWindowInsets(insetsView);
        view.findViewById(R.id.id_02d5).setOnClickListener(new SearchBarClickListener(21, this));
        Q3.p_2 listener = this.homeListener;
        Intrinsics.checkNotNullParameter(listener, "cb");
        HomeDataCache.listeners.add(listener);
        // refresh may also start a background fetch; it returns whatever is cached now, possibly
        // data read from disk.
        HomeData homeData = HomeDataCache.instance.refresh();
        if (homeData != null) {
            bindHomeData(homeData);
        } else {
            loadHeader();
        }
    }

    public final void bindHomeData(HomeData homeData) {
        View view = V;
        VodType vodType;
        if (view == null) {
            return;
        }
        // prefer the short drama category, otherwise the first one
        Iterator<VodType> it = homeData.types.iterator();
        while (true) {
            if (!it.hasNext()) {
                vodType = null;
                break;
            } else {
                vodType = it.next();
                if (R3.k.V(vodType.name, "短剧", false)) {
                    break;
                }
            }
        }
        VodType vodType2 = vodType;
        // If no category can be taken from the list, nothing is bound and the header is left as
        // is.
        if (vodType2 == null) {
            vodType2 = (VodType) x3.j_2.q0(homeData.types);
            if (vodType2 == null) {
                return;
            }
        }
        TextView textView = (TextView) view.findViewById(R.id.text_view_4);
        textView.setText(CinemaUtils2.categoryOf(vodType2.name));
        // Drops any click listener left on the header from an earlier state.
        textView.setOnClickListener(null);
        // Same id as the last bind: only the header text is refreshed and the child fragment is
        // kept.
        if (vodType2.id == this.lastTid) {
            return;
        }
        // lastTid is set before the checks below, so a later bind with this id returns early even
        // if no new child was placed.
        this.lastTid = vodType2.id;
        g0.M fragmentManager = g();
        g0.v_2 current = fragmentManager.D(R.id.id_02f1);
        CategoryFragment categoryFragment = current instanceof CategoryFragment ? (CategoryFragment) current : null;
        if (categoryFragment != null) {
            BaseBundle bundle = categoryFragment.u;
            // A CategoryFragment already in the container whose u bundle holds the same tid is
            // kept rather than recreated.
            if (bundle != null && bundle.getInt("tid") == vodType2.id) {
                return;
            }
        }
        g0.M manager = g();
        manager.getClass();
        g0.a_2 transaction = new g0.a_2(manager);
        CategoryFragment categoryFragment2 = new CategoryFragment();
        Bundle bundle2 = new Bundle();
        // The tid stored here is what the check above reads back on later binds.
        bundle2.putInt("tid", vodType2.id);
        categoryFragment2.N(bundle2);
        transaction.e(R.id.id_02f1, categoryFragment2, null, 2);
        transaction.d(true);
    }

    public final void loadHeader() {
        // With no current line, no header load is started.
        if (LineManager.INSTANCE.currentLine().length() == 0) {
            return;
        }
        View view = V;
        TextView textView = null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.text_view_4);
        }
        if (textView == null) {
            return;
        }
        S3.y_2.n(androidx.lifecycle.U_2.f(n()), null, 0, ((java.util.function.Function<TextView, kotlin.jvm.functions.Function2>) tv -> (scope, cont) -> PageLoaderKt.loadPage(this, tv, (kotlin.coroutines.Continuation) cont)).apply(textView), 3);
    }

    @Override
    public final void run() {
        // run is forwarded only when the current child in the container implements Action.
        g0.v_2 current = g().D(R.id.id_02f1);
        Action action = current instanceof Action ? (Action) current : null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public final void y() {
        Q3.p_2 listener = this.homeListener;
        Intrinsics.checkNotNullParameter(listener, "cb");
        HomeDataCache.listeners.remove(listener);
        T = true;
    }
}
