/*
 * Immutable record of one points entry holding a label, points, a spend flag, remarks and a time.
 * equals, hashCode and toString all work over all five fields. The constructor takes them in the
 * order label, points, spend, remarks, time, under parameter names that differ from the fields:
 * user fills label, days fills points, reason fills remarks and expiresAt fills time.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PointsLog {
    public final String label;
    public final String remarks;
    public final boolean spend;
    public final long time;
    public final int points;

    public PointsLog(String user, int days, boolean spend, String reason, long expiresAt) {
        this.label = user;
        this.points = days;
        this.spend = spend;
        this.remarks = reason;
        this.time = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsLog)) {
            return false;
        }
        PointsLog other = (PointsLog) obj;
        // Strings are compared with Intrinsics.areEqual, so two null remarks count as equal.
        return Intrinsics.areEqual(this.label, other.label) && this.points == other.points && this.spend == other.spend && Intrinsics.areEqual(this.remarks, other.remarks) && this.time == other.time;
    }

    @Override
    public final int hashCode() {
        int labelHash = this.label.hashCode();
        return Long.hashCode(this.time) + B.i_2.e(p0.p_2.a(B.i_2.d(this.points, labelHash * 31, 31), 31, this.spend), 31, this.remarks);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PointsLog(label=").append(this.label).append(", points=")
                .append(this.points).append(", spend=").append(this.spend).append(", remarks=").append(this.remarks)
                .append(", time=");
        return B.i_2.m(stringBuilder, this.time, ")");
    }
}
