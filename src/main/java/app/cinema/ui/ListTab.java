/*
 * Pairs the detail page's episode RecyclerView with its adapter and attaches the adapter in the
 * constructor, so the list is bound once built.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.RecyclerView;

/** The detail page's list tab: its episode list. */
public final class ListTab {
    public final RecyclerView recyclerView;
    public final EpisodeListAdapter adapter;

    public ListTab(RecyclerView recyclerView, EpisodeListAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }
}
