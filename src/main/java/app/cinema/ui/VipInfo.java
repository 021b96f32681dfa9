/*
 * Data holder for the VIP page: plan and benefit lists, check-in points, notice and purchase link,
 * tasks, invite details, share text and the user's state. The constructor stores the given lists
 * directly in final fields. equals compares all eleven fields, and toString prints all of them.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VipInfo {
    public final List benefits;
    public final int checkinPoints;
    public final int checkinVipPoints;
    public final String notice;
    public final String buyUrl;
    public final List plans;
    public final String shareText;
    public final List tasks;
    public final VipState user;
    public final String inviteCode;
    public final int inviteCount;

    public VipInfo(ArrayList plans, ArrayList benefits, int checkinPoints, int checkinVipPoints, String notice, String buyUrl, ArrayList tasks, String inviteCode, int inviteCount, String shareText, VipState user) {
        this.plans = plans;
        this.benefits = benefits;
        this.checkinPoints = checkinPoints;
        this.checkinVipPoints = checkinVipPoints;
        this.notice = notice;
        this.buyUrl = buyUrl;
        this.tasks = tasks;
        this.inviteCode = inviteCode;
        this.inviteCount = inviteCount;
        this.shareText = shareText;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipInfo)) {
            return false;
        }
        VipInfo other = (VipInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
        // strings or a null user compare without throwing.
        return Intrinsics.areEqual(this.plans, other.plans) && Intrinsics.areEqual(this.benefits, other.benefits) && this.checkinPoints == other.checkinPoints && this.checkinVipPoints == other.checkinVipPoints && Intrinsics.areEqual(this.notice, other.notice) && Intrinsics.areEqual(this.buyUrl, other.buyUrl) && Intrinsics.areEqual(this.tasks, other.tasks) && Intrinsics.areEqual(this.inviteCode, other.inviteCode) && this.inviteCount == other.inviteCount && Intrinsics.areEqual(this.shareText, other.shareText) && Intrinsics.areEqual(this.user, other.user);
    }

    @Override
    public final int hashCode() {
        // plans, benefits and tasks must be non-null here, because their hashCode is called
        // directly; only user is null-checked, and it adds 0 when absent.
        int hash = B.i_2.e(B.i_2.e(B.i_2.d(this.checkinVipPoints, B.i_2.d(this.checkinPoints, (this.benefits.hashCode() + (this.plans.hashCode() * 31)) * 31, 31), 31), 31, this.notice), 31, this.buyUrl);
        return B.i_2.e(B.i_2.d(this.inviteCount, B.i_2.e((this.tasks.hashCode() + hash) * 31, 31, this.inviteCode), 31), 31, this.shareText) + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public final String toString() {
        return "VipInfo(plans=" + this.plans + ", benefits=" + this.benefits + ", checkinPoints=" + this.checkinPoints + ", checkinVipPoints=" + this.checkinVipPoints + ", notice=" + this.notice + ", buyUrl=" + this.buyUrl + ", tasks=" + this.tasks + ", inviteCode=" + this.inviteCode + ", inviteCount=" + this.inviteCount + ", shareText=" + this.shareText + ", user=" + this.user + ")";
    }
}
