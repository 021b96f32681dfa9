/*
 * Keeps a single playback notification (id 3901) in step with the active PlayerHost from
 * BackgroundPlayback, and handles its TOGGLE, NEXT and CLOSE actions in onStartCommand.
 * onStartCommand either promotes the service at once through startForegroundSafely or sets
 * pauseUntil 1.5 s ahead, then schedules a debounced refreshNotification. That refresh moves the
 * player listener to the current player, rebuilds the notification with buildNotification, and
 * then either posts it plainly or promotes. The flags isForeground, foregroundPosted and stopped
 * are shared by these paths, and every delayed runnable goes through the main-looper handler.
 * shutdown tears down once, guarded by stopped, and clears BackgroundPlayback.service, which
 * onCreate set.
 */
package com.brasatia.cinema;

import F.G_2;
import F.H_2;
import F.I_2;
import F.n_2;


import R3.s_2;

import tasks.ArtworkLoadCallback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.exoplayer.ExoPlayer;

import f2.f_2;

import m0.Z_2;

import app.cinema.ui.BackgroundPlayback;
import app.cinema.ui.PlayerHost;
import app.cinema.ui.PlaybackChannels;
import app.cinema.ui.PlaybackMonitor;
import app.cinema.ui.PlaybackWatchdog;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.NotificationUpdateListener;

import w0.D_2;

import w3.b_2;

import z1.k0_2;
import z1.t_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Service that keeps playback going in the background and shows the
 * playback notification with Play / Pause, Next and Close actions.
 */
public final class PlaybackService extends Service {
    public static final int DEFAULT_FLAG = 0;
    /**
     * All three runnables are posted on this main-looper handler, so removeCallbacks can cancel
     * each one and shutdown's removeCallbacksAndMessages(null) clears them all at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after a promotion passes its checks; refreshNotification clears it after calling
     * G_2.a when it falls back to a plain notification.
     */
    public boolean isForeground;
    // Set once the service has been promoted to the foreground.
    public boolean foregroundPosted = false;
    /**
     * Fixed once in onCreate; only when true do the start path, refreshNotification and shutdown
     * promote before any other promotion has happened.
     */
    public boolean foregroundEnabled;
    /**
     * Set by shutdown or onDestroy; makes shutdown run at most once and turns refreshNotification
     * and the START branch into no-ops.
     */
    public boolean stopped;
    // Until this uptime, refreshes before the first promotion are deferred.
    public long pauseUntil;
    /**
     * The player currently handed playerListener; refreshNotification compares it by identity with
     * the host's player.
     */
    public Z_2 attachedPlayer;
    // Artwork URL and its loaded bitmap.
    public b_2 artworkCache;

    public final NotificationUpdateListener playerListener = new NotificationUpdateListener(this);

    /**
     * Target of the debounced refresh: scheduleUpdate and the pauseUntil deferral post it, and
     * refreshNotification removes any pending copy first.
     */
    public final PlaybackWatchdog updateRunnable = new PlaybackWatchdog(this, 1);

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, that is 30 minutes.
     */
    private static final long IDLE_STOP_MS = 30L * 60L * 1000L;
    /**
     * Re-armed on every refresh that finds playback inactive, so the 30 minutes count from the
     * last such refresh.
     */
    public final PlaybackMonitor idleStopRunnable = new PlaybackMonitor(this, 1);

    // Posted 2 s after a promotion while background-restricted.
    public final PlaybackMonitor foregroundRetryRunnable = new PlaybackMonitor(this, 0);

