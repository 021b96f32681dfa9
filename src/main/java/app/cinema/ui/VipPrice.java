/*
 * A value type for a VIP price option: a code, a name and a cost in points, compared field by
 * field.
 */
package app.cinema.ui;

import B.Outlines;
import p0.BuilderOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class VipPrice {
    public final String code;
    public final String name;
    public final int points;

    /**
     * The constructor takes points first, then code and name, unlike the field order.
     */
    public VipPrice(int i, String str, String str2) {
        this.code = str;
        this.name = str2;
        this.points = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPrice)) {
            return false;
        }
        VipPrice vipPrice = (VipPrice) obj;
        return Intrinsics.areEqual(this.code, vipPrice.code) && Intrinsics.areEqual(this.name, vipPrice.name) && this.points == vipPrice.points;
    }

    public final int hashCode() {
        // Mixes code, name and points, the same fields equals compares, so equal prices hash
        // equally; a null code would throw here.
        return Integer.hashCode(this.points) + Outlines.hashString(this.code.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VipPrice(long=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", points=");
        return BuilderOutlines.appendIntAndClose(sb, this.points, ")");
    }
}
