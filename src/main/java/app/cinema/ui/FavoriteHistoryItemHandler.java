/*
 * Handles a tapped history or favorites entry for FavoriteHistoryFragment as a one-argument
 * function chosen by mode. Mode 0 opens DetailActivity for the item. In favorites mode it clears
 * the item's updated mark; in history mode it may add extras to resume playback. Any other mode
 * fills a j.e_2 builder with a message built from the item's name and gives DialogClickListener2
 * the item.
 */
package app.cinema.ui;

import android.content.Intent;

import com.brasatia.cinema.DetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteHistoryItemHandler extends Lambda implements Function1 {
    public final int mode;
    public final FavoriteHistoryFragment owner;

    public FavoriteHistoryItemHandler(FavoriteHistoryFragment favoriteHistoryFragment, int i) {
        super(1);
        this.mode = i;
        this.owner = favoriteHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    HistoryItem item = (HistoryItem) obj;
                    Intrinsics.checkNotNullParameter(item, "item");
                    FavoriteHistoryFragment owner = this.owner;
                    Intent intent = new Intent(owner.K(), DetailActivity.class);
                    int id = item.id;
                    Intent detailIntent = intent.putExtra("", id);
                    Intrinsics.checkNotNullExpressionValue(detailIntent, "putExtra(...)");
                    // The two favoritesMode tests exclude each other: favorites only clears the
                    // mark, and history only adds the resume extras.
                    if (owner.favoritesMode) {
                        AppSettings.removeUpdatedId(id);
                    }
                    if (!owner.favoritesMode) {
                        int nid = item.nid;
                        // resume playback where the history entry left off
                        if (nid > 0) {
                            detailIntent.putExtra("", item.sid).putExtra("", nid).putExtra("autoplay", true);
                        }
                    }
                    owner.O(detailIntent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HistoryItem item = (HistoryItem) obj;
                    Intrinsics.checkNotNullParameter(item, "item");
                    FavoriteHistoryFragment owner = this.owner;
                    j.e_2 builder = new j.e_2(owner.K());
                    String label = owner.favoritesMode ? "" : "";
                    String message = "" + item.name + "" + label + "";
                    builder.a.f = message;
                    builder.a("", null);
                    // DialogClickListener2 gets kind 1 together with the same item and owner, so
                    // that button acts on this entry.
                    builder.b("", new DialogClickListener2(owner, 1, item));
                    builder.c();
                    return Unit.INSTANCE;
                }
        }
    }
}
