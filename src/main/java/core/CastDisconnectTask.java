package core;

import app.cinema.ui.StopPlaybackContinuation;

import cast.TaggedValue;

import kotlin.coroutines.Continuation;

/**
 * Stops the old TV when casting moves to another one (StopPlaybackContinuation; launched on the
 * IO pool).
 */
public final class CastDisconnectTask extends StopPlaybackContinuation {
    public CastDisconnectTask(TaggedValue session, Continuation completion) {
        super(session, completion);
    }
}
