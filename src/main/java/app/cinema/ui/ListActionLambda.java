/*
 * Supplies the item callbacks of a HomeFragment, picking the action by $r8$classId and returning
 * the shared Unit value every time. Most cases take a VodCard and either open its detail screen or
 * start it with autoplay. Case 0 resumes a history item, case 1 asks before removing one, case 4
 * toggles a favorite and case 8 switches tabs. An activity is started directly only when h()
 * returns a context; when it returns null, that call does nothing.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionLambda extends J3.i_2 implements I3.l {
    public final int $r8$classId;
    public final HomeFragment f$0;

    public ListActionLambda(HomeFragment homeFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = homeFragment;
    }

    @Override
    public final Object d(Object obj) {
        kotlin.Unit iVar = w3.h_2.a;
        HomeFragment homeFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                HistoryItem item = (HistoryItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                int i = item.id;
                int nid = item.nid;
                // With nid above 0, DetailActivity starts with autoplay and receives the item's
                // id, sid and nid. With nid 0 or below, only the id goes to openDetail.
                if (nid > 0) {
                    Context context0 = homeFragment.h();
                    if (context0 != null) {
                        homeFragment.O(new Intent(context0, DetailActivity.class).putExtra("id", i).putExtra("sid", item.sid).putExtra("nid", nid).putExtra("autoplay", true));
                    }
                } else {
                    HomeFragment.openDetail(homeFragment, i);
                }
                return iVar;
            case 1:
                HistoryItem item2 = (HistoryItem) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                Context context = homeFragment.h();
                if (context != null) {
                    // The dialog's remove button is wired to DialogClickListener2 case 0, which
                    // does the actual removal. The cancel button has no listener, so it only
                    // dismisses the dialog.
                    j.e_2 m5 = new j.e_2(context);
                    m5.a.f = "把《" + item2.name + "》从继续观看中移除？";
                    m5.a("取消", null);
                    m5.b("移除", new DialogClickListener2(homeFragment, 0, item2));
                    m5.c();
                }
                return iVar;
            case 2:
                VodCard vodCard = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard, "it");
                HomeFragment.openDetail(homeFragment, vodCard.id);
                return iVar;
            case 3:
                VodCard vodCard2 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard2, "it");
                Context context2 = homeFragment.h();
                if (context2 != null) {
                    homeFragment.O(new Intent(context2, DetailActivity.class).putExtra("id", vodCard2.id).putExtra("autoplay", true));
                }
                return iVar;
            case 4:
                VodCard vodCard3 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard3, "it");
                homeFragment.getClass();
                // A true result selects the added toast and records a fav event. A false result
                // selects the removed toast and records nothing.
                boolean toggleFavorite = FavoritesRepository.INSTANCE.toggleFavorite(new HistoryItem(vodCard3.id, vodCard3.name, vodCard3.pic, 0, 0, vodCard3.remarks, 0L, 0L, 448));
                // Haptic feedback is skipped while V is null, but the toast is still shown.
                View view = homeFragment.V;
                if (view != null) {
                    view.performHapticFeedback(6);
                }
                CinemaUtils2.showToastOf(homeFragment, toggleFavorite ? "已加入追剧" : "已取消追剧");
                if (toggleFavorite) {
                    StatTracker.recordEvent("fav", vodCard3.id, 0, 0, null, 60);
                }
                return iVar;
            case 5:
                VodCard vodCard4 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard4, "it");
                HomeFragment.openDetail(homeFragment, vodCard4.id);
                return iVar;
            case 6:
                VodCard vodCard5 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard5, "it");
                HomeFragment.openDetail(homeFragment, vodCard5.id);
                return iVar;
            case 7:
                VodCard vodCard6 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard6, "it");
                Context context3 = homeFragment.h();
                if (context3 != null) {
                    homeFragment.O(new Intent(context3, DetailActivity.class).putExtra("id", vodCard6.id).putExtra("autoplay", true));
                }
                return iVar;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                // Nothing changes while V is null. Otherwise the selection is stored first, then
                // the tabs are rebuilt and the current tab is rendered.
                if (homeFragment.V != null) {
                    homeFragment.selectedTab = str;
                    homeFragment.buildTabs();
                    homeFragment.renderCurrentTab();
                }
                return iVar;
            case 9:
                VodCard vodCard7 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard7, "it");
                HomeFragment.openDetail(homeFragment, vodCard7.id);
                return iVar;
            default:
                VodCard vodCard8 = (VodCard) obj;
                Intrinsics.checkNotNullParameter(vodCard8, "it");
                HomeFragment.openDetail(homeFragment, vodCard8.id);
                return iVar;
        }
    }
}
