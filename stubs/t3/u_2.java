// Stands for com.google.common.util.concurrent.SettableFuture (m = set).
package t3;

import com.google.common.util.concurrent.AbstractFuture;

public class u_2 extends AbstractFuture<Object> implements t_2 {
    public boolean m(Object value) {
        return set(value);
    }
}
