// Stands for MediaSessionLegacyStub.MediaPlayPauseKeyHandler (session = the session it serves,
// pending = the play/pause key waiting for a possible double tap).
package app.session;

public final class PlayPauseHandler {
    public final SessionCore session;
    public Object pending;

    public PlayPauseHandler(SessionCore session) { this.session = session; }
}
