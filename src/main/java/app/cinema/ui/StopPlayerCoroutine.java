/*
 * Sends a Stop action with an empty argument to a MediaTransportAdapter from inside a coroutine.
 * create copies the adapter into a new instance bound to the given scope, and invoke runs that
 * instance's invokeSuspend immediately with Unit.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object scope;
	public final MediaTransportAdapter player;

	public StopPlayerCoroutine(MediaTransportAdapter mediaTransportAdapter, Continuation continuation0) {
		super(2, continuation0);
		this.player = mediaTransportAdapter;
	}

	@Override
	public Continuation create(Object object, Continuation continuation0) {
		StopPlayerCoroutine t2 = new StopPlayerCoroutine(this.player, continuation0);
		t2.scope = object;
		return t2;
	}

	@Override
	public Object invoke(Object coroutineScope0, Object object0) {
		return ((StopPlayerCoroutine) this.create(((CoroutineScope) coroutineScope0), ((Continuation) object0))).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		// A failed resume rethrows here, before any action is sent.
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope0 = (CoroutineScope) this.scope;
		try {
			this.player.sendAction("Stop", "");
		} catch(Throwable e) {
			// A throw from sendAction is wrapped and dropped, so the coroutine still completes
			// with Unit.
			ResultKt.createFailure(e);
		}
		return Unit.INSTANCE;
	}
}
