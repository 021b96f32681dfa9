/*
 * Packs a deferred action into a Runnable: the constructor stores an integer kind plus a target
 * and a payload object, and run() switches on the kind to cast both to the types that branch
 * expects and perform one step. The steps touch playback (source info, analytics events, surfaces,
 * duration), futures and task queues (cancel propagation, result completion, chained scheduling)
 * and screen code (category refresh, comments, keyboard, settings file). No state is shared
 * between instances; each branch reads and writes only the objects it was handed. A target or
 * payload of the wrong type for its kind fails with ClassCastException when run() executes, not at
 * construction.
 */
package app.dispatch;

import recycler.ViewHolderBase;

import playback.PlaybackController;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.media3.ui.PlayerView;
import work.ConstraintTrackingWorker;

import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.SearchActivity;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

import common.EventMessage;
import common.Listener;
import common.MediaSourceInfo;

import app.cinema.ui.HomeData;
import app.cinema.ui.AppSettings;
import app.cinema.ui.ChannelTabsFragment;
import app.cinema.ui.CommentTarget;
import app.cinema.ui.VodType;
import app.cinema.ui.CategoryFragment;
import app.cinema.ui.LoadMoreScrollListener;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.FilterViewHolder;
import app.cinema.ui.CacheCleanupCoroutine;
import app.cinema.ui.CommentListAdapter;

