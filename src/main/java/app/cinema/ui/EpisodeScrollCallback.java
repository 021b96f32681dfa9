/*
 * Receives a Boolean and stores it as the activity's episodeRange, refreshes the adapter, then
 * scrolls the grid so the item for the saved position sits at the top.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brasatia.cinema.DetailActivity;

public final class EpisodeScrollCallback extends J3.i_2 implements I3.l {
    public final DetailActivity activity;
    public final DetailItemAdapter controller;
    public final int position;
    public final GridLayoutManager layoutManager;

    public EpisodeScrollCallback(DetailActivity activity, DetailItemAdapter controller, int position, GridLayoutManager layoutManager) {
        super(1);
        this.activity = activity;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    @Override
    public final Object d(Object obj) {
        activity.episodeRange = ((Boolean) obj).booleanValue();
        controller.refresh();
        PageNumberStrip pageWindow = controller.pageWindow;
        // Without a page strip, or when mapIndex returns a negative value such as -1, the scroll
        // target becomes 0, the first item.
        int mapIndex = pageWindow != null ? pageWindow.mapIndex(position) : -1;
        layoutManager.scrollToPositionWithOffset(mapIndex < 0 ? 0 : mapIndex, 0);
        return w3.h_2.a;
    }
}
