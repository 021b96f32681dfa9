/*
 * Placeholder list section identified only by its index. equals, hashCode and toString all use the
 * index, so two placeholders with the same index count as the same item.
 */
package app.cinema.ui;

public final class SkeletonSection extends DurationProvider {
    public final int index;

    public SkeletonSection(int i) {
        this.index = i;
    }

    @Override
    public final long getDuration() {
        // index 0 gives -100 and 3 gives -103, so each placeholder gets a distinct value below
        // AllRepliesSection's -4 for any index of 0 or more.
        return -100L - this.index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkeletonSection)) {
            return false;
        }
        SkeletonSection other = (SkeletonSection) o;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return p0.p_2.d(new StringBuilder("Skeleton(index="), this.index, ")");
    }
}
