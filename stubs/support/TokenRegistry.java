// Stands for a renamed library interface called through one method (release a token with a reason).
package support;

public interface TokenRegistry {
    void release(Object token, int reason);
}
