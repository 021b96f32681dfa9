// Stands for kotlin.text.MatchResult (a = groupValues); wraps a real MatchResult and is one.
package R3;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class e_2 implements MatchResult {
    static final Function1<MatchResult, e_2> WRAP = e_2::of;

    private final MatchResult delegate;

    private e_2(MatchResult delegate) {
        this.delegate = delegate;
    }

    public static e_2 of(MatchResult result) {
        if (result == null || result instanceof e_2) {
            return (e_2) result;
        }
        return new e_2(result);
    }

    /** groupValues */
    public d_2 a() {
        return new d_2(delegate.getGroupValues());
    }

    @Override
    public IntRange getRange() {
        return delegate.getRange();
    }

    @Override
    public String getValue() {
        return delegate.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return delegate.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return delegate.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return delegate.getDestructured();
    }

    @Override
    public MatchResult next() {
        return of(delegate.next());
    }
}
