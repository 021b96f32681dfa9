/*
 * Runs, as a coroutine body, AppHelpers.createUpdateChannel and then
 * AppHelpers.scheduleUpdateCheck on the captured Context, and returns Unit unless it was resumed
 * with a failure. invoke builds a fresh instance through create, which stores the scope, and runs
 * its invokeSuspend at once. The Context is the only state carried from one instance to the next.
 */
package app.cinema.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** 依次调用两个初始化方法，其中一个失败不影响另一个 */
public final class CacheCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object scope;
	public final Context context;

	public CacheCleanupCoroutine(Context context0, Continuation continuation0) {
		super(2, continuation0);
		this.context = context0;
	}

	@Override
	public Continuation create(Object object0, Continuation continuation0) {
		CacheCleanupCoroutine cacheCleanupCoroutine = new CacheCleanupCoroutine(this.context, continuation0);
		cacheCleanupCoroutine.scope = object0;
		return cacheCleanupCoroutine;
	}

	@Override
	public Object invoke(Object coroutineScope0, Object object0) {
		return ((CacheCleanupCoroutine) this.create(((CoroutineScope) coroutineScope0), ((Continuation) object0))).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object scope0 = this.context;
		// Rethrows if the coroutine was resumed with a failure, before either call runs.
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope0 = (CoroutineScope) this.scope;
		try {
			Intrinsics.checkNotNull(scope0);
			AppHelpers.createUpdateChannel(((Context) scope0));
		} catch(Throwable e) {
			// The wrapped failure is discarded, so the exception stops here and the second call
			// still runs.
			ResultKt.createFailure(e);
		}
		try {
			// A null Context throws here inside the try, so this call is skipped and its failure
			// is swallowed like any other.
			Intrinsics.checkNotNull(scope0);
			AppHelpers.scheduleUpdateCheck(((Context) scope0));
		} catch(Throwable e1) {
			ResultKt.createFailure(e1);
		}
		return Unit.INSTANCE;
	}
}
