/*
 * RecyclerView adapter that renders entries of items as history cards in one of two modes picked
 * by historyMode. In history mode the subtitle comes from the saved progress found in progressById
 * under the entry id, and the badge flags ids listed in updatedIds. In the other mode the subtitle
 * comes from CinemaUtils.describeProgress, and a progress bar shows the entry's own percent. The
 * fields are public and mutable, and progressById and updatedIds start empty so binding works
 * before they are assigned.
 */
package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.R;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public Map progressById;
    public Set updatedIds;
    public final ArrayList items = new ArrayList();
    public boolean historyMode;

    public HistoryAdapter(Function1 onItemClick, Function1 onItemLongClick) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.updatedIds = EmptySet.INSTANCE;
        this.progressById = MapsKt.emptyMap();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryCardViewHolder holder = (HistoryCardViewHolder) viewHolder;
        HistoryItem entry = (HistoryItem) this.items.get(position);
        holder.title.setText(entry.name);
        int id = entry.id;
        String status;
        if (this.historyMode) {
            // A missing map entry means no progress is stored for this id, which leads to 未开始 (not
            // started).
            HistoryItem progress = (HistoryItem) this.progressById.get(id);
            String episode = R3.k.t0(entry.episode).toString();
            // Placeholder labels and null both become an empty episode prefix, which suppresses
            // the joining below.
            if (DisplayUtils.placeholderLabels.contains(episode)) {
                episode = null;
            }
            if (episode == null) {
                episode = "";
            }
            // Describe how far the saved progress got.
            if (progress == null) {
                status = "未开始";
            } else {
                String watched = R3.k.t0(progress.episode).toString();
                if (R3.s_2.U(watched, "第", false)) {
                    status = "看到".concat(watched);
                } else {
                    // Labels made only of digits are shown as 看到第…集 (watched up to episode …); if
                    // u0 leaves nothing, 0 is shown instead.
                    boolean allDigits = watched.length() > 0;
                    for (int k = 0; allDigits && k < watched.length(); k++) {
                        if (!Character.isDigit(watched.charAt(k))) {
                            allDigits = false;
                        }
                    }
                    if (allDigits) {
                        String number = R3.k.u0(watched, '0');
                        status = "看到第" + (number.length() == 0 ? "0" : number) + "集";
                    } else if (watched.length() > 0 && !DisplayUtils.placeholderLabels.contains(watched)) {
                        status = "看到「" + watched + "」";
                    } else if (progress.duration > 0L && progress.progressPercent() >= 97) {
                        status = "已看完";
                    } else if (progress.pos > 0L) {
                        status = "看到 ".concat(DisplayUtils.formatTime(progress.pos));
                    } else {
                        status = "已开始看";
                    }
                }
            }
            if (episode.length() > 0) {
                // A non-empty episode label E and status S become "E · S".
                status = episode + " · " + status;
            }
        } else {
            status = CinemaUtils.describeProgress(entry);
        }
        holder.subtitle.setText(status);
        // Updated status applies only in history mode, where the badge reads 有更新 (updated) or 查看
        // (view). Outside it the badge reads 续播 (resume) when a position is saved, and 播放 (play)
        // otherwise.
        boolean updated = this.historyMode && this.updatedIds.contains(id);
        String actionText = this.historyMode ? (updated ? "有更新" : "查看")
                : (entry.pos > 0L ? "续播" : "播放");
        TextView action = holder.badge;
        action.setText(actionText);
        action.setBackgroundResource(updated ? R.drawable.icon_0099 : R.drawable.icon_00ae);
        action.setTextColor(updated ? -1 : -16725816);
        ProgressBar progressBar = holder.progressBar;
        // The bar is set to GONE explicitly in every other case, so a recycled view does not keep
        // the previous card's bar.
        if (!this.historyMode && entry.progressPercent() > 0) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(entry.progressPercent());
        } else {
            progressBar.setVisibility(View.GONE);
        }
        ImageView cover = holder.cover;
        com.bumptech.glide.o_2 requests = CinemaUtils.glideFor(cover);
        // glideFor can return null, and then no cover load is started for this bind.
        if (requests != null) {
            ((com.bumptech.glide.l) ((com.bumptech.glide.l) requests.m(entry.pic).b()).l()).B(cover);
        }
        View itemView = holder.itemView;
        // Listeners are set on every bind, so a recycled view always reports the entry now at this
        // position.
        itemView.setOnClickListener(new ActionClickListener3(this, 11, entry));
        itemView.setOnLongClickListener(new LongClickListener(this, 2, entry));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false);
        return new HistoryCardViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
