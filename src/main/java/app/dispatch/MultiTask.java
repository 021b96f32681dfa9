/*
 * Holds many unrelated deferred actions in one Runnable type: a constructor stores a kind and up
 * to three objects, and run casts those objects back to the types that kind expects and performs
 * the action. The cases cover listener event delivery, surface sync, work completion, emoji font
 * loading, fragment transitions, future chaining, cache writes, image loading, scroll and layout
 * changes, splash animations, playback queue updates and media session commands. The cases share
 * no state with each other. A kind built with objects of the wrong types fails with
 * ClassCastException when it runs.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Property;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.brasatia.cinema.SplashActivity;
import com.brasatia.cinema.VipActivity;
import com.google.common.util.concurrent.Futures;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.analytics.EventStamp;
import app.analytics.FormatEvent;
import app.analytics.ResultLauncher;
import app.cinema.ui.AppSettings;
import app.cinema.ui.ApiCache;
import app.cinema.ui.BackgroundPlayback;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.HomeDataCache;
import app.cinema.ui.RankCache;
import app.collect.FrozenList;
import app.collect.ItemList;
import app.collect.ItemSource;
import app.compat.RemoteUser;
import app.compat.TransactionFactory;
import app.emoji.ExecutorLoadCallback;
import app.emoji.FontMetadataLoader;
import app.emoji.MetadataLoader;
import app.emojiconfig.FontConfig;
import app.fragment.EffectOperation;
import app.fragment.TransitionEffect;
import kotlin.jvm.functions.Function1;
import app.future.CancelledMarker;
import app.future.ResultFuture;
import app.future.SettableResult;
import app.future.Transform;
import app.imagerequest.RequestFuture;
import app.lang.Failure;
import app.loading.LoaderCallback;
import app.media.MediaFormat;
import app.media.PlaybackController;
import app.media.TimelinePeriod;
import app.mediasource.IntentSenderRequest;
import app.mediasource.LoadInfo;
import app.mediasource.SourceListener;
import app.player.DecoderStats;
import app.player.PlayerImpl;
import app.player.PlayerListener;
import app.queue.PeriodQueue;
import app.renderer.RendererEventDispatcher;
import app.result.Failures;
import app.result.ResultHost;
import app.result.WorkId;
import app.session.CompatStub;
import app.session.Controller;
import app.session.PlayPauseHandler;
import app.session.SessionCore;
import app.session.SessionState;
import app.session.SessionTask;
import app.session.StubTask;
import app.session.TaskArgs;
import app.sourceevents.SourceEventDispatcher;
import app.startup.BackgroundEmojiLoader;
import app.support.FontConfigs;
import app.support.Logger;
import app.surface.SurfaceSyncHelper;
import app.surface.SyncCallback;
import app.surface.SyncGroups;
import app.work.ExecutionListener;
import app.work.WorkProcessor;
import app.work.WorkerWrapper;
import app.workspec.WorkSpecs;

/* Runnable that runs one of several small tasks, chosen by kind, on up to three captured values. */
public final class MultiTask implements Runnable {
    /**
     * Selects the branch in run; kinds 0 to 20 have their own case and every other value reaches
     * the session task branch.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third depend on kind; the casts in each case show
     * the expected types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, second, third, then kind, which differs from the field order.
     */
    public MultiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This always builds a kind 9 task with ApiCache.instance as first, so running it writes json
     * under key.
     */
    public MultiTask(String key, String json) {
        this.kind = 9;
        ApiCache instance = ApiCache.instance;
        this.first = instance;
        this.second = key;
        this.third = json;
    }