    /**
     * The intent targets this service, so the tapped action arrives in onStartCommand;
     * FLAG_UPDATE_CURRENT reuses one PendingIntent per request code, and code 3 is shared by the
     * swipe-away intent and the Close action.
     */
    public final PendingIntent buildActionIntent(String action, int reqCode) {
        Intent i = new Intent(this, PlaybackService.class).setAction(action);
        return PendingIntent.getService(this, reqCode, i,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the media notification for the given host. Passing null
     * gives a minimal placeholder notification.
     */
    public final Notification buildNotification(PlayerHost h) {
        n_2 builder = new n_2(this, "xh_playback");

        builder.s.icon = R.drawable.icon_01bf;
        builder.o = 0xFF00C8C8;
        builder.t = true;
        builder.c(8, true);  // only alert once
        builder.j = false;
        builder.p = 1;
        builder.m = "transport";
        builder.i = -1;

        // Used by shutdown when a promotion must still happen before stopping, and whenever no
        // host exists.
        if (h == null) {
            // Minimal placeholder.
            builder.e = n_2.b(getString(R.string.app_name));
            builder.f = n_2.b("正在播放");
            return builder.a();
        }

        ExoPlayer p = h.getPlayer();
        boolean playing = BackgroundPlayback.isPlaybackActive((Z_2) p);
        // A null player gives the loading text, a player whose m() is non-null gives the error
        // text, and otherwise the host's own subtitle is shown.
        String subtitle = p == null ? "正在加载…"
            : ((D_2) p).m() != null ? "播放出错了，回到 APP 里重试"
            : h.mediaSubtitle();

        String title = h.mediaTitle();
        // A blank title falls back to the app name.
        if (s_2.P(title)) title = getString(R.string.app_name);

        builder.e = n_2.b(title);
        builder.f = n_2.b(subtitle);
        builder.g = BackgroundPlayback.buildContentIntent(h.hostActivity());

        // Swiping the notification away closes playback.
        builder.s.deleteIntent = buildActionIntent(
            "com.brasatia.cinema.bg.CLOSE", /*reqCode=*/3);

        builder.c(2, playing);  // ongoing while playing

        // --- Actions --------------------------------------------------
        int playPauseIcon = playing ? R.drawable.icon_01a4 : R.drawable.icon_01a6;
        String playPauseTitle = playing ? "暂停" : "播放";
        builder.b.add(new NotificationCompat.Action(
            playPauseIcon, playPauseTitle,
            buildActionIntent("com.brasatia.cinema.bg.TOGGLE", /*reqCode=*/1)));

        boolean hasNext = h.hasNextEpisode();
        if (hasNext) {
            builder.b.add(new NotificationCompat.Action(
                R.drawable.icon_01a3, "下一集",
                buildActionIntent("com.brasatia.cinema.bg.NEXT", /*reqCode=*/2)));
        }
        builder.b.add(new NotificationCompat.Action(
            R.drawable.icon_016a, "关闭",
            buildActionIntent("com.brasatia.cinema.bg.CLOSE", /*reqCode=*/3)));

        // The style is applied only when the host provides trackInfo; without it, the actions
        // still appear in the expanded notification.
        t_2 session = h.trackInfo();
        if (session != null) {
            k0_2 mediaStyle = new k0_2(session);
            if (hasNext) {
                // Indices follow the order the actions were added: play/pause 0, next 1 if
                // present, close last, so both arrays show every action.
                mediaStyle.c = new int[]{0, 1, 2};
            } else {
                mediaStyle.c = new int[]{0, 1};
            }
            builder.d(mediaStyle);
        }

        // Use the cached artwork when it belongs to the current URL,
        // otherwise start loading it for a later refresh.
        String art = h.mediaPoster();
        b_2 c = artworkCache;
        // A cache hit needs the same URL; while the bitmap is still null (load pending), nothing
        // is set and no second load starts for that URL.
        if (c != null && Intrinsics.areEqual(c.p, art)) {
            Bitmap b = (Bitmap) c.q;
            if (b != null) {
                // Below API 27 scale the bitmap down to the large-icon size limits.
                if (Build.VERSION.SDK_INT < 27) {
                    Resources res = builder.a.getResources();
                    int maxW = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                    int maxH = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                    int srcW = b.getWidth();
                    int srcH = b.getHeight();
                    if (srcW > maxW || srcH > maxH) {
                        // Math.max(1, …) avoids dividing by zero; for example, a max of 256×256
                        // and a 1024×512 source give r = min(0.25, 0.5) = 0.25, so the result is
                        // 256×128.
                        double r = Math.min((double) maxW / Math.max(1, srcW),
                                            (double) maxH / Math.max(1, srcH));
                        int newW = (int) Math.ceil(srcW * r);
                        int newH = (int) Math.ceil(srcH * r);
                        b = Bitmap.createScaledBitmap(b, newW, newH, true);
                    }
                }
                IconCompat icon = IconCompat.createWithBitmap(b);
                builder.h = icon;
            }
        } else if (!s_2.P(art)) {
            // Records the URL with a null bitmap before loading, so later builds for the same URL
            // take the branch above instead of loading again.
            artworkCache = new b_2(art, null);
            BackgroundPlayback.loadArtwork(this, art, new ArtworkLoadCallback(this, 2, art));
        }

        return builder.a();
    }

    /**
     * Uses the same id 3901 as notify and cancel, so the promoted notification replaces any
     * plainly posted one; any exception, including the type-0 check, lands in the catch.
     */
    public final void startForegroundSafely(Notification notif) {
        try {
            int serviceType = Build.VERSION.SDK_INT >= 29
                ? /*FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK*/ 2 : 0;
            if (Build.VERSION.SDK_INT >= 34) {
                I_2.a(this, 3901, notif, serviceType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                H_2.a(this, 3901, notif, serviceType);
            } else {
                startForeground(3901, notif);
            }
            // A foreground service type of 0 means the promotion did not
            // take effect; treat it as a failure.
            if (Build.VERSION.SDK_INT >= 29) {
                int fgType = getForegroundServiceType();
                if (fgType == 0) {
                    throw new IllegalStateException("not foreground");
                }
            }
            // Both flags are set only after the promotion call and the type check have succeeded.
            isForeground = true;
            foregroundPosted = true;
            if (Build.VERSION.SDK_INT < 29) return;
            if (!BackgroundPlayback.isBackgroundRestricted(this)) return;
            Handler p = handler;
            p.removeCallbacks(foregroundRetryRunnable);
            p.postDelayed(foregroundRetryRunnable, 2000L);
        } catch (Exception e) {
            // During shutdown stopped is already true, so a failed placeholder promotion does not
            // re-enter abortBackgroundPlayback and shutdown.
            if (stopped) return;
            abortBackgroundPlayback();
        }
    }

    /**
     * Closes playback and stops the service; when the system restricts
     * background work, tells the user once how to lift the restriction.
     */
    public final void abortBackgroundPlayback() {
        // Stops the host before shutdown; the static restrictionNoticeShown flag lets the toast
        // appear at most once while it stays set.
        PlayerHost h = BackgroundPlayback.getActiveSession();
        if (h != null) h.stopBackgroundPlayback();
        shutdown();
        if (BackgroundPlayback.isBackgroundRestricted(this) && !BackgroundPlayback.restrictionNoticeShown) {
            BackgroundPlayback.restrictionNoticeShown = true;
            CinemaUtils2.toast(this, "系统电池设置限制了星海影视在后台运行，后台播放已暂停（可在 设置 → 应用 → 星海影视 → 电池 里改成「不受限制」）");
        }
    }

    public final void refreshNotification() {
        // Dropping any pending updateRunnable makes repeated requests collapse into this single
        // run.
        handler.removeCallbacks(updateRunnable);
        if (stopped) return;
        PlayerHost h = BackgroundPlayback.getActiveSession();
        if (h == null) {
            // No active session means nothing to show, so the service tears itself down.
            shutdown();
            return;
        }
        ExoPlayer p = h.getPlayer();
        // Move the listener over when the player changes.
        if (p != attachedPlayer) {
            NotificationUpdateListener listener = playerListener;
            if (attachedPlayer != null) {
                attachedPlayer.K(listener);
            }
            if (p != null) {
                ((D_2) p).Q(listener);
            }
            attachedPlayer = (Z_2) p;
        }

        Notification notif = buildNotification(h);

        // Before the first promotion, wait until pauseUntil has passed.
        long waitMs = pauseUntil - SystemClock.elapsedRealtime();
        if (!isForeground && waitMs > 0) {
            handler.postDelayed(updateRunnable, waitMs);
            return;
        }

        D_2 player;
        // Plain path: a player exists, its R() is false, m() is null and its state is neither 4
        // nor 1; any other case goes to startForegroundSafely instead.
        if (p != null && !(player = (D_2) p).R()
                && player.m() == null
                && player.g() != 4   // STATE_ENDED
                && player.g() != 1) { // STATE_IDLE
            // When no promotion has happened yet, the service is promoted once first, even on the
            // plain path.
            if (foregroundEnabled && !isForeground && !foregroundPosted) {
                startForegroundSafely(notif);
            }
            // After G_2.a the flag is cleared, so the next plain refresh skips this block and only
            // notifies.
            if (isForeground) {
                try {
                    G_2.a(this, 2);
                } catch (Throwable t) {
                    f_2.j(t);
                }
                isForeground = false;
            }
            try {
                Object svc = getSystemService(NOTIFICATION_SERVICE);
                NotificationManager nm = svc instanceof NotificationManager
                    ? (NotificationManager) svc : null;
                if (nm != null) {
                    nm.notify(3901, notif);
                }
            } catch (Throwable t) {
                f_2.j(t);
            }
        } else {
            startForegroundSafely(notif);
        }

        // While not playing, post the idle runnable after IDLE_STOP_MS.
        handler.removeCallbacks(idleStopRunnable);
        if (!BackgroundPlayback.isPlaybackActive((Z_2) p)) {
            handler.postDelayed(idleStopRunnable, IDLE_STOP_MS);
        }
    }

    /**
     * Calls within 250 ms of each other collapse into one refresh, because each call removes the
     * previous pending post.
     */
    public final void scheduleUpdate() {
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 250);
    }

    public final void shutdown() {
        // Runs only once.
        if (stopped) return;
        // Marking stopped first makes re-entrant calls, such as from startForegroundSafely's
        // catch, return at once.
        stopped = true;
        // Post the placeholder first if the service was never promoted.
        if (foregroundEnabled && !foregroundPosted) {
            startForegroundSafely(buildNotification(null));
        }
        handler.removeCallbacksAndMessages(null);
        if (attachedPlayer != null) {
            attachedPlayer.K(playerListener);
        }
        attachedPlayer = null;
        // The identity check keeps a newer service instance registered if one has replaced this
        // one.
        if (BackgroundPlayback.service == this) BackgroundPlayback.service = null;
        // Each system call is wrapped separately, so one failure does not skip the cancel or
        // stopSelf that follow.
        try {
            G_2.a(this, 1);
        } catch (Throwable t) {
            f_2.j(t);
        }
        try {
            Object svc = getSystemService(NOTIFICATION_SERVICE);
            android.app.NotificationManager mgr = svc instanceof android.app.NotificationManager
                ? (android.app.NotificationManager) svc : null;
            if (mgr != null) {
                mgr.cancel(3901);
            }
        } catch (Throwable t) {
            f_2.j(t);
        }
        isForeground = false;
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes this instance the one that BackgroundPlayback and shutdown's identity check refer
        // to.
        BackgroundPlayback.service = this;

        // pendingStart is consumed here, so a later creation does not inherit the foreground
        // request.
        foregroundEnabled = BackgroundPlayback.pendingStart && BackgroundPlayback.foreground;
        BackgroundPlayback.pendingStart = false;
        // 预创建默认通道
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Object os = getSystemService(NOTIFICATION_SERVICE);
                android.app.NotificationManager mgr = os instanceof android.app.NotificationManager
                    ? (android.app.NotificationManager) os : null;
                // The channel is created only when PlaybackChannels finds none; failures are
                // logged and do not block the service.
                if (mgr != null && PlaybackChannels.getPlaybackChannel(mgr) == null) {
                    PlaybackChannels.emptyHook();
                    NotificationChannel channel = PlaybackChannels.createPlaybackChannel();
                    PlaybackChannels.setPlaybackDescription(channel);
                    PlaybackChannels.hideFollowBadge(channel);
                    mgr.createNotificationChannel(channel);
                }
            } catch (Throwable t) {
                f_2.j(t);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Repeats shutdown's cleanup, because the system can destroy the service without shutdown
        // having run.
        handler.removeCallbacksAndMessages(null);
        if (attachedPlayer != null) {
            attachedPlayer.K(playerListener);
        }
        attachedPlayer = null;
        if (BackgroundPlayback.service == this) BackgroundPlayback.service = null;
        // Only when shutdown never ran: an active session is stopped and its notification
        // cancelled; an inactive one is left as it is.
        if (!stopped) {
            stopped = true;
            // Still playing when destroyed: close playback and drop the notification.
            PlayerHost h = BackgroundPlayback.getActiveSession();
            if (h != null && BackgroundPlayback.isPlaybackActive((Z_2) h.getPlayer())) {
                try {
                    h.stopBackgroundPlayback();
                } catch (Throwable t) {
                    f_2.j(t);
                }
                try {
                    Object svc = getSystemService(NOTIFICATION_SERVICE);
                    NotificationManager mgr = svc instanceof NotificationManager
                        ? (NotificationManager) svc : null;
                    if (mgr != null) {
                        mgr.cancel(3901);
                    }
                } catch (Throwable t) {
                    f_2.j(t);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Fetched before the action runs; the action can change the active session, so it is
        // queried again at the end.
        PlayerHost h = BackgroundPlayback.getActiveSession();

        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.brasatia.cinema.bg.TOGGLE":
                    if (h != null) {
                        // Prefer the session's player, else the host's own.
                        t_2 session = h.trackInfo();
                        Z_2 p;
                        // Uses the player reached through the session's a.s.b when there is one,
                        // else the host's player; if both are null, the tap is ignored.
                        if (session != null && (p = (Z_2) session.a.s.b) != null
                                || (p = (Z_2) h.getPlayer()) != null) {
                            // Branches: active → a(); state 4 → next episode if there is one, else
                            // h(0L) then j(); no error and not state 1 → j().
                            if (BackgroundPlayback.isPlaybackActive(p)) {
                                p.a();
                            } else if (p.g() == 4) {
                                if (h.hasNextEpisode()) {
                                    h.playNextEpisode();
                                } else {
                                    p.h(0L);
                                    p.j();
                                }
                            } else if (p.m() == null && p.g() != 1) {
                                p.j();
                            } else {
                                // Error or idle: prepare again, then play.
                                p.b();
                                p.j();
                            }
                        }
                    }
                    break;
                case "com.brasatia.cinema.bg.NEXT":
                    if (h != null && h.hasNextEpisode()) {
                        h.playNextEpisode();
                    }
                    break;
                case "com.brasatia.cinema.bg.CLOSE":
                    if (h != null) h.stopBackgroundPlayback();
                    break;
                default:
                    break;
            }
        }

        // On start, promote right away when enabled; otherwise defer the
        // first refresh by 1.5 s.
        if (!stopped && (intent == null || "com.brasatia.cinema.bg.START".equals(intent.getAction()))) {
            if (foregroundEnabled && !foregroundPosted) {
                startForegroundSafely(buildNotification(h));
            } else if (!isForeground && !foregroundPosted) {
                pauseUntil = SystemClock.elapsedRealtime() + 1500;
            }
        }

        // Re-checked after the action, so a Close that ended the session leads straight to
        // shutdown.
        if (BackgroundPlayback.getActiveSession() == null) {
            shutdown();
        } else {
            scheduleUpdate();
        }

        // START_NOT_STICKY: the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // The watchdog runs 1.5 s after the task is removed; as it goes through handler, a
        // shutdown before then cancels it.
        handler.postDelayed(new PlaybackWatchdog(this, 0), 1500);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
