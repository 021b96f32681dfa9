/*
 * One posted task serves two kinds of update, fixed by the constructor used. Kind 0 builds a
 * HomeFragment's tab content into a section layout, guarded by a refresh-count snapshot. Kind 1
 * hands an item list and a position to wrapper.g.s, then passes the last argument to wrapper.g.n.
 * The fields are typed Object so both kinds can share them, and run casts them back.
 */
package app.cinema.ui;

import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionUpdateRunnable implements Runnable {
    public final int kind;
    public final int index;
    public final Object owner;
    public final Object sections;
    public final Object usedSet;

    public SectionUpdateRunnable(int i, HomeFragment homeFragment, LinearLayout linearLayout, HashSet hashSet) {
        this.kind = 0;
        // For kind 0, index is the refreshCount seen at posting: a task posted at count 3 does
        // nothing once a refresh has raised it to 4.
        index = i;
        owner = (Object)homeFragment;
        sections = (Object)linearLayout;
        usedSet = (Object)hashSet;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 : {
                HomeFragment homeFragment = (HomeFragment) owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                LinearLayout linearLayout = (LinearLayout) sections;
                Intrinsics.checkNotNullParameter(linearLayout, "$sections");
                HashSet hashSet = (HashSet) usedSet;
                Intrinsics.checkNotNullParameter(hashSet, "$used");
                // only build when no newer refresh has started and the fragment is still attached
                if (index == homeFragment.refreshCount && homeFragment.getView() != null && homeFragment.isAdded()) {
                    homeFragment.buildTabContent(linearLayout, hashSet);
                    break;
                }
                break;
            }
            default : {
                z1.O_2 wrapper = (z1.O_2) ((F1.k) owner).s;
                int position = index;
                List items = (List) sections;
                // A position of -1 selects P with the list alone; any other position goes to H
                // together with the list.
                if (position == -1) {
                    wrapper.g.s.P(items);
                } else {
                    wrapper.g.s.H(position, items);
                }
                z1.B_2 delegate = wrapper.g;
                delegate.n((z1.r_2) usedSet);
                break;
            }
        }
    }

    public SectionUpdateRunnable(F1.k holder, int i, List items, z1.r_2 item) {
        this.kind = 1;
        owner = (Object) holder;
        index = i;
        sections = (Object) items;
        usedSet = (Object) item;
    }
}
