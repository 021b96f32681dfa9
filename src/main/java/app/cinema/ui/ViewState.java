/*
 * Immutable pair of a kind code and a text that also acts as a DurationProvider. Equality and
 * hashing use both fields.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

/** Holder for a possible status display. */
public final class ViewState extends DurationProvider {

    public final String text;
    public final int kind;

    public ViewState(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    public ViewState(final int kind) {
        // Supplies an empty text so callers that need only a kind get a non-null text.
        this("", kind);
    }

    /**
     * The same constant for every instance, whatever its kind or text.
     */
    @Override public final long getDuration() { return -3L; }
    @Override public final boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewState)) return false;
        final var that = (ViewState)other;
        if (kind != that.kind) return false;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return true;
    }
    @Override public final int hashCode() {
        // Example: kind 2 with text "a" gives 2 * 31 + 97 = 159.
        return Integer.hashCode(kind) * 31 + text.hashCode();
    }

    @Override public final java.lang.String toString() {
        return "State(kind=" + kind + ", text=" + text + ")";
    }
}
