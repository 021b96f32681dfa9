/*
 * Immutable value describing one search suggestion: the search click handler uses id to open
 * details and name for history, and equals, hashCode and toString cover all five fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class Suggestion {
    public final int id;
    public final String name;
    public final String subName;
    public final String remarks;
    public final String year;

    public Suggestion(int id, String name, String subName, String remarks, String year) {
        this.id = id;
        this.name = name;
        this.subName = subName;
        this.remarks = remarks;
        this.year = year;
    }

    /**
     * All five fields must match; strings are compared with Intrinsics.areEqual, which accepts
     * nulls on either side.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) obj;
        if (this.id != suggestion.id || !Intrinsics.areEqual(this.name, suggestion.name) || !Intrinsics.areEqual(this.subName, suggestion.subName) || !Intrinsics.areEqual(this.remarks, suggestion.remarks) || !Intrinsics.areEqual(this.year, suggestion.year)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id is multiplied by 31, then name, subName and remarks are folded in through B.i_2.e
        // with 31, and year's hash is added last.
        return this.year.hashCode() + B.i_2.e(B.i_2.e(B.i_2.e(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.subName), 31, this.remarks);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Suggest(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append("");
        sb.append(this.subName);
        sb.append(", remarks=");
        sb.append(this.remarks);
        sb.append(", year=");
        return p0.p_2.e(sb, this.year, ")");
    }
}
