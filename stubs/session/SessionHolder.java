// Stands for a holder of the media3 session internals (renamed: state).
package session;

public class SessionHolder {
    public model.SessionState state;
}
