/*
 * Immutable list item pairing a Comment with expanded and sheetRoot flags; equality and hashing
 * cover all three, so changing either flag yields an item that is not equal to the old one.
 */
package app.cinema.ui;

import java.util.Objects;

public final class ExpandableItem extends DurationProvider {
    public final Comment payload;
    public final boolean expanded;
    public final boolean sheetRoot;

    public ExpandableItem(Comment payload, boolean expanded, boolean sheetRoot) {
        super();
        this.payload = payload;
        this.expanded = expanded;
        this.sheetRoot = sheetRoot;
    }
    /**
     * Returns the comment's id, so items for the same comment share this value even when their
     * flags differ.
     */
    @Override
    public final long getDuration() {
        return payload.commentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpandableItem)) {
            return false;
        }
        ExpandableItem other = (ExpandableItem) o;
        if (!Objects.equals(payload, other.payload)) {
            return false;
        }
        if (expanded != other.expanded) {
            return false;
        }
        return sheetRoot == other.sheetRoot;
    }

    @Override
    public final int hashCode() {
        // payload must be non-null here, unlike in equals.
        int result = (payload.hashCode() * 31 + Boolean.hashCode(expanded)) * 31;
        return Boolean.hashCode(sheetRoot) + result;
    }

    @Override
    public final String toString() {
        return "Item(c=" + payload + ", expanded=" + expanded + ", sheetRoot=" + sheetRoot + ")";
    }
}
