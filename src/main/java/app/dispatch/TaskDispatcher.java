/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor stores an integer
 * kind and a target object, and run() switches on the kind, casts the target to the type that
 * branch expects and acts on it, so a kind paired with the wrong target fails with a
 * ClassCastException when it runs. Some branches post or register further instances:
 * CancellableTask.cancel posts kind 0 to its owner's handler, kind 20 hangs a kind-21 job
 * cancellation on the worker's result future, and kind 25 posts kind 26 to the main handler. Any
 * kind without its own case falls to the default page load.
 */
package app.dispatch;

import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineDispatcher;
import S3.Deferred;
import S3.Job;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import work.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import g0.ItemHolder;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cinema.ui.CacheStore;
import app.cinema.ui.CategoryFragment;
import app.cinema.ui.GatedPlayer;
import app.cinema.ui.PlayerHost;
import app.cinema.ui.BackgroundPlayback;
import app.cinema.ui.StatTracker;

// Runs one of several deferred tasks on the target, chosen by kind.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); it must match the runtime type of target, because each branch
     * casts without checking.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; the pairing with kind is fixed only by whoever
     * constructs the instance.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs only while a load callback is registered; the callback is read under dispatcher.lock
     * each time so a concurrent clear is respected, and notifyStopped is reached on both the
     * success and the failure path.
     */
    private void loadEmojiTypeface() {
        b0.FontLoader dispatcher = (b0.FontLoader) this.target;
        synchronized (dispatcher.lock) {
            if (dispatcher.callback == null) {
                return;
            }
        }
        // Every failure below, including a non-zero status from fetchFonts or a null typeface or
        // buffer, ends in the catch block and is reported through onFailed instead of propagating.
        try {
            O.FontResult fontResult = dispatcher.fetchFonts();
            int i = fontResult.statusCode;
            if (i == 2) {
                synchronized (dispatcher.lock) {
                }
            }
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            f2.MetadataRepo metadataRepoCreate;
            try {
                // The outer and inner trace sections are each closed in a finally block, so they
                // stay balanced even when building the typeface or the metadata fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = dispatcher.context;
                O.FontResult[] fontResultArr = {fontResult};
                Typeface typeface = J.TypefaceLoader.INSTANCE.create(context, fontResultArr, 0);
                // The typeface is built from the single fetched result and the same font file is
                // memory-mapped; both are needed, so either being null counts as a failure.
                MappedByteBuffer mapFile = a.LoadCallback.mapFile(dispatcher.context, fontResult.fileName);
                if (mapFile == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepoCreate = new f2.MetadataRepo(typeface, com.bumptech.glide.d_2.s(mapFile));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback may have been cleared while fonts were being built, in which case the
            // result is dropped without notifying anyone.
            synchronized (dispatcher.lock) {
                a.LoadCallback loadCallback = dispatcher.callback;
                if (loadCallback != null) {
                    loadCallback.onLoaded(metadataRepoCreate);
                }
            }
            dispatcher.notifyStopped();
        } catch (Throwable th) {
            synchronized (dispatcher.lock) {
                a.LoadCallback loadCallback2 = dispatcher.callback;
                if (loadCallback2 != null) {
                    loadCallback2.onFailed(th);
                }
            }
            dispatcher.notifyStopped();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Runs on the owner's handler after CancellableTask.cancel posts it; the cancelled
                // flag makes any later posts for the same task do nothing.
                CancellableTask cancellableTask = (CancellableTask) this.target;
                if (!cancellableTask.cancelled) {
                    ReleaseCallback releaseCallback = cancellableTask.callback;
                    if (releaseCallback != null) {
                        // The key is released before the task leaves the pending collection and
                        // before it is marked cancelled.
                        releaseCallback.release(cancellableTask.key);
                    }
                    cancellableTask.owner.pending.remove(cancellableTask);
                    cancellableTask.cancelled = true;
                    return;
                }
                return;
            case 1:
                ((CompletableTask) this.target).complete(null);
                return;
            case 2:
                int i = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
                ((DefaultTimeBar) this.target).hideScrubber(false);
                return;
            case 3:
                ((Animatable) this.target).start();
                return;
            case 4:
                ((PlayerView) this.target).invalidate();
                return;
            case 5:
                ((A0.Presenter) this.target).refresh();
                return;
            case 6:
                // An activity that is already finishing is left alone. From API 28 a plain
                // recreate() is used; below that, the reflective path runs only when the handler
                // fields are available, and on API 26 and 27 only when the relaunch method was
                // also found.
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 28) {
                    activity.recreate();
                    return;
                }
                Class<?> cls = F.RecreateCompat.activityThreadClass;
                boolean z = i2 == 26 || i2 == 27;
                Method method = F.RecreateCompat.relaunchMethod;
                if ((!z || method != null) && (F.RecreateCompat.handlerFieldA != null || F.RecreateCompat.handlerFieldB != null)) {
                    try {
                        // Both reflected values must be non-null; otherwise control falls through
                        // to the plain recreate() at the end of this case.
                        Object obj = F.RecreateCompat.activitiesField.get(activity);
                        if (obj != null) {
                            Object obj2 = F.RecreateCompat.tokenField.get(activity);
                            if (obj2 != null) {
                                Application application = activity.getApplication();
                                // The lifecycle hook is registered before the relaunch, and a
                                // ReplayTask carrying it and the first reflected value is posted
                                // to the main handler so it runs after the current message.
                                F.LifecycleHook lifecycleHook = new F.LifecycleHook(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleHook);
                                Handler handler = F.RecreateCompat.mainHandler;
                                handler.post(new t3.ReplayTask(lifecycleHook, 2, obj));
                                if (i2 == 26 || i2 == 27) {
                                    try {
                                        // On API 26 and 27 the relaunch goes through the reflected
                                        // method with fixed arguments instead of recreate(); the
                                        // finally block posts the second ReplayTask with the
                                        // application and the hook whether or not the call
                                        // succeeds.
                                        method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        return;
                                    } finally {
                                        handler.post(new t3.ReplayTask(application, 3, lifecycleHook));
                                    }
                                }
                                try {
                                    activity.recreate();
                                    return;
                                } finally {
                                    handler.post(new t3.ReplayTask(application, 3, lifecycleHook));
                                }
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                activity.recreate();
                return;
            case 7:
                F0.PendingCounter pendingCounter = (F0.PendingCounter) this.target;
                // Counts down one pending unit unless the counter was cancelled; for example count
                // 1 becomes 0 and completes it, while count 0 becomes -1 and records an
                // IllegalStateException in error instead of completing.
                synchronized (pendingCounter.lock) {
                    if (!pendingCounter.cancelled) {
                        long j = pendingCounter.count - 1;
                        pendingCounter.count = j;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (pendingCounter.lock) {
                                    pendingCounter.error = illegalStateException;
                                }
                            } else {
                                pendingCounter.complete();
                            }
                        }
                    }
                }
                return;
            case 8:
                O0.Latch latch = (O0.Latch) this.target;
                // Like the previous case but without a lock: reaching exactly 0 finishes the sink,
                // and dropping below 0 throws with the negative count as the message.
                int i3 = latch.count - 1;
                latch.count = i3;
                if (i3 <= 0) {
                    if (i3 < 0) {
                        throw new IllegalStateException(String.valueOf(latch.count));
                    }
                    latch.sink.finish();
                    return;
                }
                return;
            case 9:
                // Every listener's player drops the video surface before the texture and the
                // surface are released, so no player keeps rendering into a released surface.
                P0.SurfaceHolder surfaceHolder = (P0.SurfaceHolder) this.target;
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    Iterator it = surfaceHolder.listeners.iterator();
                    while (it.hasNext()) {
                        ((w0.Listener) it.next()).player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op, because the listener loop and
                // both release calls are guarded by null checks.
                surfaceHolder.texture = null;
                surfaceHolder.surface = null;
                return;
            case 10:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 11:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Cancels the job only when the worker's future was cancelled; any other outcome
                // leaves it alone.
                if (coroutineWorker.getFuture$work_runtime_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_release().cancel(null);
                    return;
                }
                return;
            case 12:
                // When q is zero, r is set and ON_PAUSE is dispatched through u; ON_STOP follows,
                // and s is set, only when p is also zero and r is already set.
                androidx.lifecycle.G_2 lifecycleOwnerHolder = (androidx.lifecycle.G_2) this.target;
                if (lifecycleOwnerHolder.q == 0) {
                    lifecycleOwnerHolder.r = true;
                    lifecycleOwnerHolder.u.d(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (lifecycleOwnerHolder.p == 0 && lifecycleOwnerHolder.r) {
                    lifecycleOwnerHolder.u.d(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleOwnerHolder.s = true;
                    return;
                }
                return;
            case 13:
                loadEmojiTypeface();
                return;
            case 14:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 15:
                d.PendingRunner pendingRunner = (d.PendingRunner) this.target;
                // The pending action runs at most once per assignment; the field is cleared only
                // after it returns normally.
                Runnable runnable = pendingRunner.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    pendingRunner.pendingAction = null;
                    return;
                }
                return;
            case 16:
                d.Helper.dispatch((d.Helper) this.target);
                return;
            case 17:
                g0.BaseFragment baseFragment = (g0.BaseFragment) this.target;
                // Applies the saved state to the view lifecycle owner's saved-state controller,
                // then drops the reference so it cannot be restored a second time.
                baseFragment.viewLifecycleOwner.savedStateController.performRestore(baseFragment.savedState);
                baseFragment.savedState = null;
                return;
            case 18:
                Iterator it2 = ((ItemHolder) this.target).items.iterator();
                if (it2.hasNext()) {
                    B.Sink.consume(it2.next());
                    throw null;
                }
                return;
            case 19:
                Q2.Runner runner = (Q2.Runner) this.target;
                // The scheduled flag is cleared first so that a new settle pass can be scheduled
                // from within this one.
                runner.scheduled = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) runner.behavior;
                a0.ViewDragHelper viewDragHelper = runner.dragHelper;
                // While the drag helper is still settling, settling continues toward targetState;
                // once it stops, the behavior is moved to targetState only if it still reports
                // state 2.
                if (viewDragHelper != null && viewDragHelper.isSettling()) {
                    runner.settle(runner.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.getState() == 2) {
                        sideSheetBehavior.setState(runner.targetState);
                        return;
                    }
                    return;
                }
            case 20:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // Does nothing if the result future already holds a failure.
                if (constraintTrackingWorker.w.value instanceof h2.FailureResult) {
                    return;
                }
                Object obj3 = constraintTrackingWorker.q.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String str = obj3 instanceof String ? (String) obj3 : null;
                W1.Logger logger = W1.Logger.get();
                // A missing, non-string or empty delegate class name fails the work at once,
                // logged as a warning.
                if (str == null || str.length() == 0) {
                    logger.warning(j2.Tags.TAG, "No worker to delegate to.");
                    h2.SettableFuture settableFuture = constraintTrackingWorker.w;
                    settableFuture.set(new W1.Failure());
                    return;
                }
                Context context2 = constraintTrackingWorker.p;
                WorkerParameters workerParameters = constraintTrackingWorker.t;
                // The delegate is stored on the worker before the null check, so a failed creation
                // leaves the field null.
                W1.Delegate delegateCreate = W1.DelegateFactory.create(context2, str, workerParameters);
                constraintTrackingWorker.x = delegateCreate;
                if (delegateCreate == null) {
                    logger.info(j2.Tags.TAG, "No worker to delegate to.");
                    h2.SettableFuture settableFuture2 = constraintTrackingWorker.w;
                    settableFuture2.set(new W1.Failure());
                    return;
                }
                X1.WorkManagerImpl managerImplB0 = X1.WorkManagerImpl.getInstance(constraintTrackingWorker.p);
                f2.WorkDao daoU = managerImplB0.workDatabase.workSpecDao();
                String string = constraintTrackingWorker.q.a.toString();
                // Work whose spec cannot be found by the worker's id is failed without starting a
                // delegate.
                f2.WorkSpec workSpecI = daoU.getWorkSpec(string);
                if (workSpecI == null) {
                    h2.SettableFuture settableFuture3 = constraintTrackingWorker.w;
                    settableFuture3.set(new W1.Failure());
                    return;
                }
                f2.MetadataRepo trackers = managerImplB0.trackers;
                b2.ConstraintsTracker constraintsTracker = new b2.ConstraintsTracker(trackers);
                CoroutineDispatcher coroutineDispatcher = managerImplB0.workTaskExecutor.taskDispatcher;
                // Starts listening for constraint changes on the work task dispatcher; the kind-21
                // listener cancels that job once the result future completes in any way.
                Deferred jobA = Deferred.of(b2.Constraints.listen(constraintsTracker, workSpecI, coroutineDispatcher, constraintTrackingWorker));
                constraintTrackingWorker.w.addListener(new TaskDispatcher(21, jobA), new J2.Listener(2));
                // Constraints are checked once here; if they are not met, the result is Retry and
                // the delegate is never started.
                if (!constraintsTracker.areConstraintsMet(workSpecI)) {
                    logger.info(j2.Tags.TAG, "Constraints not met for delegate " + str + ". Requesting retry.");
                    h2.SettableFuture settableFuture4 = constraintTrackingWorker.w;
                    settableFuture4.set(new W1.Retry());
                    return;
                }
                logger.info(j2.Tags.TAG, "Constraints met for delegate " + str);
                try {
                    W1.Delegate delegate = constraintTrackingWorker.x;
                    final h2.ResultFuture startFuture = delegate.startWork();
                    // The delegate's start future is handed to a DispatchRunnable of kind 17,
                    // running on the executor taken from the worker's parameters.
                    startFuture.addListener(new DispatchRunnable(constraintTrackingWorker, 17, startFuture), constraintTrackingWorker.q.c);
                    return;
                } catch (Throwable th2) {
                    String str2 = j2.Tags.TAG;
                    String str3 = B.Sink.concat("Delegated worker ", str, " threw exception in startWork.");
                    // The exception is written to the debug log only when the logger's level is 3
                    // or lower, while the outcome below is decided either way.
                    if (logger.level <= 3) {
                        Log.d(str2, str3, th2);
                    }
                    // Under lock u, a set v turns the startup failure into a Retry; otherwise the
                    // work fails.
                    synchronized (constraintTrackingWorker.u) {
                        if (constraintTrackingWorker.v) {
                            logger.info(str2, "Constraints were unmet, Retrying.");
                            h2.SettableFuture settableFuture5 = constraintTrackingWorker.w;
                            settableFuture5.set(new W1.Retry());
                        } else {
                            h2.SettableFuture settableFuture6 = constraintTrackingWorker.w;
                            settableFuture6.set(new W1.Failure());
                        }
                    }
                    return;
                }
            case 21:
                // Queued by kind 20 so the constraint-listening job is cancelled once the worker's
                // result future completes.
                Job job = (Job) this.target;
                job.cancel(null);
                return;
            case 22:
                ((l3.Toggler) this.target).setVisible(true);
                return;
            case 23:
                l3.AlphaHolder alphaHolder = (l3.AlphaHolder) this.target;
                // The popup's current showing state is applied and also stored as wasShowing, so
                // later checks compare against this run's value.
                boolean popupShowing = alphaHolder.popup.isPopupShowing();
                alphaHolder.applyVisibility(popupShowing);
                alphaHolder.wasShowing = popupShowing;
                return;
            case 24:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 25:
                JSONObject jSONObject = (JSONObject) this.target;
                IntRef intRef = new IntRef();
                // Appends the event to the stored queue and then trims the oldest entries from the
                // front until at most 200 remain; for example a 201-entry queue loses index 0
                // once.
                synchronized (StatTracker.queueLock) {
                    Set set = StatTracker.allowedEvents;
                    JSONArray jSONArrayLoadQueue = StatTracker.loadQueue();
                    jSONArrayLoadQueue.put(jSONObject);
                    while (jSONArrayLoadQueue.length() > 200) {
                        jSONArrayLoadQueue.remove(0);
                    }
                    StatTracker.eventQueue = jSONArrayLoadQueue;
                    // Registers the updated queue under the "ev_queue" key, while the length is
                    // captured inside the lock for the follow-up task.
                    CacheStore.registerListener("ev_queue", new app.db.DeferredTask(5, jSONArrayLoadQueue));
                    intRef.element = jSONArrayLoadQueue.length();
                }
                Handler handler2 = StatTracker.mainHandler;
                // The decision to flush is posted to the main handler with the length read under
                // the lock.
                handler2.post(new TaskDispatcher(26, intRef));
                return;
            case 26:
                IntRef intRef2 = (IntRef) this.target;
                Handler handler3 = StatTracker.mainHandler;
                // Any scheduled flush is removed first, so each new event restarts the delay. With
                // 8 or more queued events the flush runs at once; with fewer, for example 5, the
                // flush is scheduled 30000 ms later.
                handler3.removeCallbacks(StatTracker.flushTask);
                if (intRef2.element >= 8) {
                    StatTracker.flushEvents();
                    return;
                } else {
                    handler3.postDelayed(StatTracker.flushTask, 30000L);
                    return;
                }
            case 27:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.target;
                callback.invoke();
                return;
            case 28:
                GatedPlayer gatedPlayer = (GatedPlayer) this.target;
                // If the active background session is playing through this exact player, that
                // session is released and the deferred action is skipped.
                PlayerHost activeSession = BackgroundPlayback.getActiveSession();
                if (activeSession != null) {
                    z1.Session sessionN = activeSession.currentSession();
                    if ((sessionN != null ? (m0.PlaybackController) sessionN.handle.playbackRef.player : null) == gatedPlayer) {
                        activeSession.release();
                        return;
                    }
                }
                // Errors from the deferred action are logged and not rethrown, so they do not
                // escape from the handler that runs this task.
                try {
                    gatedPlayer.postDeferredAction();
                    return;
                } catch (Throwable th3) {
                    f2.ResultKt.logError(th3);
                    return;
                }
            default:
                ((CategoryFragment) this.target).loadPage(false);
                return;
        }
    }
}
