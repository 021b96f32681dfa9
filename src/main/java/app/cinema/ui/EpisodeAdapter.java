/*
 * Adapter over PlayerActivity's episode list shown in a bottom sheet. a gives the count, h
 * inflates item_page rows into PageViewHolder, and f styles each row's title chip and wires its
 * click. labels is read at the same position as episodes, so it needs at least as many entries.
 */
package app.cinema.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasatia.cinema.PlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeAdapter extends E1.S_2 {
    public final List<Episode> episodes;
    public final PlayerActivity activity;
    public final List<String> labels;
    public final Map ratings;
    public final SafeBottomSheetDialog sheet;

    public EpisodeAdapter(List list, PlayerActivity playerActivity, ArrayList arrayList, Map map, SafeBottomSheetDialog sheetDialog) {
        this.episodes = list;
        this.activity = playerActivity;
        this.labels = arrayList;
        this.ratings = map;
        this.sheet = sheetDialog;
    }

    @Override
    public final int a() {
        return this.episodes.size();
    }

    @Override
    public final void f(E1.s0_2 holder, int position) {
        Episode episode = this.episodes.get(position);
        View view = holder.a;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        PlayerActivity playerActivity = this.activity;
        playerActivity.getClass();
        TextView titleText = PlayerActivity.findTitleText(view);
        // Rows where PlayerActivity.findTitleText finds no title are left unstyled and get no
        // click listener.
        if (titleText == null) {
            return;
        }
        int nid = episode.nid;
        int currentId = playerActivity.episodeId;
        // The row whose nid equals the activity's episodeId is styled as the current one.
        boolean current = nid == currentId;
        PlayerActivity.styleChip(playerActivity, titleText, this.labels.get(position), current);
        if (!current) {
            Integer key = episode.nid;
            Map map = this.ratings;
            Integer num = (Integer) map.get(key);
            // For other rows, a ratings value of 90 or more for the nid replaces the chip's text
            // colour with a fixed colour. A missing entry counts as 0.
            if ((num != null ? num.intValue() : 0) >= 90) {
                titleText.setTextColor(-2132351254);
            }
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // episode.
        view.setOnClickListener(new ActionClickListener5(this.sheet, playerActivity, episode, 5));
    }

    @Override
    public final E1.s0_2 h(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = this.activity.getLayoutInflater().inflate(com.brasatia.cinema.R.layout.item_page, viewGroup, false);
        return new PageViewHolder(view);
    }
}