import analytics.EventTime;
import analytics.ResultLauncher;
import async.CoroutineScopes;
import callbacks.CallbackView;
import constraints.StateListener;
import consumer.IdConsumer;
import executor.QueuedTask;
import executor.RequestTask;
import font.FontHolder;
import futures.FutureHolder;
import futures.ListenableTask;
import header.SeekTarget;
import model.SessionState;
import navigation.DispatcherHost;
import navigation.OnBackCallback;
import navigation.OnBackDispatcher;
import outcome.CancelException;
import platform.IdSource;
import player.InternalPlayer;
import player.ListenerEntry;
import player.SourceUpdateEvent;
import profile.AsyncHandlerFactory;
import profile.ProfileInstallTask;
import result.CancelledFailure;
import result.PendingResult;
import scheduler.TokenOwner;
import seek.PlaybackPosition;
import seek.UnsetPosition;
import session.SessionEntry;
import session.SessionHolder;
import session.SessionStore;
import support.Failures;
import support.TokenRegistry;
import texture.TextureHolder;
import theme.ThemedActivity;
import track.SubtitleTrack;
import trackers.StateTracker;
import video.PlayerWrapper;
import work.TaskHolder;
import work.Token;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on {@code target} with {@code payload}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own cases and every other value,
     * negative ones included, falls to the keyboard branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in run() to whatever type the chosen kind needs.
     */
    public final Object target;
    /**
     * Argument of the action, cast in run() per kind; some branches use it as the receiver and the
     * target as the argument.
     */
    public final Object payload;

    /**
     * Argument order is target, kind, payload, unlike the field order.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The owner is read before the checks, so a task with no owner fails here with
                // NullPointerException.
                TaskQueue dispatcher = ((CancellableTask) target).owner;
                // The subscription happens only when the owner's state is non-zero and the task
                // has not been cancelled; otherwise nothing is subscribed or queued.
                if (dispatcher.state != 0) {
                    CancellableTask task = (CancellableTask) target;
                    if (!task.cancelled) {
                        Looper looper = dispatcher.looper;
                        ((CancellableTask) target).callback = dispatcher.subscribe(looper, ((CancellableTask) target).key,
                                (Listener) payload, false);
                        dispatcher.pending.add((CancellableTask) target);
                    }
                }
                break;
            case 1:
                ((PlayerView) target).setDefaultArtwork(new android.graphics.drawable.BitmapDrawable(((PlayerView) target).getResources(), (Bitmap) payload));
                break;
            case 2:
                // The subtitle track is looked up by the entry's URI in the store's tracker map; a
                // URI with no entry gives null and the load call throws.
                SessionState sessionState = ((SessionHolder) target).state;
                Uri uri = ((SessionEntry) payload).uri;
                ((SubtitleTrack) ((SessionStore) sessionState.store).tracker.entries.get(uri)).load(true);
                break;
            case 3:
                Context context = (Context) payload;
                // On API 28 and above the handler comes from the factory; below that a plain
                // Handler is bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlerFactory.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the install task is
                // posted after 5000 to 5999 ms; a draw of 420 posts it at 5420 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                ProfileInstallTask profileInstallTask = new ProfileInstallTask(context, 0);
                handler.postDelayed(profileInstallTask, nextInt + 5000);
                break;
            case 4:
                SubtitleTrack subtitleTrack = (SubtitleTrack) target;
                // The pending flag is cleared before loadFrom runs.
                subtitleTrack.pending = false;
                subtitleTrack.loadFrom((Uri) payload);
                break;
            case 5:
                ((FontHolder) target).applyTypeface((Typeface) payload);
                break;
            case 6:
                PlaybackController playbackController = (PlaybackController) target;
                PlaybackPosition playbackPosition = (PlaybackPosition) payload;
                SeekTarget seekTarget = playbackController.seekTarget;
                // -9223372036854775807L marks an unknown time
                PlaybackPosition position = seekTarget == null ? playbackPosition : new UnsetPosition(-9223372036854775807L);
                playbackController.position = position;
                playbackController.durationUs = playbackPosition.durationUs();
                boolean lengthUnknown = false;
                // The stream counts as unbounded only if the controller has no known length and
                // the reported duration equals the unknown-time marker; either a known length or a
                // real duration keeps it bounded.
                if (!playbackController.hasLength && playbackPosition.durationUs() == -9223372036854775807L) {
                    lengthUnknown = true;
                }
                playbackController.unbounded = lengthUnknown;
                // The data type is 7 for an unbounded stream and 1 otherwise.
                playbackController.dataType = lengthUnknown ? 7 : 1;
                // A prepared controller reports the refreshed duration, seekability and unbounded
                // flag to its listener; an unprepared one finishes preparation instead and sends
                // no refresh here.
                if (playbackController.prepared) {
                    long duration = playbackController.durationUs;
                    boolean seekable = playbackPosition.isSeekable();
                    boolean unbounded = playbackController.unbounded;
                    playbackController.listener.onSourceInfoRefreshed(duration, seekable, unbounded);
                    break;
                } else {
                    playbackController.finishPrepare();
                    break;
                }
            case 7:
                PlayerWrapper playerWrapper = (PlayerWrapper) target;
                InternalPlayer internalPlayer = playerWrapper.host.player;
                MediaSourceInfo mediaSourceInfo = (MediaSourceInfo) payload;
                // The source info is stored on the player before the event is sent, so listeners
                // handling event 25 read the new value.
                internalPlayer.sourceInfo = mediaSourceInfo;
                SourceUpdateEvent sourceUpdateEvent = new SourceUpdateEvent(mediaSourceInfo);
                internalPlayer.listeners.sendEvent(25, sourceUpdateEvent);
                break;
            case 8:
                PlayerWrapper exceptionWrapper = (PlayerWrapper) target;
                ResultLauncher exceptionLauncher = exceptionWrapper.host.player.analytics;
                // The event time is taken once and used for both the message and the dispatch, so
                // both carry the same time.
                EventTime exceptionTime = exceptionLauncher.currentEventTime();
                EventMessage exceptionMessage = new EventMessage(exceptionTime, (Exception) payload, 19);
                exceptionLauncher.dispatch(exceptionTime, 1030, exceptionMessage);
                break;
            case 9:
                PlayerWrapper textWrapper = (PlayerWrapper) target;
                ResultLauncher textLauncher = textWrapper.host.player.analytics;
                EventTime textTime = textLauncher.currentEventTime();
                EventMessage textMessage = new EventMessage(textTime, (String) payload, 28);
                textLauncher.dispatch(textTime, 1019, textMessage);
                break;
            case 10:
                TextureHolder textureHolder = (TextureHolder) target;
                SurfaceTexture oldTexture = textureHolder.texture;
                Surface oldSurface = textureHolder.surface;
                SurfaceTexture texture = (SurfaceTexture) payload;
                // The new Surface is built and handed to every registered player before the old
                // texture and surface are released, so no player is left drawing to a released
                // surface.
                Surface newSurface = new Surface(texture);
                TextureHolder holder = (TextureHolder) target;
                holder.texture = texture;
                holder.surface = newSurface;
                Iterator listenerIterator = holder.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((ListenerEntry) listenerIterator.next()).player.setVideoSurface(newSurface);
                }
                // On the first call both old values are null, so nothing is released.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    break;
                }
                break;
            case 11:
                TaskHolder taskHolder = (TaskHolder) target;
                Future future = (ListenableTask) payload;
                // Cancellation is forwarded to the payload future with interruption allowed; if
                // the holder's future is not cancelled, nothing happens.
                if (taskHolder.future.value instanceof CancelledFailure) {
                    future.cancel(true);
                    break;
                }
                break;
            case 12:
                TokenOwner tokenOwner = (TokenOwner) target;
                Token token = (Token) payload;
                ((TokenRegistry) tokenOwner.registry).release(token, 3);
                break;
            case 13:
                DispatcherHost dispatcherHost = (DispatcherHost) target;
                OnBackDispatcher backDispatcher = (OnBackDispatcher) payload;
                // The host is assumed to be a ThemedActivity; the back callback is registered as
                // an observer of its lifecycle.
                ThemedActivity activity = (ThemedActivity) dispatcherHost;
                activity.lifecycle.addObserver(new OnBackCallback(backDispatcher, 0, activity));
                break;
            case 14:
                List<StateListener> list = (List) target;
                StateTracker tracker = (StateTracker) payload;
                for (StateListener listener : list) {
                    // The tracker's state is read again on each iteration, and listeners are
                    // called in list order.
                    listener.onStateChanged(tracker.state);
                }
                break;
            case 15:
                RequestTask requestTask = (RequestTask) target;
                PendingResult pendingResult = (PendingResult) payload;
                // A cancelled request never calls its source; the pending result is cancelled with
                // interruption allowed instead.
                if (!(requestTask.future.value instanceof CancelledFailure)) {
                    // Any exception thrown by source.call() fails pendingResult.
                    try {
                        pendingResult.complete(requestTask.source.call());
                    } catch (Exception error) {
                        pendingResult.resolve(error);
                    }
                    break;
                } else {
                    pendingResult.cancel(true);
                    break;
                }
            case 16:
                Runnable runnable = (Runnable) payload;
                QueuedTask queuedTask = (QueuedTask) target;
                // The finally block makes scheduleNext run even when the runnable throws; the
                // exception still escapes run() after that.
                try {
                    runnable.run();
                } finally {
                    queuedTask.scheduleNext();
                }
                break;
            case 17:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                ListenableTask innerFuture = (ListenableTask) payload;
                // The check and the completion share one synchronized block, so they cannot
                // interleave with other code synchronized on the same object.
                synchronized (worker.u) {
                    if (worker.v) {
                        PendingResult resultFuture = worker.w;
                        // In this branch the result fails with a CancelException and the inner
                        // future is not used.
                        resultFuture.resolve(new CancelException());
                    } else {
                        // Otherwise the result is completed with the inner future itself, not with
                        // a value taken from it.
                        worker.w.complete(innerFuture);
                    }
                }
                break;
            case 18:
                // The id is read at run time, not when the runnable was built.
                int id = ((IdSource) target).current();
                ((IdConsumer) payload).accept(id);
                break;
            case 19:
                FutureHolder futureHolder = (FutureHolder) target;
                Future dependent = (ListenableTask) payload;
                // Same forwarding as kind 11, but here the holder's state is checked and the
                // dependent future is cancelled without interruption.
                if (futureHolder.state instanceof futures.CancelledState) {
                    dependent.cancel(false);
                    break;
                }
                break;
            case 20:
                Function1 callback = (Function1) target;
                callback.invoke((Bitmap) payload);
                break;
            case 21:
                CategoryFragment categoryFragment = (CategoryFragment) target;
                HomeData homeData = (HomeData) payload;
                // Nothing happens until the fragment has a view and reports itself ready.
                if (categoryFragment.V != null && categoryFragment.isReady()) {
                    Object found = null;
                    // The first type whose id equals the fragment's typeId is taken; with no match
                    // the branch does nothing more.
                    Iterator typeIterator = homeData.types.iterator();
                    while (typeIterator.hasNext()) {
                        Object next = typeIterator.next();
                        if (((VodType) next).id == categoryFragment.typeId) {
                            found = next;
                            break;
                        }
                    }
                    VodType vodType = (VodType) found;
                    // An equal type triggers no update, so repeated data for the current type does
                    // not refresh the screen.
                    if (vodType != null && !vodType.equals(categoryFragment.currentType)) {
                        categoryFragment.currentType = vodType;
                        categoryFragment.showType();
                        // A subId of 0 means no sub type is selected, so a plain refresh is
                        // enough.
                        if (categoryFragment.subId != 0) {
                            List children = vodType.subs;
                            boolean isCollection = children instanceof Collection;
                            boolean hasSubType = false;
                            // The sub type list is scanned for the fragment's subId; an empty list
                            // leaves hasSubType false and takes the reset path.
                            if (!isCollection || !children.isEmpty()) {
                                Iterator childIterator = children.iterator();
                                while (childIterator.hasNext()) {
                                    if (((VodType) childIterator.next()).id == categoryFragment.subId) {
                                        hasSubType = true;
                                        break;
                                    }
                                }
                            }
                            if (hasSubType) {
                                categoryFragment.refresh();
                            } else {
                                // the selected sub type is gone from the new type, so drop it
                                categoryFragment.subId = 0;
                                if (categoryFragment.hasFilters()) {
                                    categoryFragment.reload();
                                } else {
                                    categoryFragment.refresh();
                                }
                            }
                        } else {
                            categoryFragment.refresh();
                            break;
                        }
                    }
                }
                break;
            case 22:
                LoadMoreScrollListener loadMoreScrollListener = (LoadMoreScrollListener) target;
                CategoryFragment fragment = (CategoryFragment) payload;
                // The loading flag is cleared before the next page is requested with false.
                loadMoreScrollListener.loading = false;
                fragment.loadPage(false);
                break;
            case 23:
                ViewHolderBase viewHolder = (ViewHolderBase) target;
                CommentListAdapter adapter = (CommentListAdapter) payload;
                // The adapter callback resumes only for the holder at position 0, and only when
                // the attachment check on that holder also passes.
                if (((FilterViewHolder) viewHolder).position == 0 && ((FilterViewHolder) viewHolder).a.isAttachedToWindow()) {
                    adapter.callback.resume();
                }
                break;
            case 24:
                CommentPanel commentPanel = (CommentPanel) target;
                CommentTarget commentTarget = (CommentTarget) payload;
                // A comment is posted only when no reply dialog exists or its popup is not
                // showing; while the popup is open the post is skipped, not queued.
                if (!(commentPanel.replyDialog != null && commentPanel.replyDialog.popup.isPopupShowing())) {
                    commentPanel.postComment(commentTarget);
                    break;
                }
                break;
            case 25:
                ChannelTabsFragment channelTabsFragment = (ChannelTabsFragment) target;
                HomeData data = (HomeData) payload;
                channelTabsFragment.updateChannels(data);
                break;
            case 26:
                MainActivity mainActivity = (MainActivity) target;
                // Cache cleanup runs on the IO dispatcher in a scope taken from the activity, with
                // the payload as the Context.
                CoroutineScopes.launch(androidx.lifecycle.U_2.f(mainActivity), Dispatchers.getIO(),
                        0, new CacheCleanupCoroutine((Context) payload, null), 2);
                break;
            case 27:
                CallbackView callbackView = (CallbackView) target;
                View content = (View) payload;
                // The view is dismissed only when the payload is its own container, that container
                // is visible, and the view does not contain it; any failed condition leaves it
                // open.
                if (callbackView.container == content && content.getVisibility() == View.VISIBLE && !callbackView.contains(content)) {
                    callbackView.dismiss();
                    break;
                }
                break;
            case 28:
                File file = (File) target;
                String raw = (String) payload;
                try {
                    // A write failure is passed to Failures.capture and not rethrown, so the
                    // runnable returns normally either way.
                    AppSettings.writeFileAtomically(file, raw);
                } catch (Throwable error) {
                    Failures.capture(error);
                }
                break;
            default:
                // Every kind without its own case lands here, so a wrong kind on another target
                // fails with ClassCastException at this cast.
                SearchActivity searchActivity = (SearchActivity) target;
                Object systemService = searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager
                        ? (InputMethodManager) systemService : null;
                // If the system service is missing or not an InputMethodManager, the keyboard
                // request is skipped without error.
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput((EditText) payload, 1);
                    break;
                }
                break;
        }
    }
}
