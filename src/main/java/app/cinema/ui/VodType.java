/*
 * Category node holding an id, a name and a list of child categories in subs. Equality and hashing
 * use all three fields, so two nodes match only when their child lists also compare equal.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VodType {
    public final int id;

    public final String name;

    public final List<VodType> subs;

    public VodType(int id, String name, List subs) {
        // Only subs goes through the Intrinsics.checkNotNullParameter check; name does not.
        Intrinsics.checkNotNullParameter(subs, "subs");
        this.id = id;
        this.name = name;
        this.subs = subs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodType)) {
            return false;
        }
        VodType that = (VodType) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.subs, that.subs);
    }

    public int hashCode() {
        // The hash passes id times 31, and the name, to B.i_2.e and adds the hash of subs, so it
        // draws on the same fields that equals compares.
        return this.subs.hashCode() + B.i_2.e(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    public String toString() {
        return "VodType(id=" + this.id + ", name=" + this.name + ", subs=" + this.subs + ")";
    }
}
