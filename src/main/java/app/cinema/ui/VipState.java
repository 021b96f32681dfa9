/*
 * An immutable snapshot of a user's points, group, VIP status and check-in progress. Equality,
 * hashing and the text form cover every field.
 */
package app.cinema.ui;

import B.Outlines;
import p0.BuilderOutlines;
import kotlin.jvm.internal.Intrinsics;

public final class VipState {
    public final int points;
    public final int groupId;
    public final String groupName;
    public final long vipUntil;
    /**
     * Stored alongside vipUntil; nothing here derives one from the other.
     */
    public final boolean isVip;
    public final boolean checkedToday;
    public final int streak;
    public final int checkinTotal;

    /**
     * Arguments follow field order. Adjacent int and boolean arguments share types, so a swapped
     * pair compiles unnoticed.
     */
    public VipState(int i, int i2, String str, long j, boolean z, boolean z2, int i3, int i4) {
        this.points = i;
        this.groupId = i2;
        this.groupName = str;
        this.vipUntil = j;
        this.isVip = z;
        this.checkedToday = z2;
        this.streak = i3;
        this.checkinTotal = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipState)) {
            return false;
        }
        VipState vipState = (VipState) obj;
        // All eight fields must match; groupName may be null on both sides because areEqual
        // accepts null.
        return this.points == vipState.points && this.groupId == vipState.groupId && Intrinsics.areEqual(this.groupName, vipState.groupName) && this.vipUntil == vipState.vipUntil && this.isVip == vipState.isVip && this.checkedToday == vipState.checkedToday && this.streak == vipState.streak && this.checkinTotal == vipState.checkinTotal;
    }

    public final int hashCode() {
        // Combines all eight fields in declaration order with multiplier 31, so it stays
        // consistent with equals.
        return Integer.hashCode(this.checkinTotal) + Outlines.hashInt(this.streak, BuilderOutlines.hashBoolean(BuilderOutlines.hashBoolean((Long.hashCode(this.vipUntil) + Outlines.hashString(Outlines.hashInt(this.groupId, Integer.hashCode(this.points) * 31, 31), 31, this.groupName)) * 31, 31, this.isVip), 31, this.checkedToday), 31);
    }

    public final String toString() {
        // Fields print in declaration order, for example VipState(points=120, groupId=3, …).
        StringBuilder sb = new StringBuilder("VipState(points=");
        sb.append(this.points);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", vipUntil=");
        sb.append(this.vipUntil);
        sb.append(", isVip=");
        sb.append(this.isVip);
        sb.append(", checkedToday=");
        sb.append(this.checkedToday);
        sb.append(", streak=");
        sb.append(this.streak);
        sb.append(", checkinTotal=");
        return BuilderOutlines.appendIntAndClose(sb, this.checkinTotal, ")");
    }
}
