/*
 * Immutable value holder for four ad lists, grouped by placement: splash, home, detail and pause.
 * Only splash is typed as a list of AppAd, and the other three are raw lists. Equality, hashing
 * and text form cover all four lists in declaration order.
 */
package app.cinema.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppAds {
    public final List<AppAd> splash;
    public final List home;
    public final List detail;
    public final List pause;

    public AppAds(List splash, List home, List detail, List pause) {
        this.splash = splash;
        this.home = home;
        this.detail = detail;
        this.pause = pause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAds)) {
            return false;
        }
        AppAds appAds = (AppAds) obj;
        // Each list is compared null-safely, so two holders are equal only when all four pairs of
        // lists are equal.
        return Intrinsics.areEqual(this.splash, appAds.splash) && Intrinsics.areEqual(this.home, appAds.home) && Intrinsics.areEqual(this.detail, appAds.detail) && Intrinsics.areEqual(this.pause, appAds.pause);
    }

    @Override
    public final int hashCode() {
        // With list hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810. Unlike equals,
        // every list is dereferenced here, so all four must be non-null.
        int result = this.splash.hashCode() * 31;
        result = (this.home.hashCode() + result) * 31;
        result = (this.detail.hashCode() + result) * 31;
        return this.pause.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppAds(splash=");
        sb.append(this.splash);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", pause=");
        sb.append(this.pause);
        sb.append(')');
        return sb.toString();
    }
}
