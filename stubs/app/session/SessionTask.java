// Stands for androidx.media3.session.MediaSessionStub.SessionTask (execute = run).
package app.session;

public interface SessionTask {
    void execute(SessionState session, TaskArgs controller);
}
