/*
 * Tells DiffUtil how the old and new card lists of a DedupAdapter differ: cards match by id, and
 * matching cards count as unchanged only when they are equal.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsDiffCallback extends DiffUtil.Callback {
    public final DedupAdapter adapter;
    public final ArrayList<VodCard> oldItems;
    public final List<VodCard> newItems;

    public ResultsDiffCallback(ArrayList<VodCard> arrayList, ArrayList<VodCard> list, DedupAdapter searchAdapter) {
        oldItems = arrayList;
        newItems = list;
        adapter = searchAdapter;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // With numbered rows, position is part of the content: an equal card moving from index 2
        // to 0 still counts as changed and is rebound.
        return Intrinsics.areEqual(oldItems.get(i), newItems.get(i2)) && (!adapter.numbered || i == i2);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return oldItems.get(i).id == newItems.get(i2).id;
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }
}
