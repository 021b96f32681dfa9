// Stands for com.google.common.collect.ImmutableList (its constructors are package-private, so
// this list hands every read on to a real one).
package p3;

import java.util.AbstractList;

import com.google.common.collect.ImmutableList;

public class I_2 extends AbstractList<Object> {
    public final ImmutableList<Object> real;

    public I_2(ImmutableList<?> real) {
        this.real = (ImmutableList<Object>) real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
