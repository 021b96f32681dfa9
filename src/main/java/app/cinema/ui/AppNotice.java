/*
 * Immutable value holding a notice's text, url and version number, with equality, hashing and a
 * string form built from all three fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppNotice {
    public final String text;
    public final String url;
    public final int version;

    public AppNotice(int ver, String text, String url) {
        // Null text or url is rejected at construction, so equals, hashCode and toString can use
        // both fields without null checks.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(url, "url");
        this.text = text;
        this.url = url;
        this.version = ver;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppNotice)) return false;
        AppNotice other = (AppNotice) obj;
        if (!Intrinsics.areEqual(text, other.text)) return false;
        // Two notices are equal only when text, url and version all match; hashCode draws on the
        // same three fields, so equal notices hash alike.
        return Intrinsics.areEqual(url, other.url) && version == other.version;
    }

    public final int hashCode() {
        return Integer.hashCode(version)
                + B.i_2.e(text.hashCode() * 31, 31, url);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppNotice(text=");
        sb.append(text);
        sb.append(", url=");
        sb.append(url);
        sb.append(", ver=");
        return p0.p_2.d(sb, version, ")");
    }
}
