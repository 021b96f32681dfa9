/*
 * Plays one title full screen and moves that playback between the phone, a cast device,
 * picture-in-picture and background playback. loadSource tears down the current player, then
 * either reuses a player handed over through PlayerHandoff or launches SourceLoadTask.
 * startLocalPlayback builds a new player, and attachPlayer wires it to the view, the listener and
 * a media session. Position flows out through saveProgress into WatchHistory, the PlaybackStats
 * record and RankCache. castToDevice releases the local player and startCast drives the TV, with
 * castGeneration raised on each cast start or stop. Most timers run on uiHandler and are removed
 * before a player is released, which releasePlayer, startLocalPlayback and finish each do.
 */
package com.brasatia.cinema;

import actions.TaggedAction;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.BaseCompatActivity;

import base.LazyValue;
import base.ValuePair;

import cast.TaggedValue;

import collections.IterableOps;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import core.AdConfig;
import core.AdPlacement;
import app.cinema.ui.AppSettings;
import app.cinema.ui.BackgroundPlayback;
import core.BackgroundPlaybackHost;
import core.BootConfig;
import core.CastDevice;
import core.CastDisconnectTask;
import core.CastLongClickListener;
import core.CastReconnectTask;
import core.CastStartTask;
import core.CastStopTask;
import core.CastToggleTask;
import core.ConfigStore;
import core.ControlsFader;
import app.cinema.ui.Episode;
import core.ErrorAction;
import core.ErrorCard;
import core.EventLog;
import core.GestureController;
import core.GestureHooks;
import app.cinema.ui.GestureOptions;
import core.HideStep;
import app.cinema.ui.HistoryItem;
import core.LineListBinder;
import core.LoadingHint;
import app.cinema.ui.LruMap;
import core.PipCompat;
import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlaySource;
import core.PlaybackMenus;
import app.cinema.ui.PlaybackStats;
import app.cinema.ui.PlayerAction;
import core.PlayerCallback;
import app.cinema.ui.PlayerClickListener;
import core.PlayerFactory;
import core.PlayerHandoff;
import app.cinema.ui.PlayerListener;
import core.PlayerRunnable;
import core.PlayerSheetDialog;
import core.PlayerTicker;
import core.PlayerUtils;
import app.cinema.ui.RankCache;
import core.RemoteClosable;
import core.ReportSheet;
import app.cinema.ui.ScrubPreviewListener;
import core.SegmentCache;
import app.cinema.ui.SegmentTimeMap;
import core.SheetShowListener;
import core.SkipIntroSettings;
import core.SourceLoadTask;
import core.SpinnerDrawable;
import core.SyncScheduler;
import core.ToastQueue;
import app.cinema.ui.UiUtils;
import core.UnlockCheckTask;
import core.UrlResolver;
import app.cinema.ui.VodDetail;
import app.cinema.ui.WatchHistory;

import coroutines.LaunchedTask;
import coroutines.Launcher;
import coroutines.Task;

import cutout.CutoutCompat;

import decor.KeyboardController;

import exo.PlayerImpl;


import handoff.HandoffEntry;

import hint.AutoHideHint;

import hls.HlsManifestInfo;

import insets.InsetsControllerBase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import media.PlayerBase;
import media.VideoDimensions;

import mediaitems.MediaItemLists;

import navigation.BackCallback;
import navigation.BackDispatcher;
import navigation.MethodRef;

import overlay.InsetsListener;
import overlay.PauseAdOverlay;

import pip.PipParamsApi31;

import popup.FeedbackPopup;

import prompt.DeferredUnlockRunnable;

import session.MediaSessionHolder;
import session.PendingIntentCheck;

import strings.StringConcat;

import text.CastDeviceListBinder;
import text.TextChecks;

import timebar.LayoutListener;
import timebar.TimeBarView;

import util.TextJoin;

import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;

public final class PlayerActivity extends BaseCompatActivity implements app.cinema.ui.PlayerHost, RemoteClosable {
    /**
     * Parallel to RESIZE_MODES: the label at index i names the resize mode at the same index.
     * resizeMode, read from the "player_resize" preference in onCreate, indexes both arrays.
     */
    public static final List RESIZE_LABELS = CollectionsKt.arrayListOf(new String[]{"适应", "填充", "拉伸"});
    /**
     * Passed to PlayerView.setResizeMode through resizeMode. onPipChanged uses mode 0 instead
     * while in picture-in-picture and goes back to RESIZE_MODES[resizeMode] on leaving it.
     */
    public static final int[] RESIZE_MODES = {0, 4, 3};
    public static final List SLEEP_OPTIONS;
    /**
     * setSleepTimer takes its minutes from this table by option index. An entry of 0 or less posts
     * no timer, so such an option only cancels a running one.
     */
    public static final int[] SLEEP_MINUTES;
    /**
     * Transport state names that count as an active cast. ACTIVE_CAST_STATES exposes the same set
     * under another name.
     */
    public static final Set CAST_ACTIVE_STATES;
    public boolean isLoading;
    public boolean showNextButton;
    public boolean hasEpisodeList;
    public boolean hasMultipleLines;
    /**
     * The running UnlockCheckTask, if any. onResume starts a new one only when this is null or no
     * longer active, so two quick returns to the screen do not run two checks at once.
     */
    public LaunchedTask unlockCheckJob;
    /**
     * Set by showUnlock when the unlock dialog opens. onResume clears it as it starts the unlock
     * check, so each prompt leads to one check.
     */
    public boolean unlockPending;
    /**
     * Set by applyPlayInfo when the launch intent asked to cast. showCastDialog reads and clears
     * it on its next call and hands the value to CastDeviceListBinder.
     */
    public boolean openCastOnStart;
    public ExoPlayer player;
    public PlayerListener playerListener;
    /**
     * Counts cast starts and stops. startCast increments it and passes the new value to
     * CastStartTask, and stopCasting increments it as well, so a task launched earlier holds a
     * value that no longer equals the current count.
     */
    public int castGeneration;
    /**
     * Guards the one-time handoff check in loadSource. onCreate sets it when restoring from saved
     * state, so a recreated activity never takes a player from PlayerHandoff.
     */
    public boolean hasStarted;
    public PlayInfo currentSource;
    /**
     * Pair of a cache key string and the PlaySource, or null, that findFallbackSource last
     * computed for that key.
     */
    public ValuePair fallbackCache;
    /**
     * The title's details with its list of lines (sources). onCreate may take it from
     * PlayerHandoff.pendingDetail when the ids match, and a reused handoff fills it only while it
     * is still null.
     */
    public VodDetail playlist;
    public int speedIndex;
    /**
     * The line and episode the latest loadSource asked for. While a load is in flight they can
     * differ from sourceId and episodeId, and currentEpisodes, showReport and showLinePicker
     * prefer them when positive.
     */
    public int requestedLineId;
    public int requestedEpisodeId;
    public int sourceId;
    public int episodeId;
    /**
     * Deferred unlock request: null means none. showUnlock stores its argument here while in
     * picture-in-picture, and onPipChanged replays it after the window is full screen again.
     */
    public Boolean pendingPlay;
    /**
     * The last sheet opened through trackDialog, held weakly so a closed dialog is not kept alive.
     * Entering picture-in-picture dismisses it and clears the reference.
     */
    public WeakReference dialogRef;
    public LaunchedTask loadJob;
    /**
     * The line loadSource is fetching. findFallbackSource skips it, and switchToFallback marks it
     * failed along with sourceId.
     */
    public int loadingSourceId;
    public PlayerView playerView;
    public GestureController gestures;
    public boolean firstFrameSeen;
    public PauseAdOverlay adOverlay;
    /**
     * True once the attached player reports the ready or ended state. After a reused handoff,
     * loadSource posts the stall check only while this is false.
     */
    public boolean playbackReady;
    public ControlsFader fader;
    public ScrubPreviewListener scrubPreview;
    /**
     * Set by onUserLeaveHint and cleared in onResume. onPause and onStop use it to decide whether
     * background playback may start.
     */
    public boolean userLeaving;
    public ErrorCard errorCard;
    /**
     * Set by startActivityForResult so that opening another screen does not count as the user
     * leaving. onResume clears it, and so does a launch that throws.
     */
    public boolean launchingExternal;
    public AutoHideHint autoHideHint;
    /**
     * Set by returnToHomeTask. buildPipParams and onUserLeaveHint then stop entering
     * picture-in-picture on their own.
     */
    public boolean returningHome;
    public FeedbackPopup feedbackPopup;
    /** The settings sheet: made by the settings button and reused, closed by the speed action. */
    public app.font.RequestBuilder castTimer;
    /**
     * Non-null while casting; its value is the CastDevice being driven. onSaveInstanceState stores
     * that device as "cast_dev" so a recreated activity can reconnect to it.
     */
    public TaggedValue castSession;
    public int resizeMode;
    public boolean castPlaying;
    /**
     * Chosen by applyVideoSize. It decides the requested screen orientation and the 9:16 or 16:9
     * picture-in-picture aspect ratio.
     */
    public boolean isPortraitVideo;
    public PlayInfo castSource;
    /**
     * Statistics for the current viewing. replaceWatchRecord finishes the previous record before
     * setting a new one, and finish hands the record on together with the player.
     */
    public PlaybackStats watchRecord;
    public LaunchedTask castJob;
    /**
     * Last known position on the TV. castToDevice starts a newly chosen device from it when no
     * local player exists.
     */
    public long castPositionMs;
    public long castDurationMs;
    public SegmentTimeMap castSegments;
    public boolean castSeeked;
    /**
     * Device and URL pair read from saved state in onCreate while the reconnect runs.
     * onSaveInstanceState writes it back as long as castSession is unset, so a second recreation
     * still remembers the TV.
     */
    public ValuePair pendingCastRestore;
    /**
     * Set by closeForNewPlayer so finish skips the handoff branch and the player is released
     * rather than handed on.
     */
    public boolean finishingByRemote;
    public MediaSessionHolder mediaSession;
    public boolean lockedScreen;
    /**
     * Episodes of the line being played, filled by applyPlayInfo. currentEpisodes and showReport
     * fall back to it when the requested line is not in the details.
     */
    public List episodes = CollectionsKt.emptyList();
    /**
     * speedIndex indexes this table; updateSpeedChip shows the plain label only for the 1.0 entry.
     */
    public final float[] playbackSpeeds = {1.0F, 1.25F, 1.5F, 2.0F};
    public final LazyValue playerIdLazy = e_2.q(new PlayerAction(this, 23));
    /**
     * Line ids that failed to load for the current episode. findFallbackSource skips them and puts
     * the sorted set into its cache key; manual line choices and next-episode plays clear it.
     */
    public final HashSet failedSourceIds = new HashSet<>();
    public final LazyValue skipSettingsLazy = e_2.q(new PlayerAction(this, 21));
    /**
     * URL sent to the TV after UrlResolver, or the raw source URL when resolving throws. It is
     * saved as "cast_url" next to the device.
     */
    public String castUrl = "";
    public int castLastState = -1;
    /**
     * The task this screen first started in, kept across recreation through the "homeTask" key.
     * returnToHomeTask brings that task forward again.
     */
    public int homeTaskId = -1;
    public final LazyValue lockButtonLazy = e_2.q(new PlayerAction(this, 4));
    /**
     * This and the other tickers and runnables below are posted on uiHandler, except
     * castPollRunnable, which runs on castHandler, and layoutControlsRunnable, which is posted on
     * the controls bar view.
     */
    public final PlayerRunnable hideLockRunnable = new PlayerRunnable(this, 2);
    public final LazyValue loadingHintLazy = e_2.q(new PlayerAction(this, 3));
    public final LazyValue spinnerLazy = e_2.q(new PlayerAction(this, 0));
    public final PlayerTicker resumeRunnable = new PlayerTicker(this, 3);
    /**
     * The current line's name cut to six characters, or the default word when blank or missing.
     * updateControlsBar shows it on the line chip.
     */
    public String lineLabel = "线路";
    /**
     * "n / total" for the current episode, or empty when the line has a single episode or the
     * episode is not found in it.
     */
    public String episodeCounterText = "";
    public final PlayerRunnable layoutControlsRunnable = new PlayerRunnable(this, 3);
    /**
     * Kept apart from uiHandler so cast polling can be removed on its own; onDestroy clears every
     * message on it in one call.
     */
    public final Handler castHandler = new Handler(Looper.getMainLooper());
    public final PlayerTicker castPollRunnable = new PlayerTicker(this, 0);
    public final PlayerRunnable loadTimeoutRunnable = new PlayerRunnable(this, 4);
    public String castStateName = "";
    public final PlayerTicker progressTickRunnable = new PlayerTicker(this, 1);
    public final PlayerTicker trialTickRunnable = new PlayerTicker(this, 4);
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final PlayerTicker saveProgressRunnable = new PlayerTicker(this, 2);
    public String lastErrorText = "";
    public final PlayerRunnable stallCheckRunnable = new PlayerRunnable(this, 5);
    public final PlayerRunnable sleepTimerRunnable = new PlayerRunnable(this, 6);

    static {
        SLEEP_OPTIONS = PlaybackMenus.SLEEP_LABELS;
        SLEEP_MINUTES = PlaybackMenus.SLEEP_MINUTES;
        CAST_ACTIVE_STATES = SetsKt.setOf(new String[]{"PLAYING", "PAUSED_PLAYBACK", "TRANSITIONING"});
    }

