// Stands for com.google.common.util.concurrent.ListenableFuture; of() lets a real future be seen
// as one.
package t3;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public interface t_2 extends ListenableFuture<Object> {
    static t_2 of(ListenableFuture<?> real) {
        if (real instanceof t_2) {
            return (t_2) real;
        }
        class Seen extends ForwardingListenableFuture<Object> implements t_2 {
            @Override
            protected ListenableFuture<Object> delegate() {
                return (ListenableFuture<Object>) real;
            }
        }
        return new Seen();
    }
}
