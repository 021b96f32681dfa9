// Stands for androidx.media3.session.MediaSession.ControllerInfo as a session task receives it.
package app.session;

import androidx.media3.session.MediaSession;

public final class TaskArgs {
    public final MediaSession.ControllerInfo controller;

    public TaskArgs(MediaSession.ControllerInfo controller) { this.controller = controller; }
}
