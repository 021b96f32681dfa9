/*
 * Immutable value pairing an episode name with an integer nid, with value equality over both
 * fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class Episode {
    public final String name;
    public final int nid;

    public Episode(String name, int nid) {
        this.nid = nid;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) other;
        // Both nid and name must match; name is compared with Intrinsics.areEqual, so two null
        // names count as equal.
        return this.nid == episode.nid && Intrinsics.areEqual(this.name, episode.name);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so it needs a non-null name; for nid 2 and name "A" it
        // gives 65 + 2 × 31 = 127.
        return name.hashCode() + (Integer.hashCode(nid) * 31);
    }

    @Override
    public final String toString() {
        return "Episode(nid=" + nid + ", name=" + name + ")";
    }
}
