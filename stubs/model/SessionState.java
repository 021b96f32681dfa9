// Stands for a state holder of the media3 session internals (renamed: store).
package model;

public class SessionState {
    public Object store;
}
