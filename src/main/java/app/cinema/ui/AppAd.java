/*
 * Immutable ad record holding an int adId, title, image and url strings, an int vodId, a skipVip
 * flag, an int skipSec and a slot string. equals, hashCode and toString all cover the same eight
 * fields, so ads with equal fields act as one value.
 */
package app.cinema.ui;

import p0.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad record. title, image, url and slot are passed to Intrinsics.checkNotNullParameter with their names before being
 * stored.
 */
public final class AppAd {
    public final int adId;
    public final String title;
    public final String image;
    public final String url;
    public final int vodId;
    public final boolean skipVip;
    public final int skipSec;
    public final String slot;

    /**
     * The four strings are checked before any field is assigned, so a null among them throws with
     * the parameter's name and no object is built. The ints and the flag have no range checks, so
     * zero or negative values are stored as given.
     */
    public AppAd(int adId, String title, String image, String url, int vodId, boolean skipVip, int skipSec, String slot) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(slot, "slot");
        this.adId = adId;
        this.title = title;
        this.image = image;
        this.url = url;
        this.vodId = vodId;
        this.skipVip = skipVip;
        this.skipSec = skipSec;
        this.slot = slot;
    }

    @Override
    public final String toString() {
        // Prints adId under the label id, e.g. AppAd(id=3, title=..., ...). The last call receives
        // the builder, slot and the closing parenthesis.
        StringBuilder sb = new StringBuilder("AppAd(id=");
        sb.append(this.adId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", vodId=");
        sb.append(this.vodId);
        sb.append(", skipVip=");
        sb.append(this.skipVip);
        sb.append(", skipSec=");
        sb.append(this.skipSec);
        sb.append(", slot=");
        return p_2.e(sb, this.slot, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through helper calls carrying 31, starting from
        // adId's hash times 31, and adds slot's hash last.
        return this.slot.hashCode() + B.i_2.d(this.skipSec, p_2.a(B.i_2.d(this.vodId, B.i_2.e(B.i_2.e(B.i_2.e(Integer.hashCode(this.adId) * 31, 31, this.title), 31, this.image), 31, this.url), 31), 31, this.skipVip), 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppAd)) return false;
        AppAd appAd = (AppAd) other;
        return this.adId == appAd.adId && Intrinsics.areEqual(this.title, appAd.title) && Intrinsics.areEqual(this.image, appAd.image) && Intrinsics.areEqual(this.url, appAd.url) && this.vodId == appAd.vodId && this.skipVip == appAd.skipVip && this.skipSec == appAd.skipSec && Intrinsics.areEqual(this.slot, appAd.slot);
    }
}