    /**
     * Returns the saved history only for the same episode, with more than 5 s watched and, when
     * the length is known, more than 10 s still to go. With a 60,000 ms duration, a saved 30,000
     * ms resumes, while 55,000 ms is not below 50,000 and gives null.
     */
    public static HistoryItem resumeRecord(PlayInfo source) {
        HistoryItem item = WatchHistory.instance.findById(source.playId);
        if (item != null && item.nid == source.episodeId) {
            long position = item.pos;
            if (position > 5000L) {
                long duration = item.duration;
                if (duration <= 0L || position < duration - 10000) {
                    return item;
                }
            }
        }
        return null;
    }

    // Bits in mask mark arguments left at their defaults.
    public static void showErrorCard(PlayerActivity activity, String message, List actions, int iconRes, String copyText,
            int mask) {
        // Callers pass 12 (both bits) with icon 0 to get the default icon and a copy action
        // carrying the message. They pass 8 with their own icon, which leaves the card without a
        // copy action.
        if ((mask & 4) != 0) {
            iconRes = R.drawable.icon_019d;
        }
        if ((mask & 8) != 0) {
            if (iconRes == R.drawable.icon_019d) {
                copyText = message;
            } else {
                copyText = null;
            }
        }
        // The screen lock is lifted silently first, because showControls skips while locked and
        // the card would otherwise appear with the controls still hidden.
        if (!activity.isDestroyed()) {
            if (activity.lockedScreen) {
                activity.setScreenLocked(false, true);
            }
            activity.errorCard.show(message, actions, iconRes,
                    copyText != null ? new TaggedAction(activity, 4, copyText) : null);
            activity.showControls();
        }
    }

