/*
 * Immutable record of one app message: id, title, body, url, a linked vodId, push and read flags,
 * and a time value. Marking a message read produces a new instance and leaves this one unchanged.
 * Equality, hashing and text form take in all eight fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppMessage {
    public final String body;
    public final int id;
    public final boolean push;
    public final boolean read;
    public final long time;
    public final String title;
    public final String url;
    public final int vodId;

    public AppMessage(int id, String title, String body, String url, int vodId, boolean push, long time, boolean read) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.url = url;
        this.vodId = vodId;
        this.push = push;
        this.time = time;
        this.read = read;
    }

    /**
     * Copies every field and forces read to true, so calling it on an already-read message yields
     * an equal copy.
     */
    public static AppMessage markRead(AppMessage appMessage) {
        return new AppMessage(appMessage.id, appMessage.title, appMessage.body, appMessage.url, appMessage.vodId, appMessage.push, appMessage.time, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppMessage)) {
            return false;
        }
        AppMessage appMessage = (AppMessage) obj;
        // Because read and time take part, a message and its markRead copy are equal only if the
        // original was already read.
        return this.id == appMessage.id && Intrinsics.areEqual(this.title, appMessage.title) && Intrinsics.areEqual(this.body, appMessage.body) && Intrinsics.areEqual(this.url, appMessage.url) && this.vodId == appMessage.vodId && this.push == appMessage.push && this.time == appMessage.time && this.read == appMessage.read;
    }

    @Override
    public final int hashCode() {
        // title, body and url are dereferenced here, so these three must be non-null even though
        // equals tolerates null for them.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.body.hashCode()) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (Integer.hashCode(this.vodId) + result) * 31;
        result = (Boolean.hashCode(this.push) + result) * 31;
        result = (Long.hashCode(this.time) + result) * 31;
        return Boolean.hashCode(this.read) + result;
    }

    @Override
    public final String toString() {
        return "AppMessage(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", url=" + this.url + ", vodId=" + this.vodId + ", push=" + this.push + ", time=" + this.time + ", read=" + this.read + ')';
    }
}
