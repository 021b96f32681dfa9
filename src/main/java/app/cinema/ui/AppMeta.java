/*
 * Immutable value object holding version, download, notes, notice and share settings, with
 * field-by-field equals, hashCode and toString. Within the shown code, showUpdateDialog reads
 * versionCode, versionName, download and notes from it; the remaining fields are only stored,
 * compared and printed here.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用版本、公告与分享配置元信息。
 */
public final class AppMeta {
    public final int versionCode;

    public final String versionName;

    public final String download;

    public final String notes;

    public final int minCode;

    public final AppNotice notice;
    public final int msgLatest;
    public final boolean stat;
    public final boolean shareOn;

    public final String shareLabel;

    public final String shareHint;

    public final String shareText;

    public final String shareUrl;

    /**
     * Stores each argument as given, with no checks; notice may be null, a case hashCode handles
     * explicitly.
     */
    public AppMeta(int versionCode, String versionName, String download, String notes, int minCode, AppNotice notice, int msgLatest, boolean stat, boolean shareOn, String shareLabel, String shareHint, String shareText, String shareUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.download = download;
        this.notes = notes;
        this.minCode = minCode;
        this.notice = notice;
        this.msgLatest = msgLatest;
        this.stat = stat;
        this.shareOn = shareOn;
        this.shareLabel = shareLabel;
        this.shareHint = shareHint;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when all 13 fields match; strings and notice are compared through
        // Intrinsics.areEqual, which accepts null on either side.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppMeta)) {
            return false;
        }
        AppMeta appMeta = (AppMeta) other;
        return this.versionCode == appMeta.versionCode && Intrinsics.areEqual(this.versionName, appMeta.versionName) && Intrinsics.areEqual(this.download, appMeta.download) && Intrinsics.areEqual(this.notes, appMeta.notes) && this.minCode == appMeta.minCode && Intrinsics.areEqual(this.notice, appMeta.notice) && this.msgLatest == appMeta.msgLatest && this.stat == appMeta.stat && this.shareOn == appMeta.shareOn && Intrinsics.areEqual(this.shareLabel, appMeta.shareLabel) && Intrinsics.areEqual(this.shareHint, appMeta.shareHint) && Intrinsics.areEqual(this.shareText, appMeta.shareText) && Intrinsics.areEqual(this.shareUrl, appMeta.shareUrl);
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order with factor 31 through the B.i_2 and p0.p_2 helpers;
        // notice contributes 0 when null.
        int hash = B.i_2.e(B.i_2.e(B.i_2.e(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.download), 31, this.notes);
        int withMinCode = B.i_2.d(this.minCode, hash, 31);
        AppNotice appNotice = this.notice;
        // shareUrl is dereferenced directly here, so hashCode needs it non-null.
        return this.shareUrl.hashCode() + B.i_2.e(B.i_2.e(B.i_2.e(p0.p_2.a(p0.p_2.a(B.i_2.d(this.msgLatest, (withMinCode + (appNotice == null ? 0 : appNotice.hashCode())) * 31, 31), 31, this.stat), 31, this.shareOn), 31, this.shareLabel), 31, this.shareHint), 31, this.shareText);
    }

    @Override
    public final String toString() {
        // The text up to "shareUrl=" goes to p0.p_2.e together with the shareUrl value and the
        // closing parenthesis.
        return p0.p_2.e(new StringBuilder("AppMeta(versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName)
                .append(", download=").append(this.download).append(", notes=").append(this.notes).append(", minCode=").append(this.minCode)
                .append(", notice=").append(this.notice).append(", msgLatest=").append(this.msgLatest).append(", stat=").append(this.stat)
                .append(", shareOn=").append(this.shareOn).append(", shareLabel=").append(this.shareLabel).append(", shareHint=").append(this.shareHint)
                .append(", shareText=").append(this.shareText).append(", shareUrl="), this.shareUrl, ")");
    }
}
