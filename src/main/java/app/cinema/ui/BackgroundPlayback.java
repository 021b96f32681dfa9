/*
 * Tracks one playback owner at a time through a static weak reference, starts PlaybackService when
 * a new owner takes over, and builds the media session, the notification tap intent and the
 * notification artwork. activate swaps the owner and releases the previous one. It then either
 * refreshes an already registered service, trusts a start made less than 5 seconds earlier, or
 * starts the service, in foreground mode only when the system restricts background work.
 * deactivate and stopIfActive act only for the current owner. URL resolution and artwork loading
 * run on a shared lazy executor, and artwork results come back through the main-thread handler.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.MainActivity;
import com.brasatia.cinema.PlaybackService;

import app.dispatch.MultiTask;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/** 后台续播的持有者管理：任一时刻只有一个持有者（弱引用）。
 *  负责拉起 PlaybackService、构建媒体会话以及通知的点击意图。 */
public abstract class BackgroundPlayback {

    /** 当前持有者（弱引用，避免 Activity 泄漏） */
    public static WeakReference<PlayerHost> activeSession;
    /**
     * Registered service instance. While it is non-null, activate only refreshes its notification,
     * deactivate calls shutdown on it and stopIfActive schedules an update.
     */
    public static PlaybackService service;
    /**
     * Set after a successful start in activate and never reset in this class.
     */
    public static boolean serviceStarted;
    /**
     * elapsedRealtime of the last start. Example: a start at 100000 ms makes a call at 103000 ms
     * return true without starting again, while a call at 106000 ms starts the service again.
     */
    public static long startTime;
    /** 服务是否以前台服务方式启动 */
    public static boolean foreground;
    public static boolean pendingStart;
    /**
     * Incremented on every onActivityStopped call, including when the stopping activity is the
     * owner itself.
     */
    public static int activityCount;
    /**
     * Pre-incremented for each created session, so two sessions for the same activity and screen
     * type still get different ids.
     */
    public static int notificationId;
    /** 最近一次解析结果：p 为地址，q 为交给回调的结果 */
    public static volatile w3.b_2 cachedMedia;
    /** 后台受限提示是否已显示过（本进程内只提示一次） */
    public static boolean restrictionNoticeShown;

    /**
     * Main-looper handler that loadArtwork uses to deliver bitmaps on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The lazy value is cast to ExecutorService by resolveUrl and loadArtwork, so it must produce
     * one; it is created on first use.
     */
    public static final Lazy backgroundExecutor = com.bumptech.glide.e_2.q(ConfigFactory.singleExecutor);

    @Nullable
    public static PlayerHost getActiveSession() {
        // Copying to a local means a concurrent reset between the null check and get() cannot
        // cause a null dereference.
        WeakReference<PlayerHost> ref = activeSession;
        return ref != null ? ref.get() : null;
    }

    // ── 持有者管理 ──

    /** 接管持有权：释放旧持有者的播放器（若有）并拉起 PlaybackService。启动失败返回 false */
    public static boolean activate(@NonNull PlayerHost host) {
        // Reads the previous owner before overwriting it so it can be released. If the same host
        // activates again, it is not released.
        PlayerHost prev = getActiveSession();
        activeSession = new WeakReference<>(host);
        if (prev != null && prev != host) prev.release();
        // A registered service needs no new start; refreshing the notification picks up the new
        // owner.
        if (service != null) {
            service.refreshNotification();
            return true;
        }
        // Within 5 seconds of a start, the service may not have registered itself yet, so
        // returning true here avoids a duplicate start.
        if (serviceStarted && SystemClock.elapsedRealtime() - startTime < 5_000) {
            // 服务刚拉起但还没登记
            return true;
        }
        // Uses the application context so the service start does not hold on to the owner
        // activity.
        Context app = host.getActivity().getApplicationContext();
        try {
            Intent intent = new Intent(app, PlaybackService.class).setAction("com.brasatia.cinema.bg.START");
            // 仅在系统限制后台时以前台服务方式启动
            boolean fg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isBackgroundRestricted(app);
            // startForegroundService is used only on API 26+ while background-restricted. A null
            // ComponentName means the service was not found and is treated as a failure.
            ComponentName cn = fg ? app.startForegroundService(intent) : app.startService(intent);
            if (cn == null) {
                // The previous owner was already released above, so after a failed start no owner
                // remains.
                activeSession = null;
                return false;
            }
            // Mode and start time are recorded only after a successful start, so a failed attempt
            // does not suppress the next one.
            foreground = fg;
            serviceStarted = pendingStart = true;
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            // A start the system refuses throws, for example a background start on newer Android,
            // and this is handled the same as a null result.
            activeSession = null;
            return false;
        }
    }

    /** 持有者停用：仅当它是当前持有者时清空并通知服务 */
    public static void deactivate(@NonNull PlayerHost host) {
        // Compares by identity, so a host that was already replaced by another owner does nothing
        // here.
        if (getActiveSession() != host) return;
        activeSession = null;
        if (service != null) service.shutdown();
    }