    /**
     * Moves playback of the current source to the device: it works out a start position and an HLS
     * segment time map, stops and releases the local player, disconnects any other device and then
     * calls startCast. Without a current source it does nothing.
     */
    public static final void castToDevice(PlayerActivity activity, CastDevice device) {
        PlayInfo source = activity.currentSource;
        if (source != null) {
            ExoPlayer current = activity.player;
            // The local player's position wins. Otherwise a running cast's last reported position
            // is used, so switching from one TV to another resumes there; with neither, the TV
            // starts at 0.
            long position = current != null ? ((PlayerImpl) current).currentPositionMs()
                    : activity.castSession != null ? activity.castPositionMs : 0L;
            ExoPlayer manifestPlayer = activity.player;
            Object manifest;
            if (manifestPlayer != null) {
                manifest = ((PlayerBase) manifestPlayer).currentManifest();
            } else {
                manifest = null;
            }
            HlsManifestInfo hls;
            if (manifest instanceof HlsManifestInfo) {
                hls = (HlsManifestInfo) manifest;
            } else {
                hls = null;
            }
            SegmentTimeMap segments;
            if (hls == null) {
                segments = null;
            } else {
                // The segment map is looked up by the playlist's base URI in SegmentCache.MAPS,
                // synchronizing on the map itself for the read.
                String baseUri = hls.playlist.baseUri;
                LruMap maps = SegmentCache.MAPS;
                synchronized (maps) {
                    segments = (SegmentTimeMap) maps.get(baseUri);
                }
            }
            // Without a cached map, the previous cast's map is reused only while casting and only
            // for the same series and episode; a different episode drops it.
            if (segments == null) {
                segments = activity.castSegments;
                if (segments != null && activity.castSession != null) {
                    PlayInfo previous = activity.castSource;
                    if (previous == null || previous.seriesId != source.seriesId
                            || previous.episodeId != source.episodeId) {
                        segments = null;
                    }
                } else {
                    segments = null;
                }
            }
            ExoPlayer toPause = activity.player;
            if (toPause != null) {
                ((PlayerBase) toPause).pause();
            }
            // The local player is paused and then released through releasePlayer, which saves its
            // progress before the TV takes over.
            activity.releasePlayer();
            TaggedValue oldSession = activity.castSession;
            if (oldSession != null) {
                CastDevice oldDevice = (CastDevice) oldSession.value;
                // Choosing the same device again (same udn and control URL) skips the disconnect.
                // Any other previous device is disconnected on the IO dispatcher.
                if (Objects.equals(oldDevice.udn, device.udn)) {
                    if (Objects.equals(oldDevice.controlUrl, device.controlUrl)) {
                        oldSession = null;
                    }
                }
                if (oldSession != null) {
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), 0,
                            new CastDisconnectTask(oldSession, null), 2);
                }
            }
            activity.castSession = new TaggedValue(7, device);
            // Both flags reset for the new device, so getShowingError reports paused and
            // getCastPending reports the resume seek as still due.
            activity.castPlaying = false;
            activity.castSeeked = false;
            activity.findViewById(R.id.id_0090).setVisibility(View.VISIBLE);
            ((TextView) activity.findViewById(R.id.id_008e)).setText("正在投屏到 " + device.name);
            activity.startCast(source, position, segments);
        }
    }

    public static final void releaseIfStopped(PlayerActivity activity) {
        // Only a stopped screen outside picture-in-picture gives up background playback; a started
        // screen or a picture-in-picture window keeps it.
        if (!activity.isInPip() && activity.lifecycleRegistry.state.compareTo(Lifecycle.State.STARTED) < 0) {
            BackgroundPlayback.deactivate(activity);
        }
    }

    public static final void styleChip(PlayerActivity activity, TextView view, String text, boolean checked) {
        view.setText(text);
        // Checked chips get white text, a bold face and the selected background; unchecked ones
        // get the dimmer color, a normal face and the plain background.
        view.setTextColor(checked ? -1 : -1644822);
        view.setTypeface(null, checked ? 1 : 0);
        view.setBackgroundResource(checked ? R.drawable.icon_00a8 : R.drawable.icon_00a7);
    }

    public static final ErrorAction retryAction(PlayerActivity activity) {
        return new ErrorAction("重试", false, new PlayerAction(activity, 15));
    }

    public static final ErrorAction switchLineAction(PlayerActivity activity) {
        VodDetail detail = activity.playlist;
        List lines;
        if (detail != null) {
            lines = detail.sources;
        } else {
            lines = null;
        }
        // The line-switch action exists only with more than one line. The null result lets
        // listOfNotNull drop the button from the error card.
        return (lines == null ? CollectionsKt.emptyList() : lines).size() > 1
                ? new ErrorAction("换线路", true, new PlayerAction(activity, 22)) : null;
    }

    public static TextView findLabel(View view) {
        TextView label;
        if (view instanceof TextView) {
            label = (TextView) view;
        } else {
            label = null;
        }
        // Accepts either the label itself or a container holding a title_view child.
        return label == null ? (TextView) view.findViewById(R.id.title_view) : label;
    }

    // Bits in mask mark arguments left at their defaults.
    public static void replaceWatchRecord(PlayerActivity activity, PlayInfo source, PlaybackStats stats, long startMs,
            int mask) {
        // Mask bit 2 drops the given stats so a fresh record is built from the source; bit 4
        // zeroes the start time. The handoff path passes 4, keeping the handed record when there
        // is one.
        if ((mask & 2) != 0) {
            stats = null;
        }
        long start = (mask & 4) != 0 ? 0L : startMs;
        PlaybackStats previous = activity.watchRecord;
        if (previous != null) {
            // The previous record is finished before the new one is set, so at most one record is
            // open at a time.
            previous.finish(false);
        }
        activity.watchRecord = null;
        int line;
        activity.watchRecord = stats == null
                ? new PlaybackStats(source.playId, line = source.seriesId, start, activity.sourceName(line)) : stats;
    }

    // Width of the children that keep their natural size, apart from the excluded view.
    public static int measureFixedChildren(LinearLayout layout, View excluded) {
        // Each counted child is measured UNSPECIFIED, which gives its natural width whatever the
        // bar's current size.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
        int childCount = layout.getChildCount();
        int width = 0;
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child != excluded && child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                LinearLayout.LayoutParams params;
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    params = (LinearLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                // Weighted children and the excluded view take whatever space is left, so they are
                // not counted. For example, chips 100 and 80 px wide with 8 px margins on each
                // side sum to 100 + 16 + 80 + 16 = 212.
                if (params == null || !(params.weight > 0.0F)) {
                    child.measure(unspecified, unspecified);
                    width += child.getMeasuredWidth() + (params != null ? params.getMarginStart() : 0)
                            + (params != null ? params.getMarginEnd() : 0);
                }
            }
        }
        return width;
    }

    public static boolean isVipLocked(PlayInfo source) {
        // Locked means not unlocked and priced above 0 points; a null source counts as not locked.
        return source != null && !source.unlocked && source.points > 0;
    }

    // Bits in mask mark margins left unchanged.
    public static void setMargins(PlayerActivity activity, int viewId, Integer start, Integer top, Integer end,
            Integer bottom, int mask) {
        ViewGroup.MarginLayoutParams params = null;
        // Each mask bit keeps one margin as it is: 4 the start, 8 the top, 0x10 the end and 0x20
        // the bottom.
        if ((mask & 4) != 0) {
            start = null;
        }
        if ((mask & 8) != 0) {
            top = null;
        }
        if ((mask & 0x10) != 0) {
            end = null;
        }
        if ((mask & 0x20) != 0) {
            bottom = null;
        }
        View view = activity.findViewById(viewId);
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (params != null) {
                int startMargin;
                if (start != null) {
                    startMargin = start;
                } else {
                    startMargin = params.getMarginStart();
                }
                int topMargin;
                if (top != null) {
                    topMargin = top;
                } else {
                    topMargin = params.topMargin;
                }
                int endMargin;
                if (end != null) {
                    endMargin = end;
                } else {
                    endMargin = params.getMarginEnd();
                }
                int bottomMargin;
                if (bottom != null) {
                    bottomMargin = bottom;
                } else {
                    bottomMargin = params.bottomMargin;
                }
                // The params are written back only when a margin actually changes, since
                // setLayoutParams requests a new layout pass.
                if (startMargin != params.getMarginStart() || topMargin != params.topMargin
                        || endMargin != params.getMarginEnd() || bottomMargin != params.bottomMargin) {
                    params.setMarginStart(startMargin);
                    params.topMargin = topMargin;
                    params.setMarginEnd(endMargin);
                    params.bottomMargin = bottomMargin;
                    view.setLayoutParams(params);
                }
            }
        }
    }

    public final void releasePlayer() {
        // The pause ad, the timers and the hint are cleared before anything else, so no tick runs
        // against a player being released. saveProgress runs while player is still set, because it
        // returns early once the field is null.
        PauseAdOverlay overlay = this.adOverlay;
        if (overlay != null) {
            overlay.hide();
        }
        Handler handler = this.uiHandler;
        handler.removeCallbacks(saveProgressRunnable);
        handler.removeCallbacks(progressTickRunnable);
        handler.removeCallbacks(trialTickRunnable);
        handler.removeCallbacks(stallCheckRunnable);
        handler.removeCallbacks(loadTimeoutRunnable);
        AutoHideHint hint = this.autoHideHint;
        if (hint != null) {
            hint.hide();
        }
        saveProgress();
        releaseSession();
        playerView.setKeepScreenOn(false);
        playerView.setPlayer(null);
        PlayerListener listener = playerListener;
        if (listener != null) {
            ExoPlayer current = player;
            if (current != null) {
                ((PlayerImpl) current).removeListener(listener);
            }
        }
        playerListener = null;
        ExoPlayer toRelease = player;
        if (toRelease != null) {
            ((PlayerImpl) toRelease).release();
        }
        player = null;
        // With player now null, the overlay button turns invisible and the cast control is unbound
        // from any player.
        updateOverlayButton();
        PlayerUtils.bindCastControl(playerView, null);
    }

    public final void releaseSession() {
        MediaSessionHolder session = this.mediaSession;
        if (session == null) {
            return;
        }
        // The field is cleared before release, so a release that throws still leaves no stale
        // session behind.
        this.mediaSession = null;
        try {
            session.release();
        } catch (Throwable ignored) {
        }
        BackgroundPlayback.stopIfActive(this);
    }

    public final void requestControlsLayout() {
        View view = findViewById(R.id.view);
        if (view == null) {
            return;
        }
        // Removing before posting keeps at most one pending layout run, however many chips change
        // before it executes.
        PlayerRunnable runnable = layoutControlsRunnable;
        view.removeCallbacks(runnable);
        view.post(runnable);
    }

    public final void returnToHomeTask() {
        returningHome = true;
        updatePipParams();
        // Acts only when this screen is the root of a task other than the one recorded in
        // homeTaskId.
        if (isTaskRoot() && homeTaskId != -1 && getTaskId() != homeTaskId) {
            try {
                ActivityManager manager = getSystemService(ActivityManager.class);
                if (manager == null) {
                    return;
                }
                ActivityManager.AppTask found = null;
                for (ActivityManager.AppTask task : manager.getAppTasks()) {
                    boolean matches;
                    try {
                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                        // The task id is read from taskId on API 29 and later and from id before
                        // that. A task with no activities left does not match.
                        matches = (Build.VERSION.SDK_INT >= 29 ? taskInfo.taskId : taskInfo.id) == homeTaskId
                                && taskInfo.numActivities > 0;
                    } catch (Throwable ignored) {
                        matches = false;
                    }
                    if (matches) {
                        found = task;
                        break;
                    }
                }
                if (found != null) {
                    found.moveToFront();
                }
                return;
            } catch (Throwable ignored) {
            }
        }
    }

    public final Episode findEpisodeFor(PlaySource line) {
        ValuePair current = currentEpisodes();
        // currentEpisodes supplies the requested episode list and episode id, and
        // PlayerUtils.findEpisode looks for that episode in the given line's list.
        return PlayerUtils.findEpisode((List) current.first, ((Number) current.second).intValue(), line.episodes);
    }

    public final void saveProgress() {
        ExoPlayer current = player;
        if (current == null) {
            return;
        }
        PlayInfo source = currentSource;
        if (source == null) {
            return;
        }
        PlayerImpl impl = (PlayerImpl) current;
        long position = impl.currentPositionMs();
        long rawDuration = impl.durationMs();
        long duration = rawDuration > 0L ? rawDuration : 0L;
        // Progress is stored for a positive position inside a known length, or for any positive
        // position while the length is unknown.
        if (position > 0L && (duration <= 0L || position <= duration)) {
            PlaybackStats stats = this.watchRecord;
            if (stats != null) {
                // playedMs keeps the furthest position reached, so seeking back does not lower it.
                if (position > stats.playedMs) {
                    stats.playedMs = position;
                }
                if (duration > 0L) {
                    stats.durationMs = duration;
                }
            }
            WatchHistory.instance.updateProgress(source.playId, source.episodeId, position, duration);
            if (duration > 0L && position > 0L) {
                // The percent is position times 100 over duration: 30,000 ms of 120,000 ms gives
                // 25.
                syncProgress(source, d_2.k((int) (position * 100 / duration), 0, 100));
            }
        }
    }

    public final void setScreenLocked(boolean locked, boolean silent) {
        this.lockedScreen = locked;
        // The gesture controller gets the same lock flag as the activity.
        gestures.locked = locked;
        // silent is used when code lifts the lock, from the error card and picture-in-picture, so
        // no haptic or toast fires then.
        if (!silent) {
            lockButton().performHapticFeedback(6);
        }
        ((ImageView) lockButton()).setImageResource(locked ? R.drawable.icon_01a1 : R.drawable.icon_01ab);
        lockButton().setContentDescription(locked ? "解锁屏幕" : "锁定屏幕");
        if (locked) {
            playerView.hideController();
            playerView.setUseController(false);
            if (!silent) {
                UiUtils.toast(this, "已锁定，手势和按键都不响应");
            }
            flashLockButton();
        } else {
            uiHandler.removeCallbacks(hideLockRunnable);
            lockButton().animate().cancel();
            lockButton().setAlpha(1.0F);
            // Unlocking inside picture-in-picture leaves the lock button gone and the controller
            // off, since that window shows no controls.
            if (isInPip()) {
                lockButton().setVisibility(View.GONE);
                return;
            }
            lockButton().setVisibility(View.VISIBLE);
            playerView.setUseController(true);
            fader.show();
        }
    }

    public final void setSleepTimer(int optionIndex, boolean silent) {
        Handler handler = this.uiHandler;
        PlayerRunnable timer = this.sleepTimerRunnable;
        handler.removeCallbacks(timer);
        int[] minutesOptions = SLEEP_MINUTES;
        // The chosen index and the deadline live in static CinemaUtils fields, so a later
        // PlayerActivity's onCreate can post the timer again. The deadline is reset to 0 first and
        // stays 0 when the option has no minutes.
        int index = app.cinema.ui.CinemaUtils.pendingCount = d_2.k(optionIndex, 0, minutesOptions.length - 1);
        app.cinema.ui.CinemaUtils.lastPopupTime = 0L;
        int minutes = minutesOptions[index];
        if (minutes > 0) {
            // The deadline is in uptime milliseconds: 30 minutes chosen at uptime 1,000,000 gives
            // 1,000,000 + 1,800,000 = 2,800,000.
            handler.postAtTime(timer, app.cinema.ui.CinemaUtils.lastPopupTime = minutes * 60000L + SystemClock.uptimeMillis());
        }
        if (silent) {
            return;
        }
        // Index 1 is the stop-after-this-episode option and gets its own message; otherwise the
        // toast names the minutes or says the timer is off.
        UiUtils.toast(this,
                app.cinema.ui.CinemaUtils.pendingCount == 1 ? "本集播完后停止播放"
                : minutes > 0 ? minutes + " 分钟后停止播放" : "已关闭定时");
    }

    public final void showSheet(String title, String subtitle, int columns, Function2 binder) {
        PlayerSheetDialog dialog = new PlayerSheetDialog(this, 0);
        View content = getLayoutInflater().inflate(R.layout.sheet_player_menu, null);
        content.setBackgroundResource(R.drawable.icon_00df);
        View handle = content.findViewById(R.id.handle);
        if (handle != null) {
            handle.setBackgroundTintList(ColorStateList.valueOf(1308622847));
        }
        TextView titleView = (TextView) content.findViewById(R.id.title_view_2);
        titleView.setText(title);
        titleView.setTextColor(-1);
        TextView subtitleView = (TextView) content.findViewById(R.id.subtitle_view);
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(-1711276033);
        RecyclerView list = (RecyclerView) content.findViewById(R.id.grid);
        // A column count below one becomes one column.
        list.setLayoutManager(new GridLayoutManager(this, columns < 1 ? 1 : columns));
        // In landscape the grid's height is set to a fixed 168 dp.
        if (isLandscape()) {
            ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
            layoutParams.height = UiUtils.dp(this, 168);
            list.setLayoutParams(layoutParams);
        }
        // The binder fills the grid and receives the dialog before the content is attached and the
        // sheet is shown.
        binder.invoke(dialog, list);
        dialog.setContentView(content);
        dialog.behavior().setSkipCollapsed(true);
        dialog.behavior().setState(3);
        // The sheet's own window gets the same bar hiding as hideSystemBars, so opening it does
        // not bring the system bars back.
        Window window = dialog.getWindow();
        if (window != null) {
            e_2.z(window, false);
            View decorView = window.getDecorView();
            KeyboardController keyboard = new KeyboardController(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsControllerBase controller;
            if (sdk >= 30) {
                InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), keyboard);
                controller = api30;
                api30.window = window;
            } else if (sdk >= 26) {
                controller = new InsetsControllerApi26(window, keyboard);
            } else {
                controller = new InsetsControllerLegacy(window, keyboard);
            }
            controller.hideBars();
            controller.useSwipeBehavior();
        }
        dialog.setOnShowListener(new SheetShowListener(content, 2));
        dialog.show();
        // Tracked so that entering picture-in-picture can dismiss it.
        trackDialog(dialog);
    }

    public final void showCastDialog() {
        // The open-on-start request is consumed on every call, refusals included, so it cannot
        // trigger twice.
        boolean openOnStart = openCastOnStart;
        openCastOnStart = false;
        // Locked titles cannot be cast; the unlock prompt opens instead of the device sheet.
        if (isVipLocked(currentSource)) {
            UiUtils.toast(this, "会员影片需开通会员或解锁后才能投屏");
            showUnlock(false);
            return;
        }
        PlayInfo source = currentSource;
        String url;
        if (source != null) {
            url = source.url;
        } else {
            url = null;
        }
        // Casting needs a non-blank URL and a source type other than "web"; anything else gets the
        // not-supported toast.
        if (!TextChecks.isBlank(url == null ? "" : url)) {
            PlayInfo current = currentSource;
            if (!Objects.equals(current != null ? current.type : null, "web")) {
                // Two columns of devices in landscape, one in portrait.
                showSheet("投屏到电视", "正在搜索…", isLandscape() ? 2 : 1,
                        new CastDeviceListBinder(openOnStart, this));
                return;
            }
        }
        UiUtils.toast(this, "这个片源不支持投屏");
    }

    public final void showEndedCard() {
        showErrorCard(this, "本集播完了",
                CollectionsKt.arrayListOf(new ErrorAction[]{new ErrorAction("播放下一集", false, new PlayerAction(this, 16)),
                new ErrorAction("重播", false, new PlayerAction(this, 17))}), R.drawable.icon_01a3, null, 8);
    }

    public final void setBuffering(boolean buffering) {
        isLoading = buffering;
        updateLoadingState();
    }

    public final void showTrialEnded(String message) {
        showErrorCard(this, message, CollectionsKt.listOf(new ErrorAction("解锁观看", true, new PlayerAction(this, 19))),
                R.drawable.icon_01a1, null, 8);
    }

    public final void showUnlock(boolean immediate) {
        PlayInfo source = currentSource;
        if (source == null) {
            return;
        }
        if (isInPip()) {
            // In picture-in-picture the prompt is parked in pendingPlay, and onPipChanged posts it
            // once the activity is full screen again.
            pendingPlay = immediate;
            return;
        }
        unlockPending = true;
        int id = vodId();
        PlayerCallback onResult = new PlayerCallback(this, 9);
        PlayerAction onDismiss = new PlayerAction(this, 20);
        // trySeeSeconds goes to the dialog as the trial length; trialLimitMs reads the same field
        // as minutes.
        int trialMinutes = source.trySeeSeconds;
        PlayerUtils.showUnlockDialog(this, id, source.points, trialMinutes, immediate, true, onResult, onDismiss);
    }

    public final void showReport(String reason) {
        if (!isFinishing() && !isDestroyed()) {
            FeedbackPopup popup = this.feedbackPopup;
            if (popup != null) {
                popup.dismiss();
            }
            // Requested ids win over applied ones, so a report made during a line switch names the
            // line being loaded.
            int lineId = requestedLineId > 0 ? requestedLineId : sourceId;
            int episode = requestedEpisodeId > 0 ? requestedEpisodeId : episodeId;
            VodDetail detail = playlist;
            List lineEpisodes = episodes;
            if (detail != null && detail.sources != null) {
                PlaySource line = null;
                for (Object item : detail.sources) {
                    if (((PlaySource) item).sid == lineId) {
                        line = (PlaySource) item;
                        break;
                    }
                }
                if (line != null && line.episodes != null) {
                    lineEpisodes = line.episodes;
                }
            }
            Episode found = null;
            for (Object item : lineEpisodes) {
                if (((Episode) item).nid == episode) {
                    found = (Episode) item;
                    break;
                }
            }
            // The episode name falls back to the current source's name, but only when that source
            // is for the same episode, and then to empty.
            String episodeName = found != null ? UiUtils.episodeLabel(found.name, lineEpisodes.size()) : null;
            if (episodeName == null) {
                PlayInfo source = currentSource;
                if (source != null && source.episodeId == episode) {
                    episodeName = source.episodeName;
                }
                if (episodeName == null) {
                    episodeName = "";
                }
            }
            String lineName = sourceName(lineId);
            // sourceName returns "sid" plus the id when it knows no name; that placeholder is
            // dropped so the report shows no line part.
            if (Objects.equals(lineName, "sid" + lineId)) {
                lineName = null;
            }
            if (lineName == null) {
                lineName = "";
            }
            if (TextChecks.isBlank(lineName)) {
                lineName = null;
            }
            // Joins the line part and the episode name with " · ", leaving out whichever is
            // missing; with neither, the subtitle is empty.
            String subtitle = IterableOps.join(CollectionsKt.listOfNotNull(new String[]{lineName != null ? "线路：".concat(lineName) : null,
                    TextChecks.isBlank(episodeName) ? null : episodeName}), " · ", null, null, null, 62);
            String title = "";
            VodDetail current = playlist;
            String detailTitle;
            // The title comes from the details, then from the current source, and is otherwise
            // left empty.
            if (current != null && (detailTitle = current.name) != null) {
                title = detailTitle;
            } else {
                PlayInfo source = currentSource;
                String sourceTitle = source != null ? source.title : null;
                if (sourceTitle != null) {
                    title = sourceTitle;
                }
            }
            ReportSheet.show(this, vodId(), title, subtitle, reason);
        }
    }

    public final void applyPlayInfo(PlayInfo source) {
        VodDetail detail = playlist;
        List empty = CollectionsKt.emptyList();
        List lineEpisodes = null;
        // Episodes come from the line matching the source's series id, else from the first line,
        // else an empty list.
        if (detail != null && detail.sources != null) {
            PlaySource line = null;
            for (Object item : detail.sources) {
                if (((PlaySource) item).sid == source.seriesId) {
                    line = (PlaySource) item;
                    break;
                }
            }
            if (line != null) {
                lineEpisodes = line.episodes;
            }
        }
        if (lineEpisodes == null) {
            List allLines;
            PlaySource first;
            if (detail != null && (allLines = detail.sources) != null
                    && (first = (PlaySource) IterableOps.firstOrNull(allLines)) != null) {
                lineEpisodes = first.episodes;
            } else {
                lineEpisodes = empty;
            }
        }
        episodes = lineEpisodes;
        String episodeName = UiUtils.episodeLabel(source.episodeName, lineEpisodes.size());
        ((TextView) findViewById(R.id.id_0373)).setText(source.title);
        TextView episodeView = (TextView) findViewById(R.id.episode_view);
        episodeView.setText(episodeName);
        episodeView.setVisibility(TextChecks.isBlank(episodeName) ? 8 : 0);
        WatchHistory history = WatchHistory.instance;
        HistoryItem saved = history.findById(source.playId);
        int currentEpisodeId = source.episodeId;
        int currentLineId = source.seriesId;
        boolean matches;
        // Saved progress carries into the new history entry only when PlayerUtils.historyMatches
        // accepts it for this line and episode; otherwise position and length start at 0.
        if (saved != null) {
            List lines = detail != null ? detail.sources : null;
            matches = PlayerUtils.historyMatches(saved, lines == null ? empty : lines, currentLineId, currentEpisodeId);
        } else {
            matches = false;
        }
        long position = matches ? saved.pos : 0L;
        long duration = matches ? saved.duration : 0L;
        history.add(new HistoryItem(source.playId, source.title, source.picUrl, source.seriesId, source.episodeId,
                episodeName, position, duration, 256));
        int index = -1;
        int i = 0;
        for (Object item : episodes) {
            if (((Episode) item).nid == currentEpisodeId) {
                index = i;
                break;
            }
            i++;
        }
        // The counter is 1-based: the third of ten episodes shows "3 / 10". A single episode or an
        // id not in the list leaves it empty.
        episodeCounterText = episodes.size() > 1 && index >= 0 ? index + 1 + " / " + episodes.size() : "";
        hasEpisodeList = episodes.size() > 1;
        // The next button needs both several episodes and a next episode id above 0.
        showNextButton = episodes.size() > 1 && source.nextEpisodeId > 0;
        List lines = detail != null ? detail.sources : null;
        if (lines == null) {
            lines = empty;
        }
        hasMultipleLines = lines.size() > 1;
        PlaySource currentLine = null;
        for (Object item : lines) {
            if (((PlaySource) item).sid == currentLineId) {
                currentLine = (PlaySource) item;
                break;
            }
        }
        String label;
        if (currentLine != null && currentLine.name != null) {
            // The line name is cut to six characters for the chip; a blank or missing name falls
            // back to the default word.
            label = StringsKt.take(currentLine.name, 6);
            if (TextChecks.isBlank(label)) {
                label = null;
            }
            if (label == null) {
                label = "线路";
            }
        } else {
            label = "线路";
        }
        lineLabel = label;
        updateControlsBar();
        requestControlsLayout();
        // A cast request in the launch intent is removed once taken, so a later applyPlayInfo does
        // not reopen the device sheet; the sheet itself opens 400 ms later.
        if (getIntent().getBooleanExtra("cast", false) && castSession == null && !TextChecks.isBlank(source.url)) {
            getIntent().removeExtra("cast");
            openCastOnStart = true;
            playerView.postDelayed(new PlayerRunnable(this, 1), 400L);
        }
        updateUnlockButton();
    }

    public final void showLinePicker() {
        VodDetail detail = playlist;
        List lines;
        if (detail != null) {
            lines = detail.sources;
        } else {
            lines = null;
        }
        if (lines == null) {
            lines = CollectionsKt.emptyList();
        }
        if (lines.size() <= 1) {
            UiUtils.toast(this, "只有一条线路");
            return;
        }
        int selected;
        // With no player a load is in flight, so a positive requested line is marked; otherwise
        // the playing line is.
        if (player != null || (selected = requestedLineId) <= 0) {
            selected = sourceId;
        }
        showSheet("切换线路", lines.size() + " 条线路", isLandscape() ? 4 : 2, new LineListBinder(lines, this, selected));
    }

    public final void updateLoadingState() {
        updateLoadingView();
        if (isLoading) {
            LoadingHint.show(loadingHint(), null, playbackReady, 1);
        } else {
            loadingHint().hide();
        }
    }

    public final String sourceName(int lineId) {
        VodDetail detail = playlist;
        // Lookup order: the line's name in the details (first 30 characters), the current source's
        // own line name for the same line, the intent's "sname" when its "sid" matches, and
        // finally "sid" plus the id, such as "sid7".
        if (detail != null && detail.sources != null) {
            PlaySource line = null;
            for (Object item : detail.sources) {
                if (((PlaySource) item).sid == lineId) {
                    line = (PlaySource) item;
                    break;
                }
            }
            if (line != null && line.name != null) {
                return StringsKt.take(line.name, 30);
            }
        }
        PlayInfo source = currentSource;
        String name;
        if (source != null && source.seriesId == lineId) {
            name = source.sourceName;
            if (name == null || TextChecks.isBlank(name)) {
                name = null;
            }
        } else {
            name = null;
        }
        if (name == null) {
            String trimmed = null;
            String fromIntent = getIntent().getStringExtra("sname");
            if (fromIntent != null) {
                if (TextChecks.isBlank(fromIntent) || getIntent().getIntExtra("sid", 0) != lineId) {
                    fromIntent = null;
                }
                if (fromIntent != null) {
                    trimmed = StringsKt.take(fromIntent, 30);
                }
            }
            name = trimmed == null ? StringConcat.join("sid", lineId) : trimmed;
        }
        return name;
    }

    public final void onPipChanged(boolean inPip) {
        if (inPip) {
            // The static reference lets a PlayerActivity created later find and close this
            // picture-in-picture window. On leaving, it is cleared only if it still points here.
            PlayerUtils.pipActivityRef = new WeakReference<>(this);
        } else {
            Reference ref = PlayerUtils.pipActivityRef;
            if ((ref != null ? (Activity) ref.get() : null) == this) {
                PlayerUtils.pipActivityRef = null;
            }
        }
        int id = vodId();
        // activeVodId records which title is in picture-in-picture and is reset only by the screen
        // that set it.
        if (inPip) {
            PlayerHandoff.activeVodId = id;
        } else if (PlayerHandoff.activeVodId == id) {
            PlayerHandoff.activeVodId = 0;
        }
        MediaSessionHolder session = this.mediaSession;
        if (session != null) {
            // The session's activity intent is rebuilt on each change. On API 31 and later the
            // intent must be immutable; a failed check is swallowed with any other error.
            try {
                PendingIntent intent = BackgroundPlayback.buildContentIntent(this);
                if (Util.SDK_INT >= 31) {
                    Preconditions.checkArgument(PendingIntentCheck.isImmutable(intent));
                }
                session.session.setSessionActivity(intent);
            } catch (Throwable ignored) {
            }
        }
        // Leaving picture-in-picture while not started is what happens when the window is closed
        // rather than expanded; playback then pauses, progress is saved and the screen finishes.
        if (!inPip && lifecycleRegistry.state.compareTo(Lifecycle.State.STARTED) < 0) {
            pendingPlay = null;
            ExoPlayer current = player;
            if (current != null) {
                ((PlayerBase) current).pause();
            }
            saveProgress();
            BackgroundPlayback.deactivate(this);
            finish();
            return;
        }
        // Background playback stays active only in picture-in-picture with a player.
        if (inPip && player != null) {
            BackgroundPlayback.activate(this);
        } else {
            BackgroundPlayback.deactivate(this);
        }
        if (inPip) {
            // Entering picture-in-picture clears toasts, the feedback popup, the hint and any
            // tracked dialog.
            ToastQueue.clear(this);
            FeedbackPopup popup = this.feedbackPopup;
            if (popup != null) {
                popup.dismiss();
            }
            AutoHideHint hint = this.autoHideHint;
            if (hint != null) {
                hint.hide();
            }
            Reference reference = dialogRef;
            if (reference != null) {
                Dialog dialog = (Dialog) reference.get();
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                }
            }
            dialogRef = null;
        }
        errorCard.setPipMode(inPip);
        // Picture-in-picture uses resize mode 0; leaving restores the chosen mode.
        playerView.setResizeMode(inPip ? 0 : RESIZE_MODES[resizeMode]);
        if (inPip && lockedScreen) {
            setScreenLocked(false, true);
        }
        playerView.setUseController(!inPip);
        if (inPip) {
            playerView.hideController();
        }
        findViewById(R.id.hud).setVisibility(View.GONE);
        updateLoadingView();
        updateOverlayButton();
        findViewById(R.id.panel).setVisibility(View.GONE);
        if (inPip) {
            lockButton().setVisibility(View.GONE);
        }
        if (!inPip) {
            // Back in full screen, an error card still showing brings the controls back. A parked
            // unlock prompt is posted to the player view's queue rather than run inside this
            // callback.
            if (errorCard.visible) {
                showControls();
            }
            Boolean pending = pendingPlay;
            if (pending != null) {
                boolean immediate = pending;
                pendingPlay = null;
                playerView.post(new DeferredUnlockRunnable(this, immediate, 3));
            }
        }
    }

    public final void startLocalPlayback(PlayInfo source) {
        // Tears down an existing player the way releasePlayer does, except that it does not save
        // progress, hide the pause ad or hint, or remove the load timeout.
        ExoPlayer old = player;
        Handler handler = this.uiHandler;
        PlayerRunnable stallCheck = this.stallCheckRunnable;
        if (old != null) {
            handler.removeCallbacks(saveProgressRunnable);
            handler.removeCallbacks(progressTickRunnable);
            handler.removeCallbacks(trialTickRunnable);
            handler.removeCallbacks(stallCheck);
            releaseSession();
            PlayerListener listener = playerListener;
            if (listener != null) {
                ((PlayerImpl) old).removeListener(listener);
            }
            playerListener = null;
            playerView.setPlayer(null);
            ((PlayerImpl) old).release();
            player = null;
            updateOverlayButton();
            PlayerUtils.bindCastControl(playerView, null);
        }
        // Both flags start false for the new player; attachPlayer then sets playbackReady from the
        // player's state.
        firstFrameSeen = false;
        playbackReady = false;
        PlayerImpl created = PlayerFactory.create(this, source.referer);
        created.setMediaItems(MediaItemLists.of(PlayerFactory.mediaItem(source)));
        // The speed carries over from speedIndex.
        created.setSpeed(playbackSpeeds[speedIndex]);
        attachPlayer(created);
        created.prepare();
        long trialLimit = trialLimitMs();
        long startPosition = 0L;
        if (trialLimit > 0L) {
            showToastIfVisible("会员影片，可试看 " + source.trySeeSeconds + " 分钟");
        }
        HistoryItem resume = resumeRecord(source);
        // Resuming seeks to the saved position before the skip-intro check, which then receives
        // that position, or 0 when there is nothing to resume.
        if (resume != null) {
            long position = resume.pos;
            created.seekTo(5, position);
            showToastIfVisible("已从 " + UiUtils.formatTime(position) + " 继续播放");
        }
        // apply returns true when it moved past the intro, the only case that shows this toast.
        if (skipSettings().apply(created, resume != null ? resume.pos : startPosition)) {
            showToastIfVisible("已跳过片头");
        }
        // The new player starts only when mayPlayInSession allows it; otherwise it stays prepared
        // and paused.
        created.setPlayWhenReady(mayPlayInSession());
        handler.removeCallbacks(stallCheck);
        // The stall check fires after 10 s when another line could take over, and after 20 s
        // otherwise.
        handler.postDelayed(stallCheck, findFallbackSource() != null ? 10000L : 20000L);
    }

    public final void attachPlayer(ExoPlayer exoPlayer) {
        PlayerListener listener = new PlayerListener(this, exoPlayer);
        PlayerImpl impl = (PlayerImpl) exoPlayer;
        // The listener is added before any state is read, so it sees every change from here on.
        impl.listeners.add(listener);
        playerListener = listener;
        impl.verifyThread();
        applyVideoSize(impl.videoSize);
        // Controls are enabled only outside picture-in-picture and while the screen is unlocked.
        playerView.setUseController(!isInPip() && !lockedScreen);
        playerView.setPlayer(exoPlayer);
        PlayerBase base = (PlayerBase) exoPlayer;
        playerView.setKeepScreenOn(base.isPlaying());
        player = exoPlayer;
        updateOverlayButton();
        PlayerUtils.bindCastControl(playerView, exoPlayer);
        // States 3 and 4 are ready and ended; either one counts as ready and cancels the load
        // timeout.
        boolean ready = impl.playbackState() == 3 || impl.playbackState() == 4;
        playbackReady = ready;
        Handler handler = this.uiHandler;
        if (ready) {
            handler.removeCallbacks(loadTimeoutRunnable);
        }
        // Any earlier session is released before a new one is built around this player. The method
        // references let the session ask whether it may play, whether a next episode exists, and
        // to play it.
        releaseSession();
        mediaSession = BackgroundPlayback.createSession(this, exoPlayer, "full",
                new MethodRef(0, this, PlayerActivity.class, "sessionMayPlay", "sessionMayPlay()Z", 0, 6),
                new MethodRef(0, this, PlayerActivity.class, "bgHasNext", "bgHasNext()Z", 0, 7),
                new MethodRef(0, this, PlayerActivity.class, "bgNext", "bgNext()V", 0, 8));
        // Background playback is stopped for the new session and started again only when in
        // picture-in-picture.
        BackgroundPlayback.stopIfActive(this);
        if (isInPip()) {
            BackgroundPlayback.activate(this);
        }
        updatePipParams();
        // Anything short of ready shows as buffering, idle and ended included.
        setBuffering(impl.playbackState() != 3);
        // Progress saving (after 5 s) and the progress tick (after 1 s) start only when the player
        // is already playing; the trial tick is added only when a trial limit applies.
        if (base.isPlaying()) {
            handler.postDelayed(saveProgressRunnable, 5000L);
            handler.postDelayed(progressTickRunnable, 1000L);
            if (trialLimitMs() > 0L) {
                handler.postDelayed(trialTickRunnable, 1000L);
            }
        }
    }

    public final void trackDialog(Dialog dialog) {
        if (dialog != null) {
            dialogRef = new WeakReference<>(dialog);
        }
    }

    public final boolean mayPlayInSession() {
        // In picture-in-picture it may play when background play is enabled or the screen is not
        // locked. In full screen it may play when the activity is started or is already the active
        // background session.
        return isInPip() ? AppSettings.isBackgroundPlayEnabled() || !BackgroundPlayback.isScreenLocked(this)
                : lifecycleRegistry.state.compareTo(Lifecycle.State.STARTED) >= 0 || BackgroundPlayback.isActiveSession(this);
    }

    public final long trialLimitMs() {
        PlayInfo source = currentSource;
        if (source == null) {
            return 0L;
        }
        if (!source.unlocked && source.points > 0) {
            int minutes = source.trySeeSeconds;
            // The trial field counts minutes here: 5 gives 300,000 ms, and a negative value gives
            // 0.
            return (minutes < 0 ? 0 : minutes) * 60000L;
        }
        return 0L;
    }

    public final void stopCasting(boolean resumeLocal) {
        TaggedValue session = this.castSession;
        if (session == null) {
            return;
        }
        // Raising the generation and cancelling the poll and the job stops the old cast's work on
        // this side.
        castGeneration++;
        castLastState = -1;
        castHandler.removeCallbacks(castPollRunnable);
        Task job = this.castJob;
        if (job != null) {
            job.cancel(null);
        }
        this.castSession = null;
        castUrl = "";
        castSource = null;
        castSegments = null;
        castSeeked = false;
        findViewById(R.id.id_0090).setVisibility(View.GONE);
        // The stop is sent on the lifecycle scope with the session captured before the field was
        // cleared.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CastStopTask(session, null), 3);
        if (!resumeLocal) {
            return;
        }
        PlayInfo source = currentSource;
        // Local playback restarts directly when the source has a non-blank, non-web URL; otherwise
        // the current line and episode are loaded again.
        if (source != null && !TextChecks.isBlank(source.url) && !Objects.equals(source.type, "web")) {
            startLocalPlayback(source);
        } else {
            loadSource(sourceId, episodeId, false);
        }
    }

    public final boolean switchToFallback() {
        HashSet failed = failedSourceIds;
        // Both the playing line and the one being loaded count as failed before a new line is
        // picked.
        failed.add(sourceId);
        int loading = this.loadingSourceId;
        if (loading > 0) {
            failed.add(loading);
        }
        PlaySource next = findFallbackSource();
        if (next == null) {
            return false;
        }
        // Returns true whenever a candidate line exists, even when the episode lookup comes back
        // empty and only the toast shows.
        String message = TextJoin.concat(new StringBuilder("片源加载失败，已自动切换到「"), next.name, "」");
        Episode episode = findEpisodeFor(next);
        if (episode == null) {
            UiUtils.toast(this, "这条线路没有这一集");
        } else {
            showToastIfVisible(message);
            loadSource(next.sid, episode.nid, true);
        }
        return true;
    }

    public final void startCast(PlayInfo source, long positionMs, SegmentTimeMap segments) {
        TaggedValue session = this.castSession;
        if (session == null) {
            return;
        }
        // Locked titles stop casting and fall back to local playback with the unlock prompt.
        if (isVipLocked(source)) {
            stopCasting(false);
            startLocalPlayback(source);
            showUnlock(false);
            return;
        }
        PlaybackStats stats = this.watchRecord;
        if (stats != null) {
            // The watch record is flagged as seeked once casting starts.
            stats.seeked = true;
        }
        // The incremented generation goes to CastStartTask together with the status view, start
        // position, URL and label.
        int generation = ++castGeneration;
        castLastState = -1;
        castHandler.removeCallbacks(castPollRunnable);
        Task job = this.castJob;
        if (job != null) {
            job.cancel(null);
        }
        castPositionMs = 0L;
        castDurationMs = 0L;
        castSeeked = false;
        this.castSource = source;
        this.castSegments = segments;
        String resolved;
        try {
            // A resolve failure falls back to the raw source URL.
            resolved = UrlResolver.resolve(source.url);
        } catch (Throwable ignored) {
            resolved = source.url;
        }
        String url = castUrl = resolved;
        ArrayList parts = new ArrayList<>();
        // The label joins the title and the episode name with a space, skipping blank parts.
        for (Object part : CollectionsKt.arrayListOf(new String[]{source.title, source.episodeName})) {
            if (!TextChecks.isBlank((String) part)) {
                parts.add(part);
            }
        }
        String label = IterableOps.join(parts, " ", null, null, null, 62);
        TextView status = (TextView) findViewById(R.id.status);
        status.setText("正在连接…");
        ((TextView) findViewById(R.id.button)).setText("暂停");
        castPlaying = false;
        // The skip-intro applied flag is cleared so the skip can be applied again for the cast.
        skipSettings().applied = false;
        this.castJob = Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                new CastStartTask(segments, this, session, generation, status, positionMs, source, url, label, null), 3);
    }

    public final void updatePipParams() {
        // Without the picture-in-picture feature nothing is set; errors while setting the
        // parameters are swallowed.
        if (!supportsPip()) {
            return;
        }
        PictureInPictureParams params = buildPipParams();
        if (params != null) {
            try {
                setPictureInPictureParams(params);
            } catch (Throwable ignored) {
            }
        }
    }

    public final void toggleCastPause() {
        TaggedValue session = this.castSession;
        if (session == null) {
            return;
        }
        TextView button = (TextView) findViewById(R.id.button);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CastToggleTask(this, session, button, null), 3);
    }

    public final ValuePair currentEpisodes() {
        // Requested ids win while positive. The list comes from the requested line when the
        // details hold it, else from episodes, paired with the episode id.
        int lineId = requestedLineId > 0 ? requestedLineId : sourceId;
        int episode = requestedEpisodeId > 0 ? requestedEpisodeId : episodeId;
        VodDetail detail = playlist;
        List lineEpisodes = episodes;
        if (detail != null && detail.sources != null) {
            PlaySource line = null;
            for (Object item : detail.sources) {
                if (((PlaySource) item).sid == lineId) {
                    line = (PlaySource) item;
                    break;
                }
            }
            if (line != null && line.episodes != null) {
                lineEpisodes = line.episodes;
            }
        }
        return new ValuePair(lineEpisodes, Integer.valueOf(episode));
    }

    @Override
    public final String mediaTitle() {
        PlayInfo source = currentSource;
        if (source != null) {
            String title = source.title;
            if (title != null && !TextChecks.isBlank(title)) {
                return title;
            }
        }
        VodDetail detail = playlist;
        // Falls back to the details' name, then to empty.
        String fallback = detail != null ? detail.name : null;
        return fallback == null ? "" : fallback;
    }

    public final void showControls() {
        // Does nothing in picture-in-picture or while locked.
        if (!isInPip() && !lockedScreen) {
            playerView.setUseController(true);
            fader.show();
        }
    }

    public final void reportPlayError(String code, int extra) {
        // Errors go into the watch record when one exists; otherwise they are logged directly with
        // the line name and the code joined by "|".
        PlaybackStats stats = this.watchRecord;
        if (stats != null) {
            stats.reportError(code, extra);
        } else {
            int id = vodId();
            int line = sourceId;
            String name = sourceName(line);
            EventLog.log("play_err", id, line, 0, name + "|" + code, 24);
        }
    }

    public final PlaySource findFallbackSource() {
        VodDetail detail = playlist;
        if (detail == null) {
            return null;
        }
        // The key joins the details' identity hash, every id the search depends on and the sorted
        // failed set, e.g. "1234:7:0:7:42:42:[3]". A change to any of them forces a new search.
        int identity = System.identityHashCode(detail);
        HashSet failed = failedSourceIds;
        String key = identity + ":" + sourceId + ":" + loadingSourceId + ":" + requestedLineId + ":"
                + requestedEpisodeId + ":" + episodeId + ":" + IterableOps.sorted(failed);
        ValuePair cached = fallbackCache;
        if (cached != null && Objects.equals(cached.first, key)) {
            return (PlaySource) cached.second;
        }
        PlaySource next = null;
        for (Object item : detail.sources) {
            PlaySource line = (PlaySource) item;
            int id = line.sid;
            // A candidate must differ from the playing and loading lines, not have failed, have
            // episodes and contain the current episode; the first such line in list order wins.
            if (id != sourceId && id != this.loadingSourceId && !failed.contains(id) && !line.episodes.isEmpty()
                    && findEpisodeFor(line) != null) {
                next = line;
                break;
            }
        }
        // A null result is cached as well, so repeated checks with no candidate skip the search.
        fallbackCache = new ValuePair(key, next);
        return next;
    }

    public final void updateControlsBar() {
        LinearLayout bar = (LinearLayout) findViewById(R.id.view);
        if (bar == null) {
            return;
        }
        TextView nextView = (TextView) findViewById(R.id.next_view);
        TextView counterView = (TextView) findViewById(R.id.counter_view);
        TextView skipView = (TextView) findViewById(R.id.skip_view);
        TextView lineView = (TextView) findViewById(R.id.line_view);
        // The chips are first shown according to the current flags, then trimmed to fit.
        nextView.setVisibility(showNextButton ? 0 : 8);
        nextView.setText("下一集");
        nextView.setContentDescription("下一集");
        counterView.setText(episodeCounterText);
        counterView.setVisibility(!TextChecks.isBlank(episodeCounterText) ? 0 : 8);
        skipView.setVisibility(View.VISIBLE);
        lineView.setVisibility(hasMultipleLines ? 0 : 8);
        lineView.setText(lineLabel);
        findViewById(R.id.id_012e).setVisibility(hasEpisodeList ? 0 : 8);
        int available = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // A bar that has not been laid out has no width, and trimming is skipped until a later
        // call.
        if (available <= 0) {
            return;
        }
        // Hide optional chips one by one until the bar fits.
        for (Function0 step : (List<Function0>) CollectionsKt.arrayListOf(new Function0[]{new HideStep(lineView, 1),
                new HideStep(counterView, 2), new HideStep(skipView, 3), new HideStep(nextView, 4)})) {
            // The width is checked before each hide, so only as many chips go as needed: the line
            // chip first, then the counter, the skip chip and last the next button.
            if (measureFixedChildren(bar, null) <= available) {
                break;
            }
            step.invoke();
        }
    }

    @Override
    public final void closeForNewPlayer() {
        // Set before finish so the handoff branch is skipped and onDestroy releases the player.
        finishingByRemote = true;
        ExoPlayer current = player;
        if (current != null) {
            ((PlayerBase) current).pause();
        }
        saveProgress();
        finish();
    }

    public final void applyVideoSize(VideoDimensions size) {
        if (size.width > 0) {
            int height = size.height;
            if (height > 0 && !isInPip()) {
                // A rotation of 90 or 270 swaps width and height, so 1920×1080 rotated 90 counts
                // as portrait.
                boolean rotated = size.rotation % 180 != 0;
                int width = size.width;
                boolean portrait = (rotated ? width : height) > (rotated ? height : width);
                // Nothing changes when the shape is the same and an orientation has already been
                // requested; -1 means none yet.
                if (portrait == isPortraitVideo && getRequestedOrientation() != -1) {
                    return;
                }
                isPortraitVideo = portrait;
                // 6 is sensor landscape and 1 is portrait; portrait video also moves one view down
                // by 120 dp.
                setRequestedOrientation(!portrait ? 6 : 1);
                findViewById(R.id.id_01e7).setTranslationY(portrait ? UiUtils.dp(this, 120) : 0.0F);
                updatePipParams();
            }
        }
    }

    public final void flashLockButton() {
        Handler handler = this.uiHandler;
        PlayerRunnable hide = hideLockRunnable;
        handler.removeCallbacks(hide);
        lockButton().animate().cancel();
        lockButton().setAlpha(1.0F);
        lockButton().setVisibility(View.VISIBLE);
        // hideLockRunnable runs 2.5 s later; a repeat call removes the pending one and restarts
        // the wait.
        handler.postDelayed(hide, 2500L);
    }

    @Override
    public final String mediaPoster() {
        PlayInfo source = currentSource;
        if (source != null) {
            String poster = source.picUrl;
            if (poster != null && !TextChecks.isBlank(poster)) {
                return poster;
            }
        }
        VodDetail detail = playlist;
        String fallback = detail != null ? detail.pic : null;
        return fallback == null ? "" : fallback;
    }

    public final LoadingHint loadingHint() {
        return (LoadingHint) loadingHintLazy.get();
    }

    @Override
    public final void finish() {
        // The player is handed on only when the screen was opened with the handoff extra, is not
        // closing for another player, is full screen, is not casting, and sits above another
        // activity in its task.
        if (!finishingByRemote && getIntent().getBooleanExtra("handoff", false) && !isInPip() && castSession == null
                && !isTaskRoot()) {
            ExoPlayer current = player;
            if (current != null) {
                PlayInfo source = currentSource;
                if (source != null && !TextChecks.isBlank(source.url)) {
                    Handler handler = this.uiHandler;
                    handler.removeCallbacks(saveProgressRunnable);
                    handler.removeCallbacks(progressTickRunnable);
                    handler.removeCallbacks(trialTickRunnable);
                    handler.removeCallbacks(stallCheckRunnable);
                    handler.removeCallbacks(loadTimeoutRunnable);
                    AutoHideHint hint = this.autoHideHint;
                    if (hint != null) {
                        hint.hide();
                    }
                    saveProgress();
                    releaseSession();
                    playerView.setKeepScreenOn(false);
                    playerView.setPlayer(null);
                    // Hand the running player over to the screen below.
                    PlayerHandoff.store(current, playerListener, source, playlist, speedIndex, watchRecord);
                    // The fields are cleared so onDestroy's releasePlayer and record finishing
                    // leave the handed player and record alone.
                    watchRecord = null;
                    player = null;
                    playerListener = null;
                }
            }
        }
        super.finish();
    }

    @Override
    public final Activity hostActivity() {
        return this;
    }

    public final View lockButton() {
        return (View) lockButtonLazy.get();
    }

    @Override
    public final void stopBackgroundPlayback() {
        ExoPlayer current = player;
        if (current != null) {
            ((PlayerBase) current).pause();
        }
        saveProgress();
        BackgroundPlayback.deactivate(this);
        // Called when another screen takes over background playback; a picture-in-picture window
        // closes as well.
        if (isInPip()) {
            finish();
        }
    }

    public final SkipIntroSettings skipSettings() {
        return (SkipIntroSettings) skipSettingsLazy.get();
    }

    public final int vodId() {
        return ((Number) playerIdLazy.get()).intValue();
    }

    @Override
    public final boolean hasNextEpisode() {
        boolean result = false;
        // No next episode is offered while casting.
        if (castSession == null) {
            PlayInfo source = currentSource;
            if ((source != null ? source.nextEpisodeId : 0) > 0) {
                result = true;
            }
        }
        return result;
    }

    public final void hideSystemBars() {
        e_2.z(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        KeyboardController keyboard = new KeyboardController(decorView);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerBase controller;
        // API 30 and later use the window's insets controller; 26 to 29 and older versions use the
        // other controllers. Each then hides the bars and applies the swipe behavior.
        if (sdk >= 30) {
            InsetsControllerApi30 api30 = new InsetsControllerApi30(window.getInsetsController(), keyboard);
            controller = api30;
            api30.window = window;
        } else if (sdk >= 26) {
            controller = new InsetsControllerApi26(window, keyboard);
        } else {
            controller = new InsetsControllerLegacy(window, keyboard);
        }
        controller.hideBars();
        controller.useSwipeBehavior();
    }

    @Override
    public final void playNextEpisode() {
        // Not hasNextEpisode(), which offers no next episode to the media session while casting:
        // the cast bar's next button and the cast poll's auto next play the next episode on the TV.
        if (!isDestroyed() && currentSource != null && currentSource.nextEpisodeId > 0) {
            // Failed lines are forgotten for the new episode.
            failedSourceIds.clear();
            playNext();
        }
    }

    public final boolean isInPip() {
        // False below API 26, where picture-in-picture does not exist.
        return Build.VERSION.SDK_INT >= 26 && isInPictureInPictureMode();
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == 2;
    }

    @Override
    public final String mediaSubtitle() {
        PlayInfo source = currentSource;
        String episodeLabel = null;
        if (source != null) {
            VodDetail detail = playlist;
            // The list size defaults to 2 when the line is not found.
            int size = 2;
            if (detail != null && detail.sources != null) {
                PlaySource line = null;
                for (Object item : detail.sources) {
                    if (((PlaySource) item).sid == source.seriesId) {
                        line = (PlaySource) item;
                        break;
                    }
                }
                if (line != null && line.episodes != null) {
                    size = line.episodes.size();
                }
            }
            episodeLabel = UiUtils.episodeLabel(source.episodeName, size);
        }
        if (episodeLabel == null) {
            episodeLabel = "";
        }
        String[] parts = new String[2];
        parts[0] = episodeLabel;
        // The app name follows the episode label; blank parts are dropped before joining with " ·
        // ".
        parts[1] = getString(R.string.app_name);
        ArrayList nonBlank = new ArrayList<>();
        for (Object part : CollectionsKt.arrayListOf(parts)) {
            if (!TextChecks.isBlank((String) part)) {
                nonBlank.add(part);
            }
        }
        return IterableOps.join(nonBlank, " · ", null, null, null, 62);
    }

    public final void loadSource(int lineId, int targetEpisodeId, boolean autoSwitched) {
        long startedAt = SystemClock.elapsedRealtime();
        // The target ids are recorded first, so fallback searches and reports see the line being
        // loaded.
        this.loadingSourceId = lineId;
        requestedLineId = lineId;
        requestedEpisodeId = targetEpisodeId;
        AutoHideHint hint = this.autoHideHint;
        if (hint != null) {
            hint.shown = false;
            hint.pinned = false;
            hint.hide();
        }
        errorCard.hide();
        loadingHint().hide();
        isLoading = true;
        updateLoadingState();
        LoadingHint.show(loadingHint(), "正在获取片源…", false, 2);
        // The old player is released, which saves its progress, and the previous load job is
        // cancelled, so only the newest load proceeds.
        releasePlayer();
        showControls();
        Task previous = this.loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        Handler handler = this.uiHandler;
        PlayerRunnable timeout = loadTimeoutRunnable;
        handler.removeCallbacks(timeout);
        // The load timeout is 8 s; attachPlayer removes it once the player is ready.
        handler.postDelayed(timeout, 8000L);
        if (!hasStarted) {
            hasStarted = true;
            HandoffEntry entry;
            // The handoff is taken only on the first load and only when the screen was opened with
            // the handoff extra.
            if (getIntent().getBooleanExtra("handoff", false)) {
                entry = PlayerHandoff.take(vodId());
            } else {
                entry = null;
            }
            if (entry != null) {
                PlayInfo source = (PlayInfo) entry.source;
                int storedLine = source.seriesId;
                PlaybackStats stats = (PlaybackStats) entry.stats;
                ExoPlayer handedPlayer = (ExoPlayer) entry.player;
                // Reuse a player handed over by the previous screen when it plays the same episode.
                if (storedLine == lineId) {
                    int storedEpisode = source.episodeId;
                    if (storedEpisode == targetEpisodeId && !TextChecks.isBlank(source.url)) {
                        PlayerImpl impl = (PlayerImpl) handedPlayer;
                        // A handed player that has an error is not reused.
                        if (impl.playerError() == null) {
                            currentSource = source;
                            sourceId = source.seriesId;
                            episodeId = storedEpisode;
                            if (playlist == null) {
                                playlist = (VodDetail) entry.detail;
                            }
                            applyPlayInfo(source);
                            int current = speedIndex;
                            int handedSpeed = entry.speedIndex;
                            if (handedSpeed != current) {
                                speedIndex = d_2.k(handedSpeed, 0, playbackSpeeds.length - 1);
                                updateSpeedChip();
                            }
                            boolean ended = impl.playbackState() == 4;
                            // An ended episode handed over without stats closes the current
                            // record; otherwise the handed record, or a fresh one, replaces it.
                            if (ended && stats == null) {
                                PlaybackStats record = this.watchRecord;
                                if (record != null) {
                                    record.finish(false);
                                }
                                this.watchRecord = null;
                            } else {
                                PlaybackStats handedStats = (PlaybackStats) entry.stats;
                                replaceWatchRecord(this, (PlayInfo) entry.source, handedStats, 0L, 4);
                            }
                            attachPlayer(handedPlayer);
                            long trialLimit = trialLimitMs();
                            PlayerImpl trialCheck;
                            // Within 1 s of the trial limit the handed player is held and the
                            // trial-ended card is shown: with a 300,000 ms limit, 299,500 ms
                            // already counts as over.
                            if (trialLimit > 0L && (trialCheck = (PlayerImpl) handedPlayer).currentPositionMs() >= trialLimit - 1000) {
                                trialCheck.setPlayWhenReady(false);
                                showTrialEnded("试看结束，开通会员或用积分解锁后继续观看");
                            } else {
                                ((PlayerImpl) handedPlayer).setPlayWhenReady(true);
                            }
                            // An ended episode offers the next one on the end card, or just a
                            // toast when there is none.
                            if (ended) {
                                setBuffering(false);
                                if (source.nextEpisodeId > 0) {
                                    showEndedCard();
                                } else {
                                    UiUtils.toast(this, "本集播放完毕");
                                }
                            }
                            if (!playbackReady) {
                                PlayerRunnable stallCheck = this.stallCheckRunnable;
                                handler.removeCallbacks(stallCheck);
                                handler.postDelayed(stallCheck, findFallbackSource() != null ? 10000L : 20000L);
                            }
                            return;
                        }
                    }
                }
                // A handoff that cannot be reused is closed, its record finished and its player
                // released, and the normal load then runs.
                if (stats != null) {
                    stats.finish(false);
                }
                ((PlayerImpl) handedPlayer).release();
            }
        }
        (this.loadJob = Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 2,
                new SourceLoadTask(this, lineId, targetEpisodeId, startedAt, autoSwitched, null), 1)).start();
    }

    @Override
    public final MediaSessionHolder mediaSession() {
        return mediaSession;
    }

    public final void syncProgress(PlayInfo source, int percent) {
        // Rank sync failures are swallowed, so saving progress carries on regardless.
        try {
            RankCache sync = RankCache.INSTANCE;
            int id = source.playId;
            int episode = source.episodeId;
            String label = PlayerUtils.progressLabel(playlist, source);
            sync.record(id, episode, d_2.k(percent, 0, 100), label);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final ExoPlayer player() {
        return player;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player);
        int home;
        // Saved values win over the intent when present and positive; the home task falls back to
        // the current task.
        if (bundle != null) {
            int saved = bundle.getInt("homeTask", -1);
            if (saved != -1) {
                home = saved;
            } else {
                home = getTaskId();
            }
        } else {
            home = getTaskId();
        }
        homeTaskId = home;
        int line;
        if (bundle != null) {
            int saved = bundle.getInt("sid", 0);
            if (saved > 0) {
                line = saved;
            } else {
                line = getIntent().getIntExtra("sid", 0);
            }
        } else {
            line = getIntent().getIntExtra("sid", 0);
        }
        sourceId = line;
        int episode;
        if (bundle != null) {
            int saved = bundle.getInt("nid", 0);
            if (saved > 0) {
                episode = saved;
            } else {
                episode = getIntent().getIntExtra("nid", 0);
            }
        } else {
            episode = getIntent().getIntExtra("nid", 0);
        }
        episodeId = episode;
        // Restored activities skip the handoff check.
        if (bundle != null) {
            hasStarted = true;
        }
        // The pending details are taken once and cleared, and used only when their id matches
        // vodId.
        if (bundle == null) {
            int id = vodId();
            VodDetail pending = PlayerHandoff.pendingDetail;
            PlayerHandoff.pendingDetail = null;
            playlist = pending == null || pending.id != id ? null : pending;
        }
        this.playerView = (PlayerView) findViewById(R.id.player_view);
        int savedResize;
        try {
            // An unreadable preference falls back to mode index 0.
            savedResize = AppSettings.getPrefs().getInt("player_resize", 0);
        } catch (Throwable ignored) {
            savedResize = 0;
        }
        int[] modes = RESIZE_MODES;
        int resize = this.resizeMode = d_2.k(savedResize, 0, modes.length - 1);
        playerView.setResizeMode(modes[resize]);
        (this.fader = new ControlsFader(playerView)).viewsProvider = new PlayerAction(this, 12);
        ErrorCard card = errorCard = new ErrorCard(findViewById(R.id.error_card));
        ControlsFader controlsFader = this.fader;
        controlsFader.onShown = new PlayerAction(this, 13);
        controlsFader.onVisibilityChanged = new PlayerCallback(this, 2);
        card.onVisibilityChanged = new PlayerCallback(this, 3);
        View controllerView = playerView.findViewById(R.id.find_view_by_id2);
        if (controllerView != null) {
            PlayerUtils.tintControls(controllerView);
            PlayerAction onScrubStop = new PlayerAction(this, 14);
            PlayerCallback onScrubMove = new PlayerCallback(this, 4);
            View bar = controllerView.findViewById(R.id.bar);
            TimeBarView timeBar;
            if (bar instanceof TimeBarView) {
                timeBar = (TimeBarView) bar;
            } else {
                timeBar = null;
            }
            ScrubPreviewListener preview;
            TextView previewText;
            // The scrub preview is set up only when both the time bar and its preview text exist.
            if (timeBar != null && (previewText = (TextView) controllerView.findViewById(R.id.preview_text)) != null) {
                preview = new ScrubPreviewListener(previewText, onScrubStop, onScrubMove);
                ((DefaultTimeBar) timeBar).addListener(preview);
            } else {
                preview = null;
            }
            scrubPreview = preview;
        }
        ((ImageView) findViewById(R.id.id_0069)).setImageDrawable((SpinnerDrawable) spinnerLazy.get());
        LayoutListener layoutListener = new LayoutListener(4, this);
        findViewById(R.id.view).addOnLayoutChangeListener(layoutListener);
        findViewById(R.id.id_00ef).addOnLayoutChangeListener(layoutListener);
        View hintView = findViewById(R.id.hint_view);
        PlayerAction onHintClick = new PlayerAction(this, 5);
        this.autoHideHint = new AutoHideHint(hintView, onHintClick);
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.ad_container_2);
        PauseAdOverlay overlay = adOverlay = new PauseAdOverlay(adContainer);
        BootConfig config = ConfigStore.INSTANCE.current();
        AdConfig ads;
        List placements;
        if (config != null && (ads = config.ads) != null) {
            placements = ads.placements;
        } else {
            placements = null;
        }
        AdPlacement pauseAd;
        if (placements != null && !placements.isEmpty()) {
            boolean vip = AppSettings.isVipActive();
            pauseAd = null;
            for (Object item : placements) {
                AdPlacement placement = (AdPlacement) item;
                // Placements whose slot lacks "pause", or that are hidden for VIP users while VIP
                // is active, are skipped; the first remaining one is shown, or none.
                if ("pause".length() != 0 && !TextChecks.contains(placement.slot, "pause")
                        || placement.hiddenForVip && vip) {
                    continue;
                }
                pauseAd = placement;
                break;
            }
        } else {
            pauseAd = null;
        }
        overlay.show(pauseAd);
        findViewById(R.id.id_0063).setOnClickListener(new PlayerClickListener(this, 9));
        findViewById(R.id.id_008b).setOnClickListener(new PlayerClickListener(this, 10));
        ((TextView) findViewById(R.id.view_5)).setOnClickListener(new PlayerClickListener(this, 11));
        ((TextView) findViewById(R.id.next_view)).setOnClickListener(new PlayerClickListener(this, 12));
        ((TextView) findViewById(R.id.id_012e)).setOnClickListener(new PlayerClickListener(this, 13));
        ((TextView) findViewById(R.id.line_view)).setOnClickListener(new PlayerClickListener(this, 14));
        findViewById(R.id.id_01e5).setOnClickListener(new PlayerClickListener(this, 15));
        ((TextView) findViewById(R.id.view_4)).setOnClickListener(new PlayerClickListener(this, 16));
        findViewById(R.id.id_0217).setOnClickListener(new PlayerClickListener(this, 17));
        View pipButton = findViewById(R.id.pip_button);
        pipButton.setVisibility(supportsPip() ? 0 : 8);
        pipButton.setOnClickListener(new PlayerClickListener(this, 0));
        ((TextView) findViewById(R.id.skip_view)).setOnClickListener(new PlayerClickListener(this, 1));
        updateSkipChip();
        findViewById(R.id.id_008a).setOnClickListener(new PlayerClickListener(this, 2));
        findViewById(R.id.id_008a).setOnLongClickListener(new CastLongClickListener(this));
        findViewById(R.id.button).setOnClickListener(new PlayerClickListener(this, 3));
        findViewById(R.id.id_0091).setOnClickListener(new PlayerClickListener(this, 4));
        findViewById(R.id.id_008d).setOnClickListener(new PlayerClickListener(this, 5));
        findViewById(R.id.id_008f).setOnClickListener(new PlayerClickListener(this, 6));
        findViewById(R.id.id_008c).setOnClickListener(new PlayerClickListener(this, 7));
        PlayerView gestureTarget = this.playerView;
        View hud = findViewById(R.id.hud);
        PlayerAction onSeek = new PlayerAction(this, 7);
        GestureHooks hooks = GestureHooks.NONE;
        PlayerAction onAdjust = new PlayerAction(this, 8);
        View panel = findViewById(R.id.panel);
        GestureOptions options = new GestureOptions(15);
        GestureController controller = this.gestures = new GestureController(this, gestureTarget, hud, options, onSeek,
                hooks, onAdjust, panel);
        playerView.setOnTouchListener(controller);
        GestureController gestureController = this.gestures;
        gestureController.onTap = new PlayerAction(this, 9);
        gestureController.onDoubleTap = new PlayerAction(this, 10);
        gestureController.onSeekPreview = new PlayerCallback(this, 0);
        updateOverlayButton();
        lockButton().setOnClickListener(new PlayerClickListener(this, 8));
        this.gestures.onLockedTap = new PlayerAction(this, 11);
        BackDispatcher dispatcher = backDispatcher();
        PlayerCallback onBack = new PlayerCallback(this, 1);
        dispatcher.addCallback(this, new BackCallback(true, onBack));
        int sdk = Build.VERSION.SDK_INT;
        // On API 28 and later the window uses short-edges cutout mode, letting video extend into
        // the display cutout.
        if (sdk >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            CutoutCompat.useShortEdges(attributes);
            window.setAttributes(attributes);
        }
        InsetsListener insetsListener = new InsetsListener(19, this);
        ViewCompat.setOnApplyWindowInsetsListener(playerView, insetsListener);
        updateUnlockButton();
        // Opening a new player closes another PlayerActivity that is still in picture-in-picture,
        // through RemoteClosable.
        Reference pipRef = PlayerUtils.pipActivityRef;
        if (pipRef != null) {
            Activity other = (Activity) pipRef.get();
            if (other != null && other != this && !other.isFinishing() && !other.isDestroyed() && sdk >= 26
                    && other.isInPictureInPictureMode()) {
                PlayerUtils.pipActivityRef = null;
                RemoteClosable closable;
                if (other instanceof RemoteClosable) {
                    closable = (RemoteClosable) other;
                } else {
                    closable = null;
                }
                if (closable != null) {
                    closable.closeForNewPlayer();
                }
            }
        }
        // Another background host is stopped, so only one screen plays in the background.
        Reference activeRef = BackgroundPlayback.activeSession;
        if (activeRef != null) {
            BackgroundPlaybackHost host = (BackgroundPlaybackHost) activeRef.get();
            if (host != null && host != this) {
                host.stopBackgroundPlayback();
            }
        }
        if (isInPip()) {
            onPipChanged(true);
        }
        // A sleep timer set on an earlier screen is carried over: a passed deadline runs at once,
        // a future one is posted for its uptime.
        if (app.cinema.ui.CinemaUtils.lastPopupTime > 0L) {
            Handler handler = this.uiHandler;
            PlayerRunnable timer = this.sleepTimerRunnable;
            handler.removeCallbacks(timer);
            if (app.cinema.ui.CinemaUtils.lastPopupTime > 0L && SystemClock.uptimeMillis() >= app.cinema.ui.CinemaUtils.lastPopupTime) {
                handler.post(timer);
            } else {
                handler.postAtTime(timer, app.cinema.ui.CinemaUtils.lastPopupTime);
            }
        }
        if (bundle != null) {
            getIntent().removeExtra("cast");
            // Speed and cast state are restored only from saved state.
            int savedSpeed = bundle.getInt("speed", 0);
            speedIndex = d_2.k(savedSpeed, 0, playbackSpeeds.length - 1);
            updateSpeedChip();
            String[] savedDevice = bundle.getStringArray("cast_dev");
            // A saved device of four strings (name, address, control URL, udn) reconnects the TV
            // instead of loading, and the method returns before loadSource.
            if (savedDevice != null && savedDevice.length == 4) {
                CastDevice device = new CastDevice(savedDevice[0], savedDevice[1], savedDevice[2], savedDevice[3]);
                String savedUrl = bundle.getString("cast_url");
                String url = savedUrl == null ? "" : savedUrl;
                TaggedValue session = new TaggedValue(7, device);
                pendingCastRestore = new ValuePair(device, url);
                playerView.hideController();
                playerView.setUseController(false);
                isLoading = true;
                updateLoadingState();
                LoadingHint.show(loadingHint(), "正在重新连接电视…", false, 2);
                Task previous = this.loadJob;
                if (previous != null) {
                    previous.cancel(null);
                }
                this.loadJob = Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                        new CastReconnectTask(this, url, session, device, null), 3);
                return;
            }
        }
        loadSource(sourceId, episodeId, false);
    }

    @Override
    public final void onDestroy() {
        // Static references to this screen are cleared first, so no other screen reaches it once
        // destroyed.
        Reference pipRef = PlayerUtils.pipActivityRef;
        if ((pipRef != null ? (Activity) pipRef.get() : null) == this) {
            PlayerUtils.pipActivityRef = null;
        }
        BackgroundPlayback.deactivate(this);
        int id = vodId();
        if (PlayerHandoff.activeVodId == id) {
            PlayerHandoff.activeVodId = 0;
        }
        castHandler.removeCallbacksAndMessages(null);
        loadingHint().hide();
        FeedbackPopup popup = this.feedbackPopup;
        if (popup != null) {
            popup.dismiss();
        }
        this.feedbackPopup = null;
        fader.release();
        gestures.release();
        errorCard.root.animate().cancel();
        View bar = findViewById(R.id.view);
        if (bar != null) {
            bar.removeCallbacks(layoutControlsRunnable);
        }
        // releasePlayer saves progress while the player is still set; after a handoff the fields
        // are null and it only resets the views.
        releasePlayer();
        // Every remaining message on uiHandler is removed after the release, which has already
        // cleared the player timers.
        this.uiHandler.removeCallbacksAndMessages(null);
        PauseAdOverlay overlay = this.adOverlay;
        if (overlay != null) {
            boolean listening = overlay.listening;
            FrameLayout container = overlay.container;
            if (listening) {
                container.removeOnLayoutChangeListener(overlay.layoutListener);
                overlay.listening = false;
            }
            FrameLayout adView = (FrameLayout) overlay.adView;
            if (adView != null) {
                container.removeView(adView);
            }
            overlay.adView = null;
            overlay.state = 0;
        }
        this.adOverlay = null;
        // The record is finished last and the event log flushed before the superclass teardown.
        PlaybackStats stats = this.watchRecord;
        if (stats != null) {
            stats.finish(false);
        }
        this.watchRecord = null;
        EventLog.flush();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Only a real pause (not a configuration change, not picture-in-picture, not casting) may
        // start the background notification.
        if (!isChangingConfigurations() && !isInPip() && castSession == null) {
            if (BackgroundPlayback.shouldShowNotification(this, (m0.Z_2) player, userLeaving)) {
                BackgroundPlayback.activate(this);
            }
        }
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPip, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPip, newConfig);
        onPipChanged(inPip);
    }

    @Override
    public final void onResume() {
        super.onResume();
        userLeaving = false;
        launchingExternal = false;
        // Back in front, background playback stops unless the screen is in picture-in-picture.
        if (!isInPip()) {
            BackgroundPlayback.deactivate(this);
        }
        updateUnlockButton();
        hideSystemBars();
        PlayInfo source = currentSource;
        // A still-locked title with a pending prompt is checked again after returning from the
        // unlock flow.
        if (source != null && unlockPending && isVipLocked(source)) {
            Task job = unlockCheckJob;
            if (job == null || !job.isActive()) {
                unlockPending = false;
                unlockCheckJob = Launcher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                        new UnlockCheckTask(this, source, null), 3);
            }
        }
        // With the controller fully visible, the resume ticker is run at once rather than waiting
        // for its next post.
        if (playerView.isControllerFullyVisible()) {
            Handler handler = this.uiHandler;
            PlayerTicker resume = resumeRunnable;
            handler.removeCallbacks(resume);
            resume.run();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sid", sourceId);
        outState.putInt("nid", episodeId);
        outState.putInt("speed", speedIndex);
        outState.putInt("homeTask", homeTaskId);
        TaggedValue session = this.castSession;
        CastDevice device;
        // The device comes from the live session, else from a pending restore that has not
        // finished.
        if (session == null || (device = (CastDevice) session.value) == null) {
            ValuePair restore = pendingCastRestore;
            if (restore != null) {
                device = (CastDevice) restore.first;
            } else {
                device = null;
            }
        }
        String url;
        if (session != null) {
            url = castUrl;
        } else {
            String savedUrl = null;
            ValuePair restore = pendingCastRestore;
            if (restore != null) {
                savedUrl = (String) restore.second;
            }
            url = savedUrl == null ? "" : savedUrl;
        }
        // Nothing cast-related is saved when there is no device.
        if (device != null) {
            String[] values = new String[4];
            values[0] = device.name;
            values[1] = device.address;
            values[2] = device.controlUrl;
            values[3] = device.udn;
            outState.putStringArray("cast_dev", values);
            outState.putString("cast_url", url);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Full screen ends background playback; picture-in-picture with a player starts it if not
        // already active.
        if (!isInPip()) {
            BackgroundPlayback.deactivate(this);
        } else if (player != null && !BackgroundPlayback.isActiveSession(this)) {
            BackgroundPlayback.activate(this);
        }
        PlaybackStats stats = this.watchRecord;
        // Time spent stopped is added to pausedMs: paused at 100,000 and started at 160,000 with
        // 5,000 already counted gives 65,000.
        if (stats != null && stats.pausedAt != 0L) {
            long pausedTotal = stats.pausedMs;
            stats.pausedMs = SystemClock.elapsedRealtime() - stats.pausedAt + pausedTotal;
            stats.pausedAt = 0L;
        }
    }

    @Override
    public final void onStop() {
        saveProgress();
        // History sync is scheduled and pending rank data is flushed on every stop.
        SyncScheduler.schedule("hist");
        RankCache sync = RankCache.INSTANCE;
        boolean pending;
        synchronized (RankCache.lock) {
            pending = RankCache.dirty;
        }
        if (pending) {
            sync.scheduleFlush(true);
        }
        if (!isInPip()) {
            // Background play is allowed when the user is leaving, or when nothing else explains
            // the stop: no external launch, not finishing and no more than one activity.
            boolean allowBackground = !userLeaving
                    && (launchingExternal || isFinishing() || BackgroundPlayback.activityCount > 1) ? false : true;
            // When playback cannot continue in the background, the player pauses and the record
            // notes when the pause began, unless it is already reported, errored or paused.
            if (isChangingConfigurations() || castSession != null
                    || !BackgroundPlayback.shouldShowNotification(this, (m0.Z_2) player, allowBackground)
                    || !BackgroundPlayback.startBackgroundPlayback(this)) {
                BackgroundPlayback.deactivate(this);
                ExoPlayer current = player;
                if (current != null) {
                    ((PlayerBase) current).pause();
                }
                PlaybackStats stats = this.watchRecord;
                if (stats != null && !stats.reported && !stats.errored && stats.pausedAt == 0L) {
                    stats.pausedAt = SystemClock.elapsedRealtime();
                }
            }
        } else if (!AppSettings.isBackgroundPlayEnabled() && BackgroundPlayback.isScreenOff(this)) {
            ExoPlayer current = player;
            if (current != null) {
                ((PlayerBase) current).pause();
            }
            BackgroundPlayback.deactivate(this);
        }
        this.uiHandler.removeCallbacks(resumeRunnable);
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (launchingExternal) {
            return;
        }
        userLeaving = true;
        // Before API 31, picture-in-picture is entered here by hand; later versions use the
        // auto-enter flag set in buildPipParams.
        if (Build.VERSION.SDK_INT < 31 && supportsPip() && AppSettings.getPrefs().getBoolean("auto_pip", true)
                && !returningHome) {
            ExoPlayer current = player;
            if (current != null && ((PlayerBase) current).isPlaying() && PlayerUtils.canEnterPip(this)) {
                PictureInPictureParams params = buildPipParams();
                if (params != null) {
                    try {
                        PipCompat.enter(this, params);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBars();
        }
    }

    public final void updateOverlayButton() {
        View button = playerView.findViewById(R.id.button_2);
        if (button == null) {
            return;
        }
        int visibility;
        if (player != null) {
            if (!errorCard.visible) {
                ScrubPreviewListener preview = this.scrubPreview;
                if (preview == null || !preview.scrubbing) {
                    GestureController controller = this.gestures;
                    // The button shows only with a player, no error card, no scrubbing and no
                    // gesture HUD; otherwise it is INVISIBLE (4), keeping its space.
                    if (controller == null || controller.hudView.getVisibility() != View.VISIBLE) {
                        visibility = 0;
                    } else {
                        visibility = 4;
                    }
                } else {
                    visibility = 4;
                }
            } else {
                visibility = 4;
            }
        } else {
            visibility = 4;
        }
        button.setVisibility(visibility);
    }

    public final void updateLoadingView() {
        GestureController controller = this.gestures;
        boolean hudVisible = controller != null && controller.hudView.getVisibility() == View.VISIBLE;
        // The loading view stays hidden while the gesture HUD is showing.
        findViewById(R.id.id_01e4).setVisibility(!isLoading || hudVisible ? 8 : 0);
    }

    public final void updateSkipChip() {
        TextView view = (TextView) findViewById(R.id.skip_view);
        view.setText(skipSettings().isEnabled() ? "已设跳过" : "跳过片头");
        view.setTextColor(skipSettings().isEnabled() ? -16725816 : -1);
        requestControlsLayout();
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Set before the launch so onUserLeaveHint ignores it; reset if the launch throws.
        launchingExternal = true;
        try {
            super.startActivityForResult(intent, requestCode, options);
            return;
        } catch (RuntimeException e) {
            launchingExternal = false;
            throw e;
        }
    }

    public final void updateSpeedChip() {
        float speed = playbackSpeeds[speedIndex];
        TextView view = (TextView) findViewById(R.id.view_4);
        view.setText(speed == 1.0F ? "倍速" : PlaybackMenus.formatSpeed(speed));
        view.setTextColor(speed == 1.0F ? -1 : -16725816);
        // XOR with 1 gives a bold face for any speed other than 1.0 and a normal face at 1.0.
        view.setTypeface(null, 1 ^ (speed == 1.0F ? 1 : 0));
        requestControlsLayout();
    }

    public final void updateUnlockButton() {
        View view = (TextView) findViewById(R.id.view_5);
        PlayInfo source = currentSource;
        int visibility;
        if (!AppSettings.isVipActive() && source != null && source.points > 0 && !source.unlocked) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        // A layout pass is requested only when the visibility actually changes.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            requestControlsLayout();
        }
    }

    public final PictureInPictureParams buildPipParams() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26) {
            return null;
        }
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(isPortraitVideo ? new Rational(9, 16) : new Rational(16, 9));
        if (sdk >= 31) {
            ExoPlayer current = player;
            boolean autoEnter;
            if (current != null) {
                boolean playing = ((PlayerBase) current).isPlaying();
                autoEnter = true;
                // Auto-enter is on only while playing, with the "auto_pip" preference on and not
                // returning home.
                if (!playing || !AppSettings.getPrefs().getBoolean("auto_pip", true) || this.returningHome) {
                    autoEnter = false;
                }
            } else {
                autoEnter = false;
            }
            PipParamsApi31.setAutoEnter(builder, autoEnter);
            PipParamsApi31.setSeamlessResize(builder);
        }
        return builder.build();
    }

    public final boolean supportsPip() {
        // Needs API 26 and the system feature; a failed query counts as no support.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean hasFeature;
            try {
                hasFeature = getPackageManager().hasSystemFeature("android.software.picture_in_picture");
            } catch (Throwable ignored) {
                hasFeature = false;
            }
            if (hasFeature) {
                return true;
            }
        }
        return false;
    }

    public final void playNext() {
        PlayInfo source = currentSource;
        int nextEpisode;
        if (source != null) {
            nextEpisode = source.nextEpisodeId;
        } else {
            nextEpisode = 0;
        }
        // Without a next episode id only the last-episode toast shows.
        if (nextEpisode > 0) {
            loadSource(sourceId, nextEpisode, false);
        } else {
            UiUtils.toast(this, "已经是最后一集");
        }
    }

    public final void showToastIfVisible(String message) {
        // Toasts appear only while started or in picture-in-picture.
        if (!lifecycleRegistry.state.isAtLeast(Lifecycle.State.STARTED) && !isInPip()) {
            return;
        }
        UiUtils.toast(this, message);
    }

    // The names the player's helpers (PlayerAction, PlayerActions, PlayerClickListener, PlayerListener,
    // PlayerTask, PlaybackTask, LambdaAdapter, DispatchLambda, MethodRef ...) call these members by.

    public static final List EMPTY_LIST = RESIZE_LABELS;
    public static final List ITEMS = RESIZE_LABELS;
    public static final List DEFAULTS = RESIZE_LABELS;
    public static final List sharedList = RESIZE_LABELS;

    public static int usedWidth(LinearLayout layout, View excluded) {
        return measureFixedChildren(layout, excluded);
    }

    public static TextView findTitleText(View view) {
        return findLabel(view);
    }

    public static void setViewMargins(PlayerActivity activity, int viewId, Integer start, Integer top, Integer end,
            Integer bottom, int mask) {
        setMargins(activity, viewId, start, top, end, bottom, mask);
    }

    public static void replaceWatchSession$default(PlayerActivity activity, PlayInfo source, PlaybackStats stats,
            long startMs, int mask) {
        replaceWatchRecord(activity, source, stats, startMs, mask);
    }

    public static void releaseIfBackground(PlayerActivity activity) {
        releaseIfStopped(activity);
    }

    public final void showToast(String message) {
        showToastIfVisible(message);
    }

    public final void showMessage(String message) {
        showToastIfVisible(message);
    }

    /** The error card's action row and the menu's "去反馈": the playback report, the error text as its reason. */
    public final void showMediaNotification(String text) {
        showReport(text);
    }

    public final void playEpisode(int lineId, int episodeId, boolean autoSwitched) {
        loadSource(lineId, episodeId, autoSwitched);
    }

    public final void bringTaskToFront() {
        returnToHomeTask();
    }

    public final void showLineChooser() {
        showLinePicker();
    }

    public final void setLoading(boolean loading) {
        setBuffering(loading);
    }

    public final void updateLoadingVisibility() {
        updateLoadingView();
    }

    public final void updateControlsVisibility() {
        updateOverlayButton();
    }

    public final void updateTopBar() {
        updateControlsBar();
    }

    public final Episode findEpisode(PlaySource line) {
        return findEpisodeFor(line);
    }

    /** Another line that has the current episode and has not failed, or null. */
    public final PlaySource findNextEpisode() {
        return findFallbackSource();
    }

    public final void updateSkipButton() {
        updateSkipChip();
    }

    public final void updateSpeedLabel() {
        updateSpeedChip();
    }

    public final void updateEpisodeButton() {
        updateUnlockButton();
    }

    public final void startPlayback(boolean immediate) {
        showUnlock(immediate);
    }

    public final void showUnlockDialog(String message) {
        showTrialEnded(message);
    }

    public final void showEpisodeEndDialog() {
        showEndedCard();
    }

    /** The cast bar's pause / resume. */
    public final void showLoadingHint() {
        toggleCastPause();
    }

    public final void startCasting() {
        showCastDialog();
    }

    public final void stopPlayback(boolean resumeLocal) {
        stopCasting(resumeLocal);
    }

    public final void reportProgress(PlayInfo source, int percent) {
        syncProgress(source, percent);
    }

    public final void reportIssue(String code, int extra) {
        reportPlayError(code, extra);
    }

    public final long getVipTrialMillis() {
        return trialLimitMs();
    }

    public final SkipIntroSettings getResumeHelper() {
        return skipSettings();
    }

    public final int getPlayerId() {
        return vodId();
    }

    public final int getVideoId() {
        return vodId();
    }

    public final boolean isPipSupported() {
        return supportsPip();
    }

    public final boolean isPipAvailable() {
        return supportsPip();
    }

    public final View overlayView() {
        return lockButton();
    }

    public final boolean sessionMayPlay() {
        return mayPlayInSession();
    }

    public final boolean bgHasNext() {
        return hasNextEpisode();
    }

    public final void bgNext() {
        playNextEpisode();
    }
    /** A load that timed out or stalled: the error card with retry and, when there is one, another line. */
    public final void showLoadError() {
        setBuffering(false);
        // Mask 12 with icon 0 gives the default icon and a copy action carrying the message.
        showErrorCard(this, "片源加载失败，可以重试或换条线路",
                CollectionsKt.listOfNotNull(new ErrorAction[]{retryAction(this), switchLineAction(this)}), 0, null, 12);
    }

    /** A stalled start may switch line or show the error only while no error card is up already. */
    public final boolean canRetry() {
        return !errorCard.visible && !isFinishing();
    }

    public static final Set ACTIVE_CAST_STATES = CAST_ACTIVE_STATES;

    public static HistoryItem getResumeRecord(PlayInfo source) {
        return resumeRecord(source);
    }

    public static ErrorAction createRetryAction(PlayerActivity activity) {
        return retryAction(activity);
    }

    public static ErrorAction createSwitchLineAction(PlayerActivity activity) {
        return switchLineAction(activity);
    }

    public final void showErrorCard(String message, List actions) {
        showErrorCard(this, message, actions, 0, null, 12);
    }

    public final boolean fallbackToOtherLine() {
        return switchToFallback();
    }

    public final void startPlayer(PlayInfo source) {
        startLocalPlayback(source);
    }

    public final void playSource(PlayInfo source, long positionMs, SegmentTimeMap segments) {
        startCast(source, positionMs, segments);
    }

    /** The cast bar shows "paused" while the TV is not playing. */
    public final boolean getShowingError() {
        return !castPlaying;
    }

    /**
     * Stores the inverse: paused means the TV is not playing.
     */
    public final void setShowingError(boolean paused) {
        castPlaying = !paused;
    }

    public final ValuePair getPendingCast() {
        return pendingCastRestore;
    }

    public final void setPendingCast(ValuePair restore) {
        pendingCastRestore = restore;
    }

    public final int getLoadGeneration() {
        return castGeneration;
    }

    public final Handler getMainHandler() {
        return uiHandler;
    }

    public final LaunchedTask getReloadJob() {
        return loadJob;
    }

    public static final List ASPECT_RATIO_OPTIONS = RESIZE_LABELS;

    public final void reportPlayerError(String code, int extra) {
        reportPlayError(code, extra);
    }

    /** The slow-source hint; it offers another line only when one could take over. */
    public final String slowWord() {
        // The line-switch wording needs a player and a candidate line.
        return player != null && findFallbackSource() != null ? "片源响应慢，可以换条线路" : "片源响应慢，正在努力加载…";
    }

    public final String getSourceUrl() {
        return castUrl;
    }

    public final void setSourceUrl(String url) {
        castUrl = url;
    }

    public final PlayInfo getCurrentCastSource() {
        return castSource;
    }

    public final void setCurrentCastSource(PlayInfo source) {
        castSource = source;
    }

    public final void applySource(PlayInfo source) {
        applyPlayInfo(source);
    }

    public final void setLoadGeneration(int generation) {
        castGeneration = generation;
    }

    public final PlayerTicker getUpdateProgressRunnable() {
        return castPollRunnable;
    }

    public final SegmentTimeMap getCastSourceInfo() {
        return castSegments;
    }

    public final void setCastSourceInfo(SegmentTimeMap segments) {
        castSegments = segments;
    }

    /** A resume seek on the TV is still to be made. */
    public final boolean getCastPending() {
        return !castSeeked;
    }

    /**
     * Stores the inverse: pending means the resume seek has not been made.
     */
    public final void setCastPending(boolean pending) {
        castSeeked = !pending;
    }


    /** Switches to another line from the source sheet, on the current episode. */
    public static final void selectLine(PlayerActivity activity, PlaySource line) {
        Episode episode = activity.findEpisode(line);
        if (episode == null) {
            app.cinema.ui.CinemaUtils2.showToast(activity, "这条线路没有这一集");
            return;
        }
        // A manual choice clears the failed lines, so automatic fallback starts over on the new
        // line.
        activity.failedSourceIds.clear();
        activity.playEpisode(line.sid, episode.nid, false);
    }
}
