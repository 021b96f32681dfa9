/*
 * Exposes a J1.c_2 through getDelegate; both holder base classes implement it.
 */
package app.db;

public interface Provider {
    J1.c_2 getDelegate();
}
