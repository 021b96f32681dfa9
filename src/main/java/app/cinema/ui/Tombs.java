/*
 * Immutable record of deletion markers: ids maps an integer id to the millisecond time it was
 * deleted, and clearedAt is a time at or before which markers stop counting. merge combines two
 * records and always ends with prune, which bounds what survives. toJson writes the ids under
 * "ids" with string keys, next to clearedAt.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class Tombs {
    public final Map ids;
    public final long clearedAt;

    public static final TombsFACTORY FACTORY = new TombsFACTORY();
    /**
     * Shared empty record with clearedAt 0, which TombCache uses when nothing is stored.
     */
    public static final Tombs EMPTY = new Tombs(0L, x3.s_2.p);

    public Tombs(long clearedAt, Map ids) {
        this.ids = ids;
        this.clearedAt = clearedAt;
    }

    // Drops tombstones older than 60 days or not newer than the last clear, keeping at most 200.
    public final Tombs prune() {
        long cutoff = System.currentTimeMillis() - 5184000000L;
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.ids.entrySet()) {
            long deletedAt = ((Number) entry.getValue()).longValue();
            // The strict comparison drops a marker exactly equal to clearedAt. For example, with
            // clearedAt 1000, a marker at 1000 goes and one at 1001 stays, provided it is within
            // 60 days.
            if (deletedAt >= cutoff && deletedAt > this.clearedAt) {
                list.add(entry);
            }
        }
        Iterable kept = x3.j_2.A0(x3.j_2.z0(list, new SortComparator(11)), 200);
        int capacity = x3.v_2.y(x3.l.h0(kept));
        // LinkedHashMap keeps the order that SortComparator(11) produced, so toJson writes entries
        // in that order; the capacity never goes below 16.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) kept) {
            map.put(entry.getKey(), entry.getValue());
        }
        return new Tombs(this.clearedAt, map);
    }

    public final JSONObject toJson() {
        try {
            JSONObject idsJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) this.ids.entrySet()) {
                // Keys and values must be Numbers; any other type throws ClassCastException.
                int id = ((Number) entry.getKey()).intValue();
                long deletedAt = ((Number) entry.getValue()).longValue();
                idsJson.put(String.valueOf(id), deletedAt);
            }
            return new JSONObject().put("ids", idsJson).put("clearedAt", this.clearedAt);
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException, and rethrow passes it on
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Keeps the later deletion time per id and the later clear time.
    public final Tombs merge(Tombs other) {
        // Copies this.ids, so neither input changes. Example: if this holds 5→100 and other holds
        // 5→150, the result is 5→150; if other holds 5→90, 100 stays; equal times keep the
        // existing value.
        HashMap map = new HashMap<>(this.ids);
        for (Map.Entry entry : (Set<Map.Entry>) other.ids.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            long deletedAt = ((Number) entry.getValue()).longValue();
            // Stored values must be Longs; an absent id counts as 0, so any positive time from
            // other is taken.
            Number known = (Long) map.get(id);
            if (known == null) {
                known = 0L;
            }
            if (known.longValue() < deletedAt) {
                map.put(id, deletedAt);
            }
        }
        // Pruning uses the merged clearedAt, so a newer clear from either side drops the other
        // side's older markers.
        return new Tombs(Math.max(this.clearedAt, other.clearedAt), map).prune();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tombs)) return false;

        Tombs tombs = (Tombs) other;
        return Intrinsics.areEqual(
                this.ids,
                tombs.ids
        ) && clearedAt == tombs.clearedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(clearedAt) + (this.ids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tombs(ids=" + this.ids + ", clearedAt=" + clearedAt + ")";
    }

    /**
     * The unchecked cast to T lets any Throwable leave without being declared. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
