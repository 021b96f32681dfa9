/*
 * Runs the home screen's menu and shortcut actions on a HomeFragment, as a no-argument Kotlin
 * lambda whose which field picks the branch. Branches switch the MainActivity tab, open a category
 * through HomeFragment.openCategory with a title and a sort key, open VipActivity, or start a
 * random pick. Several values lead to the same action: 0 and 3 select tab 3; 2, 7 and 8 open the
 * hits list; and 4, 9 and any other value open the time list.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.VipActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuAction extends Lambda implements Function0 {

    public final int which;

    public final HomeFragment fragment;

    public MenuAction(HomeFragment homeFragment, int i) {
        super(0);
        this.which = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = null;
        switch (this.which) {
            case 0:
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity is null once the fragment is detached, and instanceof is false for
                // null, so the tab switch is skipped then, or when another activity hosts the
                // fragment.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    MainActivity.selectTab(mainActivity, 3, false, false, 6);
                }
                return Unit.INSTANCE;
            case 1:
                HomeFragment homeFragment = this.fragment;
                // Uses the type id and subtitle cached on the fragment, sorted by hits, rather
                // than type 0.
                HomeFragment.openCategory(homeFragment, homeFragment.cachedTypeId, homeFragment.cachedSubtitle, "hits");
                return Unit.INSTANCE;
            case 2:
                HomeFragment.openCategory(this.fragment, 0, "热播榜", "hits");
                return Unit.INSTANCE;
            case 3:
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity2;
                }
                if (mainActivity != null) {
                    MainActivity.selectTab(mainActivity, 3, false, false, 6);
                }
                return Unit.INSTANCE;
            case 4:
                HomeFragment.openCategory(this.fragment, 0, "最新上架", "time");
                return Unit.INSTANCE;
            case 5:
                // Random pick; ignored while one is already running.
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity3;
                }
                if (mainActivity != null && !mainActivity.sessionActive) {
                    // With no current line set, only a toast is shown and sessionActive stays
                    // false, so the next tap tries again.
                    if (LineManager.currentLine().length() == 0) {
                        CinemaUtils2.showToast(mainActivity, "还没有连接网站，先去「我的 → 设置」看看");
                    } else {
                        // Set before the job is launched, so a second tap during the pick is
                        // stopped by the check above.
                        mainActivity.sessionActive = true;
                        CinemaUtils2.showToast(mainActivity, "正在为你挑片…");
                        // mainActivity is reassigned earlier in the method, so the lambda needs
                        // this effectively final copy.
                        MainActivity host = mainActivity;
                        S3.y_2.n(androidx.lifecycle.U_2.f(mainActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new RandomPickJob(host).invoke((kotlin.coroutines.Continuation) cont), 3);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                HomeFragment homeFragment2 = this.fragment;
                Context context = homeFragment2.getContext();
                // No activity is started when the fragment has no Context.
                if (context != null) {
                    homeFragment2.startActivity(new Intent(context, VipActivity.class));
                }
                return Unit.INSTANCE;
            case 7:
                HomeFragment.openCategory(this.fragment, 0, "热播榜", "hits");
                return Unit.INSTANCE;
            case 8:
                HomeFragment.openCategory(this.fragment, 0, "热播榜", "hits");
                return Unit.INSTANCE;
            case 9:
                HomeFragment.openCategory(this.fragment, 0, "最新上架", "time");
                return Unit.INSTANCE;
            default:
                HomeFragment.openCategory(this.fragment, 0, "最新上架", "time");
                return Unit.INSTANCE;
        }
    }
}
