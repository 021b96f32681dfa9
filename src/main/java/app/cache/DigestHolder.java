package app.cache;

import state.Pool;
import state.PoolHolder;

import java.security.MessageDigest;

/**
 * Pairs a fixed MessageDigest with a Pool of its own, which getPool exposes to PoolHolder callers.
 */
public final class DigestHolder implements PoolHolder {
    public final Pool cache = new Pool();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Pool getPool() {
        return this.cache;
    }
}
