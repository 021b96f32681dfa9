/*
 * Footer is a DurationProvider value identified only by its int state. equals and hashCode compare
 * and hash that state alone, and getDuration returns the fixed value -2 whatever the state.
 */
package app.cinema.ui;

public final class Footer extends DurationProvider {
    public final int state;

    public Footer(int state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Footer)) {
            return false;
        }
        return this.state == ((Footer) obj).state;
    }

    @Override
    public final long getDuration() {
        return -2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.state);
    }

    @Override
    public final String toString() {
        return p0.p_2.d(new StringBuilder("Footer(state="), this.state, ")");
    }
}
