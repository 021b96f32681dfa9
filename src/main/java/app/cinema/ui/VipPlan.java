/*
 * Data holder for one VIP plan group, with its id, name and price list; equals and hashCode both
 * use all three fields.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VipPlan {
    public final int groupId;
    public final String name;
    public final List prices;

    public VipPlan(int groupId, String name, ArrayList prices) {
        this.groupId = groupId;
        this.name = name;
        this.prices = prices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipPlan)) {
            return false;
        }
        VipPlan vipPlan = (VipPlan) obj;
        return this.groupId == vipPlan.groupId && Intrinsics.areEqual(this.name, vipPlan.name) && Intrinsics.areEqual(this.prices, vipPlan.prices);
    }

    @Override
    public final int hashCode() {
        // prices must be non-null, since its hashCode is called directly; the id goes through
        // Integer.hashCode.
        return this.prices.hashCode() + B.i_2.e(Integer.hashCode(this.groupId) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "VipPlan(groupId=" + this.groupId + ", name=" + this.name + ", prices=" + this.prices + ")";
    }
}
