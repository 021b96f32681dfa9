/*
 * Runs one of five player-screen jobs on the PlayerActivity it holds, chosen by kind: 0 launches a
 * cast sync coroutine, 1 is a one-second tick for outro skipping and the next-episode hint, 2
 * saves progress every five seconds and prefetches the next episode, 3 refreshes the clock and
 * battery views every 30 seconds, and any other value polls the trial limit each second. Jobs that
 * repeat post this same instance again on the activity's uiHandler, so prefetchKey survives from
 * tick to tick. Every run reads the activity's current player, source and cast session afresh, so
 * a replaced player or source is picked up on the next tick.
 */
package app.cinema.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;

import hint.AutoHideHint;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public class PlaybackTask implements Runnable {
    /**
     * Selects the branch taken by run(): 0 to 3 each pick one job and any other value picks the
     * trial check; it is final, so one instance always runs the same job.
     */
    public final int kind;
    public final PlayerActivity activity;
    /** The last prefetched "vod:line:episode" key, so each next episode is prefetched once. */
    public String prefetchKey;

    public PlaybackTask(PlayerActivity playerActivity, int i) {
        this.kind = i;
        this.activity = playerActivity;
    }

    @Override
    public final void run() {
        String label;
        int i = this.kind;
        PlayerActivity playerActivity = this.activity;
        if (i == 0) {
            cast.TaggedValue castSession = playerActivity.castSession;
            if (castSession != null) {
                // The generation is read once and used both for the comparison and as the value
                // handed to CastSyncJob, so the job is tied to the playback that was current when
                // it was launched.
                int generation = playerActivity.castGeneration;
                // only sync while the cast session still belongs to the current playback
                if (playerActivity.getLoadGeneration() == generation) {
                    PlayInfo castSource = playerActivity.castSource;
                    // The lifecycle scope, this task, the session, the generation and castSource
                    // go to S3.y_2.n; kind 0 never posts itself again, so each sync needs a fresh
                    // post.
                    S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(playerActivity), null, 0, new CastSyncJob(this.activity, castSession, generation, castSource, this, null), 3);
                }
            }
        } else if (i == 1) {
            ExoPlayer player = playerActivity.player;
            if (player == null) {
                return;
            }
            w0.D_2 exoPlayer = (w0.D_2) player;
            Long valueOf;
            // A duration of zero or below is treated as unknown and becomes 0 in j, so isPastOutro
            // and the hint receive 0 rather than a negative length.
            long duration = exoPlayer.V();
            if (duration <= 0) {
                valueOf = null;
            } else {
                valueOf = duration;
            }
            long j = valueOf != null ? valueOf.longValue() : 0L;
            long position = exoPlayer.L0();
            // Past the outro there are two early exits, and neither reposts the tick: with
            // pendingCount at 1 playback is stopped and the sleep timer is cleared, otherwise an
            // existing next episode is started; if neither applies the tick carries on as normal.
            if (playerActivity.getResumeHelper().isPastOutro(position, j)) {
                if (CinemaUtils.pendingCount == 1) {
                    ((m0.g_2) player).a();
                    playerActivity.setSleepTimer(0, true);
                    playerActivity.showToast("\u672c\u96c6\u5df2\u64ad\u5b8c\uff0c\u5df2\u6309\u5b9a\u65f6\u5173\u95ed\u505c\u6b62\u64ad\u653e");
                    return;
                }
                PlayInfo currentSource = playerActivity.currentSource;
                if ((currentSource != null ? currentSource.nextEpisodeId : 0) > 0) {
                    playerActivity.showToast("\u5df2\u8df3\u8fc7\u7247\u5c3e");
                    playerActivity.playNextEpisode();
                    return;
                }
            }
            // In picture-in-picture mode the hint is only hidden, never updated.
            if (playerActivity.isInPip()) {
                AutoHideHint autoHideTimer = playerActivity.autoHideHint;
                if (autoHideTimer != null) {
                    autoHideTimer.hide();
                }
            } else {
                AutoHideHint autoHideTimer2 = playerActivity.autoHideHint;
                if (autoHideTimer2 != null) {
                    PlayInfo currentSource2 = playerActivity.currentSource;
                    int linkNext = currentSource2 != null ? currentSource2.nextEpisodeId : 0;
                    // The next episode is found by matching nextEpisodeId against each Episode's
                    // nid, and the first match wins; if there is no match, or the stripped name
                    // fails the R3.s_2.P check, the fixed default label assigned just below stays
                    // in place.
                    if (linkNext > 0) {
                        Episode nextEpisode = null;
                        Iterator it = playerActivity.episodes.iterator();
                        while (it.hasNext()) {
                            Episode episode = (Episode) it.next();
                            if (episode.nid == linkNext) {
                                nextEpisode = episode;
                                break;
                            }
                        }
                        label = "\u4e0b\u4e00\u96c6";
                        if (nextEpisode != null) {
                            // stripQualityLabel receives the episode count as well as the name.
                            String name = CinemaUtils.stripQualityLabel(nextEpisode.name, playerActivity.episodes.size());
                            if (!R3.s_2.P(name)) {
                                boolean allDigits = true;
                                for (int index = 0; index < name.length(); index++) {
                                    if (!Character.isDigit(name.charAt(index))) {
                                        allDigits = false;
                                        break;
                                    }
                                }
                                if (allDigits) {
                                    // purely numeric names are shown as an episode number
                                    String trimmed = R3.k.u0(name, '0');
                                    label = "\u7b2c" + (R3.s_2.P(trimmed) ? "0" : trimmed) + "\u96c6";
                                } else {
                                    label = name;
                                }
                            }
                        }
                    } else {
                        // The label is null when nextEpisodeId is 0 or below, or when there is no
                        // current source.
                        label = null;
                    }
                    PlayInfo currentSource3 = playerActivity.currentSource;
                    // Auto-next is offered only when the setting is on, pendingCount is not 1, no
                    // cast session exists and a next episode id above 0 is present.
                    boolean autoNext = AppSettings.isAutoNextEnabled() && CinemaUtils.pendingCount != 1 && playerActivity.castSession == null && (currentSource3 != null ? currentSource3.nextEpisodeId : 0) > 0;
                    autoHideTimer2.update(position, j, label, autoNext);
                }
            }
            // The loop goes on only while the same player is still installed and its o0() check
            // passes; a swapped player or a false o0() ends this chain.
            if (playerActivity.player == player && ((m0.g_2) player).o0()) {
                playerActivity.uiHandler.postDelayed(this, 1000);
            }
        } else if (i == 2) {
            // Progress is saved on every run, before any prefetch work and even when there is no
            // player.
            playerActivity.saveProgress();
            ExoPlayer player = playerActivity.player;
            if (player != null) {
                PlayInfo playInfo = playerActivity.currentSource;
                if (playInfo != null) {
                    int linkNext = playInfo.nextEpisodeId;
                    // Prefetch is skipped while casting and for sources that isVipLocked rejects.
                    if (linkNext > 0 && playerActivity.castSession == null && !PlayerActivity.isVipLocked(playInfo)) {
                        int id = playInfo.playId;
                        int sourceIndex = playInfo.seriesId;
                        // The key is stored in prefetchKey once prefetch starts; a tick with an
                        // equal key skips prefetching again.
                        String key = id + ":" + sourceIndex + ":" + linkNext;
                        if (!Intrinsics.areEqual(key, this.prefetchKey)) {
                            w0.D_2 exoPlayer = (w0.D_2) player;
                            long duration = exoPlayer.V();
                            Long valueOf2 = duration;
                            if (duration <= 0) {
                                valueOf2 = null;
                            }
                            if (valueOf2 != null) {
                                long longValue = valueOf2;
                                // Example: with duration 300000 and position 180000, remaining is
                                // 120000 and 1800000 >= 1800000, so the 60 percent rule with at
                                // most 240000 left fires; with duration 2400000 and position
                                // 1500000 the 60 percent test passes but 900000 remaining is too
                                // much, so nothing happens until one of the two windows is
                                // reached.
                                long remaining = longValue - exoPlayer.L0();
                                // near the end of the episode: prefetch the next one once
                                if (remaining <= 60000L || exoPlayer.L0() * 10 >= longValue * 6 && remaining <= 240000L) {
                                    // The key is stored before prefetch is called, so later ticks
                                    // skip this key whatever prefetch then does.
                                    this.prefetchKey = key;
                                    PendingPlayCache.prefetch(androidx.lifecycle.U_2.f(playerActivity), id, sourceIndex, linkNext);
                                }
                            }
                        }
                    }
                }
            }
            ExoPlayer currentPlayer = playerActivity.player;
            // The player is read again here, and the task reposts every five seconds only while
            // that player's o0() check passes.
            if (currentPlayer != null && ((m0.g_2) currentPlayer).o0()) {
                playerActivity.uiHandler.postDelayed(this, 5000);
            }
        } else if (i == 3) {
            // A destroyed activity skips all view work, but the repost at the end still happens.
            if (!playerActivity.isDestroyed()) {
                TextView textView = (TextView) playerActivity.findViewById(R.id.tv_clock);
                if (textView != null) {
                    textView.setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
                }
                ImageView imageView = (ImageView) playerActivity.findViewById(R.id.iv_battery);
                if (imageView != null) {
                    TextView batteryText = (TextView) playerActivity.findViewById(R.id.tv_battery);
                    if (batteryText != null) {
                        Object result;
                        try {
                            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                            int sdk = Build.VERSION.SDK_INT;
                            // The sticky battery broadcast is read by registering a null receiver,
                            // via G.d_2.a on SDK 33 and up, via G.c_2.a on 26 and up, and through
                            // registerReceiver directly on older versions.
                            if (sdk >= 33) {
                                result = G.d_2.a(playerActivity, null, filter, null, null, 4);
                            } else if (sdk >= 26) {
                                result = G.c_2.a(playerActivity, null, filter, null, null, 4);
                            } else {
                                result = playerActivity.registerReceiver(null, filter, F.g_2.f(playerActivity), null);
                            }
                        } catch (Throwable e) {
                            // A throwable is turned into a value by f2.f_2.j, and any w3.c_2
                            // result is then treated as no Intent, which leaves level, scale and
                            // status at -1.
                            result = f2.f_2.j(e);
                        }
                        Intent intent = (Intent) (result instanceof w3.c_2 ? null : result);
                        int fallbackLevel = -1;
                        int levelExtra;
                        if (intent != null) {
                            levelExtra = intent.getIntExtra("level", -1);
                        } else {
                            levelExtra = -1;
                        }
                        int scale;
                        if (intent != null) {
                            scale = intent.getIntExtra("scale", -1);
                        } else {
                            scale = -1;
                        }
                        int status;
                        if (intent != null) {
                            status = intent.getIntExtra("status", -1);
                        } else {
                            status = -1;
                        }
                        int level;
                        // For example, level 45 with scale 100 gives 4500 / 100 = 45, which then
                        // goes through d_2.k with 0 and 100; a missing level or a scale of 0 or
                        // below gives -1, and this also rules out division by zero.
                        if (levelExtra >= 0 && scale > 0) {
                            level = com.bumptech.glide.d_2.k(levelExtra * 100 / scale, 0, 100);
                        } else {
                            level = -1;
                        }
                        boolean charging;
                        // Status values 2 and 5 are BatteryManager's BATTERY_STATUS_CHARGING and
                        // BATTERY_STATUS_FULL, and both count as charging.
                        if (status != 2 && status != 5) {
                            charging = false;
                        } else {
                            charging = true;
                        }
                        if (level < 0) {
                            // sticky broadcast gave nothing usable, ask BatteryManager instead
                            BatteryManager batteryManager = playerActivity.getSystemService(BatteryManager.class);
                            Object capacity;
                            try {
                                // Property 4 is BatteryManager.BATTERY_PROPERTY_CAPACITY; without
                                // a BatteryManager, -1 is boxed instead.
                                capacity = batteryManager != null ? batteryManager.getIntProperty(4) : -1;
                            } catch (Throwable e) {
                                capacity = f2.f_2.j(e);
                            }
                            if (capacity instanceof w3.c_2) {
                                capacity = -1;
                            }
                            int capacityValue = ((Number) capacity).intValue();
                            // Only values from 0 to 100 are accepted; anything else leaves
                            // fallbackLevel at -1.
                            Integer validCapacity = (Integer) (capacityValue >= 0 && capacityValue < 101 ? capacity : null);
                            if (validCapacity != null) {
                                fallbackLevel = validCapacity;
                            }
                            Object chargingResult;
                            try {
                                chargingResult = batteryManager != null && batteryManager.isCharging();
                            } catch (Throwable e) {
                                chargingResult = f2.f_2.j(e);
                            }
                            // On this fallback path, isCharging() replaces the charging flag taken
                            // from the broadcast, and any failure counts as not charging.
                            charging = (Boolean) (chargingResult instanceof w3.c_2 ? Boolean.FALSE : chargingResult);
                            level = fallbackLevel;
                        }
                        // When neither source gives a level, both battery views are hidden.
                        if (level < 0) {
                            imageView.setVisibility(View.GONE);
                            batteryText.setVisibility(View.GONE);
                        } else {
                            // The drawable from spinnerLazy stores the battery state in progress
                            // and complete, and it is invalidated only when one of them changes,
                            // so an unchanged reading causes no redraw.
                            ProgressIndicatorDrawable drawable = (ProgressIndicatorDrawable) playerActivity.spinnerLazy.get();
                            int clamped = com.bumptech.glide.d_2.k(level, 0, 100);
                            if (clamped != drawable.progress || charging != drawable.complete) {
                                drawable.progress = clamped;
                                drawable.complete = charging;
                                drawable.invalidateSelf();
                            }
                            imageView.setVisibility(View.VISIBLE);
                            batteryText.setVisibility(View.VISIBLE);
                            batteryText.setText(level + "%");
                        }
                    }
                }
            }
            // Reposts every 30 seconds, whichever branch above was taken.
            playerActivity.uiHandler.postDelayed(this, 30000);
        } else {
            ExoPlayer player = playerActivity.player;
            if (player != null) {
                // A trial limit of 0 or below skips the check and posts nothing, so the chain
                // ends; otherwise the position is polled every second until it reaches the limit.
                long j = playerActivity.getVipTrialMillis();
                if (j > 0) {
                    if (((w0.D_2) player).L0() >= j) {
                        // At the limit the calls run in this order: a(), then X0(5, j), a progress
                        // save, the unlock dialog, startPlayback(true) and releaseIfBackground; no
                        // further post is made.
                        m0.g_2 basePlayer = (m0.g_2) player;
                        basePlayer.a();
                        basePlayer.X0(5, j);
                        playerActivity.saveProgress();
                        playerActivity.showUnlockDialog("\u8bd5\u770b\u7ed3\u675f\uff0c\u5f00\u901a\u4f1a\u5458\u6216\u7528\u79ef\u5206\u89e3\u9501\u540e\u7ee7\u7eed\u89c2\u770b");
                        playerActivity.startPlayback(true);
                        PlayerActivity.releaseIfBackground(playerActivity);
                    } else {
                        playerActivity.uiHandler.postDelayed(this, 1000);
                    }
                }
            }
        }
    }
}
