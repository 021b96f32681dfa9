/*
 * Self-rescheduling Runnable bound to a DetailActivity, whose kind picks one of three loops on the
 * activity's mainHandler. Kind 0 saves progress every 5 seconds; kind 1 ticks once a second to
 * enforce the sleep timer, update the player controls, auto-skip to the next episode and prefetch
 * it; the default kind watches the trial offset and locks playback when it is reached. Each loop
 * stops reposting when its player is null or its stop condition holds. The timer state sits in
 * CinemaUtils.lastPopupTime (uptime deadline, 0 for none) and pendingCount (chosen option index),
 * both set by SleepTimerCallback.
 */
package app.cinema.ui;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.DetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTicker implements Runnable {
    public final int kind;
    public final DetailActivity activity;

    public PlaybackTicker(DetailActivity detailActivity, int i) {
        this.kind = i;
        this.activity = detailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DetailActivity activityRef = this.activity;
        switch (this.kind) {
            case 0:
                {
                    ArrayList activeActivities = DetailActivity.activeActivities;
                    activityRef.saveProgress();
                    ExoPlayer player = activityRef.player;
                    // Reposts only while o0() holds on the player; a null player ends the loop
                    // after one final save.
                    if (player != null && ((m0.g_2) player).o0()) {
                        activityRef.mainHandler.postDelayed(this, 5000L);
                    }
                    return;
                }
            case 1:
                {
                    ExoPlayer player = activityRef.player;
                    if (player != null) {
                        // A deadline of 0 or less means no sleep timer; otherwise ticking
                        // continues until uptime reaches it, then the branch further down pauses
                        // playback.
                        if (CinemaUtils.lastPopupTime <= 0L || SystemClock.uptimeMillis() < CinemaUtils.lastPopupTime) {
                            w0.D_2 exoPlayer = (w0.D_2) player;
                            long position = exoPlayer.L0();
                            long duration = exoPlayer.V();
                            Long durationOrNull = duration;
                            // A non-positive duration counts as 0, which also blocks the prefetch
                            // below.
                            if (duration <= 0L) {
                                durationOrNull = null;
                            }
                            long durationValue = durationOrNull != null ? durationOrNull : 0L;
                            VodDetail video = activityRef.video;
                            List playSources;
                            PlaySource playSource;
                            List episodes;
                            if (video != null && (playSources = video.sources) != null
                                    && (playSource = (PlaySource) x3.j_2.r0(activityRef.sourceIndex, playSources)) != null) {
                                episodes = playSource.episodes;
                            } else {
                                episodes = null;
                            }
                            // A missing video, source list or source at sourceIndex falls back to
                            // x3.r_2.p, and the search then finds nothing.
                            if (episodes == null) {
                                episodes = x3.r_2.p;
                            }
                            // Linear search for the playing episode by nid; index ends as -1 when
                            // none matches.
                            Iterator it = episodes.iterator();
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((Episode) it.next()).nid == activityRef.episodeId) {
                                    break;
                                }
                                index++;
                            }
                            // The next episode is the entry at index+1 looked up through
                            // x3.j_2.r0; a null there, or index -1, means there is no next
                            // episode.
                            Episode episode = index >= 0 ? (Episode) x3.j_2.r0(index + 1, episodes) : null;
                            // Auto-skip needs shouldAutoNext to agree, a next episode, and
                            // pendingCount not 1, the sleep option that stops after this episode;
                            // it then returns without reposting this ticker.
                            if (activityRef.getSkipSegments().shouldAutoNext(position, durationValue) && episode != null
                                    && CinemaUtils.pendingCount != 1) {
                                activityRef.showTip("已跳过片尾");
                                activityRef.markWatched();
                                activityRef.setAutoSwitching(true);
                                DetailActivity.playNext(activityRef, null, true, false, 5);
                                return;
                            }
                            timer.AutoHideTimer controls = activityRef.playerControls;
                            if (controls != null) {
                                String label;
                                if (episode != null) {
                                    int size = episodes.size();
                                    String epLabel = DetailActivity.getEpLabel(episode.name, size);
                                    // When R3.s_2.P holds for the computed label, the fixed text
                                    // for next episode is shown instead.
                                    label = R3.s_2.P(epLabel) ? "下一集" : epLabel;
                                } else {
                                    label = null;
                                }
                                // The last argument is true only with a next episode, auto-next
                                // enabled in settings and no stop-after-this-episode timer.
                                controls.update(position, durationValue, label, episode != null && AppSettings.isAutoNextEnabled() && CinemaUtils.pendingCount != 1);
                            }
                            // If the activity switched players during this tick, stop here so this
                            // ticker neither prefetches nor reposts for the old one.
                            if (activityRef.player != player) {
                                return;
                            }
                            // Near the end of the episode, prefetch the next episode's playback data.
                            prefetch:
                            {
                                if (episode != null && durationValue > 0L) {
                                    long remaining = durationValue - position;
                                    // Prefetch window: 60 s or less remain, or at least 60% has
                                    // played with 240 s or less left; e.g. duration 2,400,000 and
                                    // position 2,200,000 leave 200,000 and are past the 60% mark
                                    // of 1,440,000, so it fires.
                                    if (remaining <= 60000L || position * 10 >= durationValue * 6 && remaining <= 240000L) {
                                        PlayInfo playInfo = activityRef.playInfo;
                                        if (playInfo != null) {
                                            // Paid content that is not unlocked and costs more
                                            // than 0 points is never prefetched; the video is
                                            // checked only when no playInfo exists.
                                            if (!playInfo.unlocked && playInfo.points > 0) {
                                                break prefetch;
                                            }
                                        } else {
                                            VodDetail pendingVideo = activityRef.video;
                                            if (pendingVideo != null && !pendingVideo.unlocked && pendingVideo.points > 0) {
                                                break prefetch;
                                            }
                                        }
                                        VodDetail currentVideo = activityRef.video;
                                        if (currentVideo != null && playInfo != null) {
                                            int sourceId = playInfo.seriesId;
                                            int nextEpisodeId = episode.nid;
                                            String key = sourceId + ":" + nextEpisodeId;
                                            // The key seriesId:nid, e.g. 12:345, makes each next
                                            // episode prefetch once per activity even though ticks
                                            // repeat every second inside the window.
                                            if (!Intrinsics.areEqual(key, activityRef.lastPrefetchKey)) {
                                                activityRef.lastPrefetchKey = key;
                                                PendingPlayCache.prefetch(androidx.lifecycle.U_2.f(activityRef), currentVideo.id, sourceId, nextEpisodeId);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reposts each second only while o0() holds on the same player.
                            if (((m0.g_2) player).o0()) {
                                activityRef.mainHandler.postDelayed(this, 1000L);
                            }
                            return;
                        }
                        // Deadline passed: both timer fields are cleared so this fires once, a()
                        // is called on the player and the user is told the timer paused playback.
                        CinemaUtils.pendingCount = 0;
                        CinemaUtils.lastPopupTime = 0L;
                        ((m0.g_2) player).a();
                        activityRef.showTip("定时关闭时间到，已暂停播放");
                    }
                    return;
                }
            default:
                {
                    ExoPlayer player = activityRef.player;
                    if (player != null) {
                        long startOffsetMs = activityRef.getStartOffsetMs();
                        // No trial offset (0 or less) ends the loop at once.
                        if (startOffsetMs > 0L) {
                            if (((w0.D_2) player).L0() >= startOffsetMs) {
                                m0.g_2 basePlayer = (m0.g_2) player;
                                basePlayer.a();
                                // After a(), X0 is called with 5 and the offset, then progress is
                                // saved and the paywall and lock UI are shown, which ends the
                                // loop.
                                basePlayer.X0(5, startOffsetMs);
                                activityRef.saveProgress();
                                activityRef.showPaywall("试看结束，开通会员或用积分解锁后继续观看");
                                activityRef.setLocked(true);
                                activityRef.updateLockUi();
                            } else {
                                activityRef.mainHandler.postDelayed(this, 1000L);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
