// Stands for com.bumptech.glide.util.pool.StateVerifier.
package state;

import com.bumptech.glide.util.pool.StateVerifier;

public class Pool {
    public final StateVerifier real = StateVerifier.newInstance();
}
