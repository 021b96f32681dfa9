/*
 * A fixed list section titled 全部回复 ("all replies"). Every instance equals every other and shares
 * one hash, so any number of them act as one marker item.
 */
package app.cinema.ui;

public final class AllRepliesSection extends DurationProvider {
    /**
     * The constant -4 stays apart from SkeletonSection values, which are -100 or lower for any
     * index of 0 or more.
     */
    @Override
    public final long getDuration() {
        return -4L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllRepliesSection)) {
            return false;
        }
        if (!"全部回复".equals("全部回复")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 657205871;
    }

    @Override
    public final String toString() {
        return "Section(title=全部回复)";
    }
}
