// Stands for com.bumptech.glide.util.pool.FactoryPools.Poolable (getPool = getVerifier).
package state;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public interface PoolHolder extends FactoryPools.Poolable {
    Pool getPool();

    @Override
    default StateVerifier getVerifier() {
        return getPool().real;
    }
}
