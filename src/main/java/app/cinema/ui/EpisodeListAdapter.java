/*
 * Shows a list of episodes as tag-style text views. submit replaces the list and the two ids and
 * then calls d; f binds each row's label, highlight and loading foreground; h inflates rows and
 * hooks the attach-state listener. Each holder creates its DotsLoadingDrawable once and reuses it.
 */
package app.cinema.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode list of the detail page's list tab. The episode being loaded shows the dots
 * animation (kept in step with attach/detach by AttachStateListener); a tap goes to onItemClick.
 */
public final class EpisodeListAdapter extends E1.S_2 {
    public List<Episode> episodes = new ArrayList<>();
    /**
     * Nid of the highlighted episode, compared with Episode.nid and not with the list position.
     */
    public int selectedId;
    public int loadingId;
    /** False while the list tab is hidden, so no animation runs off screen. */
    public boolean focused;
    public final I3.l onItemClick;

    public EpisodeListAdapter(I3.l onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public final void submit(List<Episode> episodes, int selectedId, int loadingId) {
        this.episodes = episodes;
        this.selectedId = selectedId;
        this.loadingId = loadingId;
        d();
    }

    @Override
    public final int a() {
        return this.episodes.size();
    }

    @Override
    public final void f(E1.s0_2 holder, int position) {
        AttachableTextHolder h = (AttachableTextHolder) holder;
        Episode episode = this.episodes.get(position);
        TextView tv = h.textView;
        CinemaUtils.bindTag(tv, CinemaUtils.episodeLabel(episode.name, Integer.MAX_VALUE), episode.nid == this.selectedId, 0, false);
        // The loadingId > 0 test stops an episode with nid 0 from matching the default loadingId
        // of 0 and showing the animation.
        if (episode.nid == this.loadingId && this.loadingId > 0) {
            if (h.attachment == null) {
                h.attachment = new DotsLoadingDrawable(tv.getContext());
            }
            tv.setForeground(h.attachment);
            if (this.focused) {
                h.attachment.startAnimation();
            }
        } else {
            // A recycled holder may still carry the drawable of an earlier loading row, so its
            // animation is stopped and the foreground is cleared.
            if (h.attachment != null) {
                h.attachment.stopAnimation();
            }
            tv.setForeground(null);
        }
        tv.setOnClickListener(new ActionClickListener3(this, 7, episode));
    }

    @Override
    public final E1.s0_2 h(ViewGroup parent, int viewType) {
        TextView tv = (TextView) android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_or_tag, parent, false);
        AttachableTextHolder holder = new AttachableTextHolder(tv);
        tv.addOnAttachStateChangeListener(new AttachStateListener(holder, this, tv));
        return holder;
    }
}
