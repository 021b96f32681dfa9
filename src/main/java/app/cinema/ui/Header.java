/*
 * Value object holding a total count and a sort string, with equality and hashing over both
 * fields.
 */
package app.cinema.ui;

import java.util.Objects;

public final class Header extends DurationProvider {
    public final int total;
    public final String sort;

    public Header(String sort, int total) {
        super();
        this.total = total;
        this.sort = sort;
    }

    // 固定的哨兵值
    @Override
    public final long getDuration() {
        return -1L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header other = (Header) o;
        if (total != other.total) {
            return false;
        }
        return Objects.equals(sort, other.sort);
    }

    @Override
    public final int hashCode() {
        // Computes total * 31 + sort.hashCode(); for example, total 2 gives 62 plus the sort hash.
        // sort must be non-null here, though equals accepts null.
        int result = Integer.hashCode(total) * 31;
        return sort.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Header(total=" + total + ", sort=" + sort + ")";
    }
}
