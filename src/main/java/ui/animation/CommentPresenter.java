package ui.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.R;
import java.util.List;

import app.cinema.ui.HistoryCardViewHolder;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.HistoryItem;
import app.cinema.ui.LongClickListener;

/**
 * The "继续观看" row: one small card per watch history entry, with cover, title, watch state and
 * progress. A tap hands the entry to clickHandler; a long press (LongClickListener mode 1) hands it
 * to longClickHandler.
 */
public final class CommentPresenter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final I3.l clickHandler;
    public final I3.l longClickHandler;

    public CommentPresenter(List items, I3.l clickHandler, I3.l longClickHandler) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        // The row scrolls horizontally, so each card gets a fixed width.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = CinemaUtils.dpToPx(parent.getContext(), 140);
        view.setLayoutParams(params);
        return new HistoryCardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryCardViewHolder holder = (HistoryCardViewHolder) viewHolder;
        HistoryItem item = (HistoryItem) this.items.get(position);
        holder.title.setText(item.name);
        holder.subtitle.setText(CinemaUtils.describeProgress(item));
        String episode = item.episode == null ? "" : item.episode.trim();
        holder.badge.setText(episode);
        holder.badge.setVisibility(episode.isEmpty() ? View.GONE : View.VISIBLE);
        int percent = item.progressPercent();
        holder.progressBar.setProgress(percent);
        holder.progressBar.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
        com.bumptech.glide.o_2 requests = CinemaUtils.glideFor(holder.cover);
        if (requests != null) {
            ((com.bumptech.glide.l) ((com.bumptech.glide.l) requests.m(item.pic).b()).l()).B(holder.cover);
        }
        // Listeners are replaced on every bind so a recycled card acts on its current entry.
        holder.itemView.setOnClickListener(v -> this.clickHandler.d(item));
        holder.itemView.setOnLongClickListener(new LongClickListener(this, 1, item));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