    public static boolean isActiveSession(@NonNull PlayerHost host) {
        return getActiveSession() == host;
    }

    // ── 入口 ──

    public static boolean isScreenLocked(@NonNull Context ctx) {
        // A screen that is off counts as locked even when no keyguard is set.
        if (isScreenOff(ctx)) return true;
        try {
            KeyguardManager km = ctx.getSystemService(KeyguardManager.class);
            // If the keyguard service cannot be read, the screen is treated as unlocked.
            return km != null && km.isKeyguardLocked();
        } catch (Throwable t) {
            return false;
        }
    }

    public static void onActivityStopped(@NonNull Activity activity) {
        activityCount++;
        WeakReference<PlayerHost> host = activeSession;
        PlayerHost session = host != null ? host.get() : null;
        if (session == null) return;
        Activity owner = session.getActivity();
        // No release happens when the owner's own activity stops, or when the owner is already
        // finishing or destroyed.
        if (owner == activity || owner.isFinishing() || owner.isDestroyed()) return;
        // 持有者处于画中画时不释放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && owner.isInPictureInPictureMode()) return;
        // 持有者自身仍处于 STARTED 及以上时不释放
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        // An owner in STARTED or RESUMED is still visible, so another activity stopping leaves it
        // alone. Only CREATED or below reaches release. The cast above requires the owner activity
        // to implement LifecycleOwner.
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state != null && state.compareTo(Lifecycle.State.STARTED) >= 0) return;
        }
        session.release();
    }

    public static void stopIfActive(@NonNull PlayerHost h) {
        // Non-owners are ignored. For the owner this only asks the service to schedule an update
        // and stops nothing directly.
        if (!isActiveSession(h)) return;
        PlaybackService svc = service;
        if (svc != null) svc.scheduleUpdate();
    }

    public static void resolveUrl(@NonNull Context ctx, @NonNull String mediaUrl,
                                  @NonNull Function1 cb) {
        // Any URL not starting with "http" (which also covers https) gets null synchronously on
        // the caller's thread.
        if (!mediaUrl.startsWith("http")) {
            cb.invoke(null);
            return;
        }
        w3.b_2 cached = cachedMedia;
        // On a cache hit, q is handed back synchronously. On a miss, the URL, application context,
        // callback and 10 go to a MultiTask on the background executor.
        if (cached != null && Objects.equals(cached.p, mediaUrl)) {
            cb.invoke(cached.q);
            return;
        }
        Context app = ctx.getApplicationContext();
        ((ExecutorService) backgroundExecutor.getValue()).execute(new MultiTask(mediaUrl, app, cb, 10));
    }

    /**
     * Prefers the current task's root intent so a notification tap returns to the existing screen
     * stack. Otherwise it falls back to the app's launch intent.
     */
    @NonNull
    public static PendingIntent buildContentIntent(@NonNull Activity a) {
        // 优先用当前任务的根 Intent 回到原界面
        Intent rootIntent;
        try {
            // When the activity is the task root, its own intent is the root intent.
            if (a.isTaskRoot()) {
                rootIntent = a.getIntent();
            } else {
                rootIntent = null;
                ActivityManager am = a.getSystemService(ActivityManager.class);
                if (am != null) {
                    // Looks for the app task whose id matches this activity's task. On API 29+ it
                    // reads taskId, on older versions the id field.
                    for (ActivityManager.AppTask task : am.getAppTasks()) {
                        Intent baseIntent;
                        try {
                            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                            int taskId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? info.taskId : info.id;
                            baseIntent = taskId == a.getTaskId() ? info.baseIntent : null;
                        } catch (Throwable t) {
                            baseIntent = null;
                        }
                        if (baseIntent != null) {
                            rootIntent = baseIntent;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            rootIntent = null;
        }
        if (rootIntent != null) {
            ComponentName component = rootIntent.getComponent();
            // The root intent is reused only if its explicit component belongs to this app. An
            // implicit root intent with a null component falls through to the launch intent.
            if (Objects.equals(component != null ? component.getPackageName() : null, a.getPackageName())) {
                Intent target = new Intent(rootIntent);
                // setFlags replaces all copied flags. Roots that came from the launcher also get
                // RESET_TASK_IF_NEEDED.
                target.setFlags((rootIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        ? Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED : 0) | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The copy is stripped of the "cast" and "handoff" extras so that relaunching from
                // the notification does not carry them again.
                target.removeExtra("cast");
                target.removeExtra("handoff");
                // Both branches share request code 3901, so with FLAG_UPDATE_CURRENT the latest
                // build replaces the extras of the existing PendingIntent. FLAG_IMMUTABLE is
                // required on Android 12 and later.
                return PendingIntent.getActivity(a, 3901, target,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        // The launch intent can be null; in that case MainActivity is targeted explicitly.
        Intent fresh = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
        Intent target = (fresh == null ? new Intent(a, MainActivity.class) : fresh)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntent.getActivity(a, 3901, target,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Wraps the player in a GatedPlayer with the next, previous and exit callbacks and returns
     * null on any failure. The id looks like "xh-full-12345-3": screen type, activity identity
     * hash, then the counter.
     */
    @Nullable
    public static z1.t_2 createSession(@NonNull Activity a, @NonNull ExoPlayer player, @NonNull String screenType, @NonNull I3.a_2 onNext, @NonNull I3.a_2 onPrev, @NonNull I3.a_2 onExit) {
        try {
            GatedPlayer gatedPlayer = new GatedPlayer(player, onNext, onPrev, onExit);
            n1.c_2 callback = new n1.c_2(25);
            p0.b_2.e(player.canAdvertiseSession());
            Bundle extras = Bundle.EMPTY;
            p3.e0_2 customLayout = p3.e0_2.t;
            String id = "xh-" + screenType + "-" + System.identityHashCode(a) + "-" + (++notificationId);
            PendingIntent contentIntent = buildContentIntent(a);
            if (p0.x_2.a >= 31) {
                p0.b_2.e(z1.n_2.a(contentIntent));
            }
            // The bitmap loader gets the application context so the session does not hold the
            // activity through it.
            C2.m_2 bitmapLoader = new C2.m_2(a.getApplicationContext(), false);
            return new z1.t_2(a, id, gatedPlayer, contentIntent, customLayout, callback, extras, extras, bitmapLoader);
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isScreenOff(@NonNull Context ctx) {
        try {
            PowerManager pm = ctx.getSystemService(PowerManager.class);
            // Non-interactive means the screen is off. If PowerManager is unavailable or throws,
            // the screen is treated as on.
            return pm != null && !pm.isInteractive();
        } catch (Throwable t) {
            return false;
        }
    }

    /** 播放器存在、R() 为真、无错误，且状态既非 4（结束）也非 1（空闲） */
    public static boolean isPlaybackActive(@Nullable m0.Z_2 controller) {
        return controller != null && controller.R()
                && controller.m() == null
                && controller.g() != 4
                && controller.g() != 1;
    }

    public static boolean shouldShowNotification(@NonNull Context ctx, @Nullable m0.Z_2 controller, boolean ignoreScreenOff) {
        // All three conditions must hold. Example: with the setting on and playback active,
        // ignoreScreenOff=false still returns false while the screen is on.
        return AppSettings.isBackgroundPlayEnabled() && isPlaybackActive(controller) && (ignoreScreenOff || isScreenOff(ctx));
    }

    /** 转入后台播放：未持有则先接管，接管失败返回 false；首次成功时提示一次 */
    public static boolean startBackgroundPlayback(@NonNull PlayerHost h) {
        // A host that already owns playback skips activate, so the service is not started again.
        if (!isActiveSession(h) && !activate(h)) return false;
        // The flag is stored in preferences, so the hint appears at most once across launches.
        // While restricted it is not set, so the hint can still appear after the restriction is
        // lifted.
        if (!AppSettings.getPrefs().getBoolean("bg_play_hinted", false)
                && !isBackgroundRestricted(h.getActivity())) {
            AppSettings.getPrefs().edit().putBoolean("bg_play_hinted", true).apply();
            Context app = h.getActivity().getApplicationContext();
            CinemaUtils2.showToast(app, "已在后台继续播放，可在通知栏暂停或关闭（设置里能关掉后台播放）");
        }
        return true;
    }

    /** 系统是否限制本应用后台运行（ActivityManager.isBackgroundRestricted，SDK 28 起），更低版本视为不限制 */
    public static boolean isBackgroundRestricted(@NonNull Context ctx) {
        // Below API 28 this returns false, so activate never uses a foreground start on those
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        try {
            ActivityManager am = ctx.getSystemService(ActivityManager.class);
            return am != null && am.isBackgroundRestricted();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Loads the notification artwork off the main thread and hands the bitmap to cb on the main
     * thread; a failed or empty load hands on null.
     */
    public static void loadArtwork(@NonNull Context ctx, @NonNull String url, @NonNull Function1 cb) {
        Context app = ctx.getApplicationContext();
        ((ExecutorService) backgroundExecutor.getValue()).execute(() -> {
            android.graphics.Bitmap bitmap;
            try {
                // A blocking get is acceptable because this runs on the executor thread; the
                // bitmap is requested at 512x512.
                bitmap = com.bumptech.glide.Glide.with(app).asBitmap().load(url).submit(512, 512).get();
            } catch (Throwable t) {
                bitmap = null;
            }
            // An effectively final copy is needed for capture in the posted lambda.
            android.graphics.Bitmap result = bitmap;
            mainHandler.post(() -> cb.invoke(result));
        });
    }
}