    @Override
    public final void run() {
        // none stays null and supplies the bitmap value when kind 10 fails.
        Object none = null;
        // reschedule starts as true, so kind 4 reports a reschedule when the future throws.
        boolean reschedule = true;
        switch (this.kind) {
            // Target of EventDispatcher.notifyError: first is the dispatcher, second the listener
            // and third the exception.
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                int itemId = dispatcher.itemId;
                IntentSenderRequest item = dispatcher.item;
                ((EventListener) this.second).onError(itemId, item, (Exception) this.third);
                return;
            }
            case 1: {
                SurfaceSyncHelper holder = (SurfaceSyncHelper) this.first;
                // A getClass call here and in later cases only throws NullPointerException early
                // when the value is null.
                holder.getClass();
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.second).getRootSurfaceControl();
                // When the view has no root surface control nothing runs, not even the third
                // runnable.
                if (rootSurfaceControl != null) {
                    // A new sync group is stored on the helper before the surface is added to it;
                    // checkState throws IllegalStateException if add returns false, which skips
                    // both the runnable and the transaction.
                    Assertions.checkState((holder.syncGroup = SyncGroups.create()).add(rootSurfaceControl, new SyncCallback(0)));
                    ((Runnable) this.third).run();
                    SurfaceTransactions.applyOnDraw(rootSurfaceControl, TransactionFactory.create());
                }
                return;
            }
            case 2: {
                // Relays a load event: itemId and item come from the dispatcher, the listener is
                // second and the LoadInfo third.
                SourceEventDispatcher sourceEvents = (SourceEventDispatcher) this.first;
                int itemId = sourceEvents.itemId;
                IntentSenderRequest item = (IntentSenderRequest) sourceEvents.item;
                ((SourceListener) this.second).onSourceEvent(itemId, item, (LoadInfo) this.third);
                return;
            }
            case 3: {
                RendererEventDispatcher rendererEvents = (RendererEventDispatcher) this.first;
                rendererEvents.getClass();
                int sdkInt = Util.SDK_INT;
                PlayerImpl player = rendererEvents.host.player;
                player.getClass();
                ResultLauncher analytics = player.analytics;
                EventStamp eventStamp = analytics.newEventStamp();
                // Sends event id 1017 with a FormatEvent of type 6 built from the format and the
                // decoder stats; kind 18 takes the same path with 1009 and 9.
                analytics.sendEvent(eventStamp, 1017, new FormatEvent(eventStamp, (MediaFormat) this.second, (DecoderStats) this.third, 6));
                return;
            }
            case 4: {
                WorkProcessor scheduler = (WorkProcessor) this.first;
                Future future = (ResultFuture) this.second;
                WorkerWrapper jobWorkRequest = (WorkerWrapper) this.third;
                scheduler.getClass();
                // get blocks until the future finishes; if it throws, reschedule keeps its default
                // of true.
                try {
                    // could throw an InterruptedException or ExecutionException
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                // Removal, logging and the listener callbacks all happen under scheduler.lock, so
                // listeners run while the lock is held.
                synchronized (scheduler.lock) {
                    WorkId workId = WorkSpecs.idOf(jobWorkRequest.spec);
                    String workSpecId = workId.workSpecId;
                    WorkerWrapper jobWorkRequestForWorkSpec = scheduler.getWorker(workSpecId);
                    // The check compares identity, so the worker is removed only while the map
                    // still holds this same wrapper, and a newer wrapper under the same workSpecId
                    // stays.
                    if (jobWorkRequestForWorkSpec == jobWorkRequest) {
                        scheduler.removeWorker(workSpecId);
                    }
                    Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Each listener receives the WorkId and the reschedule flag.
                    Iterator it = ((ArrayList) scheduler.listeners).iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(workId, reschedule);
                    }
                }
                return;
            }
            case 5: {
                BackgroundEmojiLoader emojiLoader = (BackgroundEmojiLoader) this.first;
                LoaderCallback loadCallback = (LoaderCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                emojiLoader.getClass();
                try {
                    // A null config becomes a RuntimeException, so it takes the same failure path
                    // as any other error.
                    FontConfig config = FontConfigs.create(emojiLoader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    MetadataLoader metadataRepoLoader = config.loader;
                    // The cast throws ClassCastException for any other loader type, and the catch
                    // below reports that as well.
                    FontMetadataLoader fontLoader = (FontMetadataLoader) metadataRepoLoader;
                    // The executor is set under the loader's lock before load is called, so it is
                    // in place when loading starts.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    config.loader.load(new ExecutorLoadCallback(loadCallback, executor));
                } catch (Throwable error) {
                    loadCallback.onFailed(error);
                    executor.shutdown();
                }
                return;
            }
            case 6: {
                ViewGroup container = (ViewGroup) this.first;
                // checkNotNullParameter throws NullPointerException naming the given parameter
                // when the value is null; later cases use it the same way.
                Intrinsics.checkNotNullParameter(container, "$container");
                TransitionEffect transition = (TransitionEffect) this.third;
                Intrinsics.checkNotNullParameter(transition, "this$0");
                // The transition of the second view ends on the container before the operation is
                // marked complete with the transition.
                container.endViewTransition((View) this.second);
                ((EffectOperation) transition.info.operation).complete(transition);
                return;
            }
            case 7: {
                // Applies transform to a finished source future and settles output with the
                // result.
                ResultFuture source = (ResultFuture) this.first;
                SettableResult output = (SettableResult) this.second;
                Transform transform = (Transform) this.third;
                Object value;
                try {
                    // getDone does not wait: it throws IllegalStateException when source is not
                    // done, and the RuntimeException branch passes that to output.
                    value = Futures.getDone(source);
                } catch (CancellationException e) {
                    // A cancelled source cancels output without interrupting it.
                    output.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // The cause is unwrapped; the ExecutionException itself is used only when it
                    // has no cause.
                    output.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    output.setException(e);
                    return;
                }
                try {
                    // A throw from transform.apply or from output.set also ends up in output.
                    output.set(transform.apply(value));
                } catch (Throwable e) {
                    output.setException(e);
                }
                return;
            }
            case 8: {
                SettableResult result = (SettableResult) this.first;
                Runnable task = (Runnable) this.second;
                Object value = this.third;
                try {
                    // The task runs and value is stored only while result.value is not a
                    // CancelledMarker; otherwise nothing happens.
                    if (!(result.value instanceof CancelledMarker)) {
                        task.run();
                        result.complete(value);
                    }
                } catch (Throwable th) {
                    // A throw from the task or from complete becomes the exception of the result.
                    result.setException(th);
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((ApiCache) this.first, "$this_runCatching");
                String key = (String) this.second;
                Intrinsics.checkNotNullParameter(key, "$key");
                String json = (String) this.third;
                Intrinsics.checkNotNullParameter(json, "$json");
                // A write error is wrapped by Failures.of and goes no further.
                try {
                    ApiCache.write(key, json);
                } catch (Throwable error) {
                    Failures.of(error);
                }
                return;
            }
            case 10: {
                String url = (String) this.first;
                Context context = (Context) this.second;
                Function1 done = (Function1) this.third;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(done, "$done");
                Object result;
                try {
                    RequestManager builder = Glide.with(context);
                    builder.getClass();
                    RequestBuilder request = builder.asBitmap().load(url);
                    request.getClass();
                    // Glide loads url as a bitmap into a RequestFuture that is also its listener;
                    // get blocks until the load succeeds or fails.
                    RequestFuture target = new RequestFuture();
                    request.addListener(target).into(target);
                    try {
                        Bitmap decoded = (Bitmap) target.get();
                        Bitmap.Config config = decoded.getConfig();
                        // The copy uses the decoded config, or ARGB_8888 when getConfig returns
                        // null, and is immutable; it is taken before the finally block clears the
                        // request.
                        result = decoded.copy(config == null ? Bitmap.Config.ARGB_8888 : config, false);
                    } finally {
                        // The target is cleared on success and on failure.
                        Glide.with(context).clear(target);
                    }
                } catch (Throwable error) {
                    // Any failure, from Glide or from the copy, becomes a Failure value.
                    result = Failures.of(error);
                }
                // A Failure maps to null, so done receives either the copied bitmap or null.
                Bitmap bitmap = (Bitmap) (!(result instanceof Failure) ? result : none);
                if (bitmap != null) {
                    // Only a successful load replaces the cached pair of url and bitmap; a failure
                    // keeps the previous entry.
                    BackgroundPlayback.cachedMedia = new w3.b_2(url, bitmap);
                }
                // done is reached through a DispatchRunnable posted to mainHandler, on success and
                // on failure alike.
                BackgroundPlayback.mainHandler.post(new DispatchRunnable(done, 20, bitmap));
                return;
            }
            case 11: {
                HorizontalScrollView scrollView = (HorizontalScrollView) this.first;
                Intrinsics.checkNotNullParameter(scrollView, "$sc");
                View target = (View) this.second;
                Intrinsics.checkNotNullParameter(target, "$target");
                int left = target.getLeft();
                Context context = (Context) this.third;
                Intrinsics.checkNotNull(context);
                // Places the target's left edge 16dp from the start of the scroll, clamped at 0:
                // if dpToPx returns 48, a left of 30 gives -18 and scrolls to 0, while a left of
                // 200 scrolls to 152.
                int offset = left - CinemaUtils2.dpToPx(context, 16);
                scrollView.smoothScrollTo(offset < 0 ? 0 : offset, 0);
                return;
            }
            case 12: {
                String base = (String) this.first;
                Intrinsics.checkNotNullParameter(base, "$base");
                String raw = (String) this.second;
                Object content = raw;
                Intrinsics.checkNotNullParameter(content, "$raw");
                Intrinsics.checkNotNullParameter((HomeDataCache) this.third, "$this_runCatching");
                // Nothing is cached unless base still equals the current account key.
                if (Intrinsics.areEqual(AppSettings.getAccountKey(), base)) {
                    // This case-sensitive substring check for a quoted ads key skips JSON parsing
                    // when the key cannot be present.
                    boolean contains = StringsKt.contains(raw, "\"ads\"", false);
                    if (contains) {
                        // Drop the "ads" entry from the payload before caching it
                        Object json;
                        try {
                            JSONObject root = new JSONObject(raw);
                            JSONObject data = root.optJSONObject("data");
                            // Without a data object the payload is only reserialized; an ads key
                            // at the top level is kept.
                            if (data != null) {
                                data.remove("ads");
                            }
                            json = root.toString();
                        } catch (Throwable error) {
                            json = Failures.of(error);
                        }
                        // A parse error falls back to the raw text, so caching still goes ahead.
                        Object result = json instanceof Failure ? raw : json;
                        content = (String) result;
                    }
                    Intrinsics.checkNotNullParameter(content, "raw");
                    File file = AppSettings.getHomeCacheFile();

                    // Writing content to the home cache file is handed to AppSettings.executor as
                    // a DispatchRunnable of kind 28.
                    DispatchRunnable task = new DispatchRunnable(file, 28, content);
                    AppSettings.executor.execute(task);
                }
                return;
            }
            case 13: {
                SplashActivity splash = (SplashActivity) this.first;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // Nothing starts once the activity is finishing or destroyed.
                if (!splash.isFinishing() && !splash.isDestroyed()) {
                    ArrayList list = splash.animators;
                    Property property = View.TRANSLATION_Y;
                    // Float: translationY goes from 0 up by 5dp and back to 0 every 2600 ms; a
                    // repeat count of -1 is ValueAnimator.INFINITE, so it loops until cancelled.
                    float[] values = {0.0F, -(float) splash.dpToPx(5), 0.0F};
                    ObjectAnimator floatAnimator = ObjectAnimator.ofFloat((View) this.second, property, values);
                    floatAnimator.setDuration(2600L);
                    floatAnimator.setRepeatCount(-1);
                    floatAnimator.start();
                    // Both animators are kept in the activity's animators list.
                    list.add(floatAnimator);
                    Property alpha = View.ALPHA;
                    // Pulse: the alpha of the third view dips from 1 to 0.7 and back on the same
                    // period, also without end.
                    ObjectAnimator pulseAnimator = ObjectAnimator.ofFloat((View) this.third, alpha,
                            new float[]{1.0F, 0.7F, 1.0F});
                    pulseAnimator.setDuration(2600L);
                    pulseAnimator.setRepeatCount(-1);
                    pulseAnimator.start();
                    list.add(pulseAnimator);
                }
                return;
            }
            case 14: {
                // The scroll view is capped at 280dp only when the content layout is taller; a
                // shorter layout leaves its height unchanged.
                int maxHeight = CinemaUtils2.dpToPx((VipActivity) this.first, 280);
                if (((LinearLayout) this.second).getHeight() > maxHeight) {
                    ScrollView scroll = (ScrollView) this.third;
                    ViewGroup.LayoutParams layoutParams = scroll.getLayoutParams();
                    layoutParams.height = maxHeight;
                    scroll.setLayoutParams(layoutParams);
                    scroll.requestLayout();
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((RankCache) this.first, "$this_runCatching");
                String text = (String) this.third;
                Intrinsics.checkNotNullParameter(text, "$text");
                // Unlike kind 9, this write is not wrapped, so a throw from writeFile propagates
                // out of run.
                RankCache.writeFile((String) this.second, text);
                return;
            }
            case 16: {
                PlayerListener listener = (PlayerListener) this.first;
                listener.getClass();
                ItemList items = ((ItemSource) this.second).items();
                ResultLauncher launcher = listener.analytics;
                PlaybackController player = launcher.player;
                player.getClass();
                PeriodQueue queue = launcher.queue;
                queue.getClass();
                FrozenList listFromImmutable = FrozenList.copyOf(items);
                queue.items = listFromImmutable;
                // With an empty list, playing and reading keep their earlier values; otherwise
                // playing becomes the first item and reading becomes the third value, which must
                // be non-null.
                if (!items.isEmpty()) {
                    queue.playing = (IntentSenderRequest) items.get(0);
                    IntentSenderRequest reading = (IntentSenderRequest) this.third;
                    reading.getClass();
                    queue.reading = reading;
                }
                // current is resolved from the player, the list, the playing item and the period
                // only when it is not already set.
                if (((IntentSenderRequest) queue.current) == null) {
                    queue.current = PeriodQueue.resolveCurrent(player, listFromImmutable, (IntentSenderRequest) queue.playing, (TimelinePeriod) queue.period);
                }
                // update runs in every case, with the player's current timeline.
                queue.update(player.currentTimeline());
                return;
            }
            case 17: {
                // Forwards an error to the owner's launcher; the Pair carries the Integer position
                // first and the request second.
                ResultLauncher launcher = ((ResultHost) this.first).owner.launcher;
                Pair pair = (Pair) this.second;
                launcher.onError((Integer) pair.first, (IntentSenderRequest) pair.second, (Exception) this.third);
                return;
            }
            case 18: {
                RendererEventDispatcher rendererEvents = (RendererEventDispatcher) this.first;
                rendererEvents.getClass();
                int sdkInt = Util.SDK_INT;
                PlayerImpl player = rendererEvents.host.player;
                player.getClass();
                ResultLauncher analytics = player.analytics;
                EventStamp eventStamp = analytics.newEventStamp();
                analytics.sendEvent(eventStamp, 1009, new FormatEvent(eventStamp, (MediaFormat) this.second, (DecoderStats) this.third, 9));
                return;
            }
            case 19: {
                SessionCore session = (SessionCore) this.first;
                session.getClass();
                ((Runnable) this.second).run();
                session.manager.queue.remove((Controller) this.third);
                return;
            }
            case 20: {
                PlayPauseHandler handler = (PlayPauseHandler) this.first;
                SessionCore session = handler.session;
                Controller controller = (Controller) this.second;
                // A connected controller gets the key event handled directly; otherwise a StubTask
                // of kind 7 is dispatched through the compat stub for the controller's remote
                // user.
                if (session.isConnected(controller)) {
                    session.handleKeyEvent((KeyEvent) this.third, false);
                } else {
                    RemoteUser remoteUser = controller.remoteUser;
                    remoteUser.getClass();
                    CompatStub stub = session.compatStub;
                    stub.getClass();
                    stub.dispatch(1, new StubTask(stub, 7), remoteUser, true);
                }
                // pending is cleared on both paths.
                handler.pending = null;
                return;
            }
            // Kind 21 and above, and any other unlisted value, land here.
            default: {
                SessionCore session = (SessionCore) this.first;
                // The session task runs against the current state only while the session is not
                // released; after release it is dropped.
                if (!session.isReleased()) {
                    SessionState state = session.state;
                    ((SessionTask) this.second).execute(state, (TaskArgs) this.third);
                }
                return;
            }
        }
    }
}
