/*
 * Two-list comparison callback whose kind is set by which constructor runs. (List, ArrayList)
 * gives kind 0, over generic items with an optional "like" payload. (ArrayList, List) gives kind
 * 1, over HistoryItem values. a checks that the two items are equal. b uses a lighter match:
 * duration and class in kind 0, id in kind 1. h and i report the two list sizes.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends E1.r_2 {
    public final int kind;
    public final List newItems;
    public final List oldItems;

    /**
     * Kind 1: the first argument is read with the first position index and sized by i. The second
     * argument is read with the second index and sized by h.
     */
    public ListDiffCallback(ArrayList arrayList, List list) {
        this.kind = 1;
        this.newItems = arrayList;
        this.oldItems = list;
    }

    @Override
    public final boolean a(int i2, int i5) {
        switch (this.kind) {
            case 0:
                return Intrinsics.areEqual(this.oldItems.get(i2), this.newItems.get(i5));
            default:
                return Intrinsics.areEqual(((ArrayList) this.newItems).get(i2), this.oldItems.get(i5));
        }
    }

    @Override
    public final boolean b(int i2, int i5) {
        switch (this.kind) {
            case 0:
                List list = this.oldItems;
                long duration = ((DurationProvider) list.get(i2)).getDuration();
                List list2 = this.newItems;
                // Kind 0 items must implement DurationProvider. Two items match when their
                // getDuration values are equal and their runtime classes are the same, so equal
                // durations across item types do not match.
                return duration == ((DurationProvider) list2.get(i5)).getDuration() && list.get(i2).getClass().equals(list2.get(i5).getClass());
            default:
                // Kind 1 items must be HistoryItem, and matching uses id alone.
                return ((HistoryItem) ((ArrayList) this.newItems).get(i2)).id == ((HistoryItem) this.oldItems.get(i5)).id;
        }
    }

    @Override
    public Object g(int i2, int i5) {
        switch (this.kind) {
            case 0:
                Object obj = this.oldItems.get(i2);
                // If either side is not an ExpandableItem, or expanded or sheetRoot differs, there
                // is no payload.
                ExpandableItem expandableItem = obj instanceof ExpandableItem ? (ExpandableItem) obj : null;
                if (expandableItem == null) {
                    return null;
                }
                Object obj2 = this.newItems.get(i5);
                ExpandableItem expandableItem2 = obj2 instanceof ExpandableItem ? (ExpandableItem) obj2 : null;
                if (expandableItem2 == null || expandableItem.expanded != expandableItem2.expanded || expandableItem.sheetRoot != expandableItem2.sheetRoot) {
                    return null;
                }
                // only the like state changed: the old comment with the new like fields equals the new one
                Comment payload = expandableItem2.payload;
                int likeCount = payload.likeCount;
                if (!Comment.copy(expandableItem.payload, 0, null, likeCount, payload.liked, 0, false, false, false, false, null, 260607).equals(payload)) {
                    return null;
                }
                return "like";
            default:
                // Kind 1 defers to the superclass for payloads.
                return super.g(i2, i5);
        }
    }

    @Override
    public final int h() {
        switch (this.kind) {
            case 0:
                return this.newItems.size();
            default:
                return this.oldItems.size();
        }
    }

    @Override
    public final int i() {
        switch (this.kind) {
            case 0:
                return this.oldItems.size();
            default:
                return ((ArrayList) this.newItems).size();
        }
    }

    /**
     * Kind 0: oldItems is read with the first index and sized by i, newItems with the second index
     * and sized by h. This is the same layout as kind 1 with the field names swapped.
     */
    public ListDiffCallback(List list, ArrayList arrayList) {
        this.kind = 0;
        this.oldItems = list;
        this.newItems = arrayList;
    }
}
