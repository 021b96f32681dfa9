/*
 * Account value object holding uid, user name, nick, portrait, registration time, token and VIP
 * state. equals, hashCode and toString all cover these same seven fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class UserInfo {
    public final int uid;
    public final String userName;
    public final String nick;
    public final String portrait;
    public final long regTime;
    public final String token;
    public final VipState vip;

    public UserInfo(int i, String str, String nick, String portrait, long regTime, String token, VipState vip) {
        this.uid = i;
        this.userName = str;
        this.nick = nick;
        this.portrait = portrait;
        this.regTime = regTime;
        this.token = token;
        this.vip = vip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // areEqual compares the nullable fields without throwing, so two null names count as
        // equal.
        return this.uid == userInfo.uid && Intrinsics.areEqual(this.userName, userInfo.userName) && Intrinsics.areEqual(this.nick, userInfo.nick) && Intrinsics.areEqual(this.portrait, userInfo.portrait) && this.regTime == userInfo.regTime && Intrinsics.areEqual(this.token, userInfo.token) && Intrinsics.areEqual(this.vip, userInfo.vip);
    }

    public final int hashCode() {
        // The hash covers the same seven fields as equals, combined with the multiplier 31, so
        // equal objects hash alike.
        int i = B.i_2.e(B.i_2.e(B.i_2.e(Integer.hashCode(this.uid) * 31, 31, this.userName), 31, this.nick), 31, this.portrait);
        int e = B.i_2.e((Long.hashCode(this.regTime) + i) * 31, 31, this.token);
        VipState vipState = this.vip;
        // A null vip adds 0 to the hash.
        return e + (vipState != null ? vipState.hashCode() : 0);
    }

    public final String toString() {
        return "UserInfo(uid=" + this.uid + ", userName=" + this.userName + ", nick=" + this.nick + ", portrait=" + this.portrait + ", regTime=" + this.regTime + ", token=" + this.token + ", vip=" + this.vip + ")";
    }
}
