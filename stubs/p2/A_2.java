// Stands for com.bumptech.glide.load.engine.Resource (e = recycle).
package p2;

import com.bumptech.glide.load.engine.Resource;

public interface A_2 extends Resource {
    void e();

    @Override
    default void recycle() {
        e();
    }

    /** A real resource seen as an A_2. */
    static A_2 of(Resource real) {
        if (real instanceof A_2) {
            return (A_2) real;
        }
        return new A_2() {
            @Override
            public void e() {
                real.recycle();
            }

            @Override
            public Class getResourceClass() {
                return real.getResourceClass();
            }

            @Override
            public Object get() {
                return real.get();
            }

            @Override
            public int getSize() {
                return real.getSize();
            }
        };
    }
}
