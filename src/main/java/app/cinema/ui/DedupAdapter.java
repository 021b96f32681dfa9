/*
 * Keeps a list of VodCard items with no repeated id and binds each through
 * AppHelpers.bindRankItem. addItems either appends only cards whose id is unseen or replaces the
 * whole list, rebuilding seenIds from the new cards in the same pass. Clicks on an inflated card
 * go to ActionClickListener3 together with the holder and this adapter.
 */
package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasatia.cinema.R;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DedupAdapter extends E1.S_2 {
    public final ArrayList items;
    public final I3.l onClick;
    public boolean numbered;
    /**
     * Ids of the cards added so far; it grows on append and is cleared and refilled on replace.
     */
    public final HashSet seenIds;

    public DedupAdapter(boolean numbered, I3.l onClick) {
        this.onClick = onClick;
        this.items = new ArrayList();
        this.seenIds = new HashSet();
        this.numbered = numbered;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(E1.s0_2 viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Object obj = this.items.get(i);
        // Position 0 binds with rank 1 when numbered is set; an unnumbered list always passes 0.
        AppHelpers.bindRankItem(holder, (VodCard) obj, this.numbered ? i + 1 : 0);
    }

    @Override
    public final E1.s0_2 h(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dedup_card, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        view.setOnClickListener(new ActionClickListener3(holder, 29, this));
        return holder;
    }

    /**
     * Returns the number of cards added on append, or the new list size on replace. Duplicates
     * within vods are dropped too, so replacing with [A, B, A] keeps [A, B] and returns 2.
     */
    public final int addItems(List vods, boolean isAppend) {
        HashSet seen = this.seenIds;
        ArrayList current = this.items;
        if (isAppend) {
            ArrayList added = new ArrayList();
            for (Object obj : vods) {
                if (seen.add(((VodCard) obj).id)) {
                    added.add(obj);
                }
            }
            if (added.isEmpty()) {
                return 0;
            }
            int size = current.size();
            current.addAll(added);
            // An empty list gets a full refresh; otherwise only the new range is reported, e.g. 20
            // old cards plus 5 new reports 5 items from index 20.
            if (size == 0) {
                d();
            } else {
                a.e(size, added.size());
            }
            return added.size();
        }
        seen.clear();
        ArrayList unique = new ArrayList();
        for (Object obj2 : vods) {
            if (seen.add(((VodCard) obj2).id)) {
                unique.add(obj2);
            }
        }
        int size2 = unique.size();
        // Large replacements skip diffing and refresh the whole list
        if (current.isEmpty() || unique.isEmpty() || current.size() + size2 > 400) {
            current.clear();
            current.addAll(unique);
            d();
        } else {
            // The old contents are copied before items is cleared, so the diff compares the
            // previous list with unique; the result is applied only after items holds the new
            // list.
            ArrayList old = new ArrayList(current);
            ResultsDiffCallback callback = new ResultsDiffCallback(old, unique, this);
            E1.n_2 result = E1.r_2.c(callback, true);
            current.clear();
            current.addAll(unique);
            result.a(this);
        }
        return size2;
    }
}
