/*
 * Collects usage events and flushes them in the background. recordEvent filters each event by
 * privacy consent, the "stat_on" setting and an allow-list, builds a small JSON record and hands
 * it to a single worker thread. loadQueue reads the stored queue once and keeps it in eventQueue.
 * resetQueue swaps in an empty queue under queueLock, and flushEvents starts at most one
 * CacheFlushJob at a time in scope, guarded by flushing.
 */
package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.db.DeferredTask;
import app.dispatch.TaskDispatcher;
import ui.animation.FlushRunnable;

public final class StatTracker {
    /**
     * recordEvent drops any event not in this set.
     */
    public static final Set allowedEvents = x3.A_2.t(new String[]{
            "play_start", "play_ok", "play_err", "play_done", "play_quit",
            "share", "msg_click", "fav"
    });
    public static final Object queueLock = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicBoolean flushing = new AtomicBoolean(false);
    public static JSONArray eventQueue;

    public static final FlushRunnable flushTask = new FlushRunnable(1);
    public static final X3.e_2 scope;

    static {
        scope = S3.y_2.a(W1.C_2.S(S3.y_2.c(), S3.G_2.b));
    }

    /**
     * A single thread runs the recorded events one at a time, in the order they were recorded.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));

    public static void resetQueue() {
        // Cancels any scheduled flush before the queue is replaced.
        mainHandler.removeCallbacks(flushTask);
        synchronized (queueLock) {
            eventQueue = new JSONArray();
            CacheStore.registerListener("ev_queue", new DeferredTask(5, eventQueue));
        }
    }

    public static void flushEvents() {
        mainHandler.removeCallbacks(flushTask);
        if (!AppSettings.hasPrivacyConsent()) return;
        if (!AppSettings.getPrefs().getBoolean("stat_on", true)) return;
        if (LineManager.currentLine().length() == 0) return;

        // Only the caller that moves flushing from false to true launches a job; every other
        // caller returns while it is set.
        if (!flushing.compareAndSet(false, true)) return;
        CacheFlushJob flushJob = new CacheFlushJob();
        S3.y_2.n(scope, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> flushJob.invoke((kotlin.coroutines.Continuation) c), 3);
    }

    public static JSONArray loadQueue() {
        JSONArray existing = eventQueue;
        if (existing != null) return existing;

        String raw;
        // Source order: the cached JSON first, then the "ev_queue" preference when the store
        // reports EMPTY, then nothing when it reports LOADING (a failed read). Any other result throws.
        CinemaUtils cacheResult = CacheStore.loadStore("ev_queue");
        if (cacheResult instanceof CachedJsonResult) {
            raw = ((CachedJsonResult) cacheResult).json;
        } else if (cacheResult.equals(ViewStateType.EMPTY)) {
            raw = AppSettings.getPrefs().getString("ev_queue", null);
        } else {
            if (!cacheResult.equals(ViewStateType.LOADING)) {
                throw new M1.c_2();
            }
            raw = null;
        }

        // an unparsable stored queue falls back to an empty one
        Object parsed;
        try {
            // A missing stored queue parses as an empty array.
            String input = (raw == null) ? "[]" : raw;
            parsed = new JSONArray(input);
        } catch (Throwable t) {
            parsed = f2.f_2.j(t);
        }
        JSONArray arr = new JSONArray();
        if (parsed instanceof w3.c_2) parsed = arr;

        // Cached so that later calls skip the store and the preferences.
        eventQueue = (JSONArray) parsed;
        return (JSONArray) parsed;
    }

    public static void recordEvent(String event, int vodId, int sourceId,
                                   int value, String extra, int flags) {
        try {
            // Each set bit in flags resets one argument: 2 resets vodId, 4 sourceId, 0x10 value
            // and 0x20 extra. Example: flags 6 clears both vodId and sourceId, so the record
            // carries neither "vod" nor "sid".
            if ((flags & 2) != 0) vodId = 0;
            if ((flags & 4) != 0) sourceId = 0;
            if ((flags & 0x10) != 0) value = 0;
            if ((flags & 0x20) != 0) extra = "";

            if (!AppSettings.hasPrivacyConsent()) return;

            if (!AppSettings.getPrefs().getBoolean("stat_on", true)) return;

            Set events = allowedEvents;
            if (!events.contains(event)) return;

            JSONObject obj = new JSONObject();
            obj.put("k", (Object) event);
            // The time is in whole seconds; a zero id or a zero value is left out of the record.
            obj.put("t", System.currentTimeMillis() / 1000);
            if (vodId != 0) obj.put("vod", vodId);
            if (sourceId != 0) obj.put("sid", sourceId);
            if (!R3.s_2.P("")) {
                obj.put("kw", (Object) R3.k.s0("", 60));
            }
            if (value != 0) obj.put("val", value);
            if (!R3.s_2.P(extra)) {
                obj.put("extra", (Object) R3.k.s0(extra, 120));
            }

            TaskDispatcher r = new TaskDispatcher(25, obj);
            executor.execute(r);
        } catch (Throwable t) {
            // Any failure, checked or unchecked, is rethrown unchanged through sneakyThrow,
            // without wrapping.
            throw StatTracker.<RuntimeException>sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
