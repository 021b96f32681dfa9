/*
 * Value holder for one play source: a numeric sid, a name and an episode list, with equality,
 * hashing and text form built from all three fields.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaySource {
    public final int sid;
    public final String name;
    public final List episodes;

    public PlaySource(int sid, String name, ArrayList episodes) {
        this.sid = sid;
        this.name = name;
        this.episodes = episodes;
    }

    /**
     * Two sources are equal only when sid, name and episodes all match, with name and episodes
     * compared through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        int sid2;
        if (this == obj) return true;
        if (!(obj instanceof PlaySource)) return false;
        PlaySource other = (PlaySource) obj;
        sid2 = other.sid;
        if (this.sid != sid2) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.episodes, other.episodes)) return false;
        return true;
    }

    public final int hashCode() {
        // The sid hash is multiplied by 31 before B.i_2.e mixes in the name, and the episodes hash
        // is added last.
        int hashCode = Integer.hashCode(this.sid);
        int e = B.i_2.e(hashCode * 31, 31, this.name);
        return this.episodes.hashCode() + e;
    }

    public final String toString() {
        return "PlaySource(sid=" + this.sid + ", name=" + this.name + ", episodes=" + this.episodes + ")";
    }
}
