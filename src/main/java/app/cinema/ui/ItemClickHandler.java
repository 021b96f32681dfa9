/*
 * Item callback for ProfileFragment history entries, with the action chosen by kind. Kind 0 opens
 * DetailActivity for the item. Any other kind shows a confirmation asking to remove the item from
 * the continue-watching list. Both branches return w3.h_2.a.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;

import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler extends J3.i_2 implements I3.l {
    public final int kind;
    public final ProfileFragment fragment;

    public ItemClickHandler(ProfileFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.kind) {
            case 0:
                HistoryItem historyItem = (HistoryItem) obj;
                Intrinsics.checkNotNullParameter(historyItem, "item");
                ProfileFragment fragment = this.fragment;
                Intent putExtra = new Intent(fragment.K(), (Class<?>) DetailActivity.class).putExtra("id", historyItem.id);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                int nid = historyItem.nid;
                // Only a positive nid adds sid, nid and autoplay true; with nid 0 or below, the
                // intent carries only the id.
                if (nid > 0) {
                    putExtra.putExtra("sid", historyItem.sid).putExtra("nid", nid).putExtra("autoplay", true);
                }
                fragment.O(putExtra);
                return w3.h_2.a;
            default:
                HistoryItem historyItem2 = (HistoryItem) obj;
                Intrinsics.checkNotNullParameter(historyItem2, "item");
                ProfileFragment fragment2 = this.fragment;
                Context context = fragment2.h();
                // When h() gives no context, nothing is shown. The cancel button has no listener,
                // and the remove button hands the fragment, action 3 and the item to
                // DialogClickListener2.
                if (context != null) {
                    j.e_2 builder = new j.e_2(context);
                    String message = p0.p_2.e(new StringBuilder("把《"), historyItem2.name, "》从继续观看中移除？");
                    builder.a.f = message;
                    builder.a("取消", null);
                    builder.b("移除", new DialogClickListener2(fragment2, 3, historyItem2));
                    builder.c();
                }
                return w3.h_2.a;
        }
    }
}
