/*
 * Pairs the share text with its download link as a value object, built by the share action and
 * handed to the share sheet's click listeners. Equality and hashing cover both fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class SharePayload {
    public final String text;
    public final String url;

    public SharePayload(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePayload)) {
            return false;
        }
        SharePayload sharePayload = (SharePayload) other;
        return Intrinsics.areEqual(this.text, sharePayload.text) && Intrinsics.areEqual(this.url, sharePayload.url);
    }

    @Override
    public int hashCode() {
        // 31 times the hash of text, plus the hash of url, matching the two fields that equals
        // compares.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SharePayload(text=" + this.text + ", url=" + this.url + ")";
    }
}
