/*
 * Coroutine body that sends a "Stop" action with an empty argument to a media transport session
 * and swallows any failure.
 */
package app.cinema.ui;

import androidx.annotation.NonNull;

import app.cache.MediaTransportAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** 向设备发送 Stop 命令，失败忽略 */
public class StopPlaybackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MediaTransportAdapter session;

    public StopPlaybackContinuation(MediaTransportAdapter session, Continuation completion) {
        super(2, completion);
        this.session = session;
    }

    @NonNull
    @Override
    public final Continuation create(Object value, @NonNull Continuation completion) {
        var instance = new StopPlaybackContinuation(session, completion);
        instance.scope = value;
        return instance;
    }

    @Override
    public final Object invoke(Object p, Object c) {
        // Builds a fresh instance bound to the scope and runs its body directly. Because the body
        // has no suspension point, it finishes synchronously and Unit is returned.
        var continuation = (StopPlaybackContinuation) create((CoroutineScope) p, (Continuation) c);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object object) {
        // A failed resumption result is rethrown here, before the Stop action is sent.
        ResultKt.throwOnFailure(object);
        final var coroutineScope = (CoroutineScope) this.scope;
        try {
            // Any Throwable from sendAction is caught, so a stop failure never reaches the caller.
            session.sendAction("Stop", "");
        } catch (Throwable e) {
            // 失败忽略
        }
        return Unit.INSTANCE;
    }
}
