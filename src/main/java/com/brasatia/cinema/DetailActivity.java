/*
 * Runs the detail page of one title: it takes the title id from the "id" extra or from the last
 * segment of the opened link, and closes at once when neither gives a positive number. It shows
 * the detail from disk and then from the network through one coroutine, and binds the sources,
 * episodes, people and buttons from it. A chosen episode is played inline: a second coroutine asks
 * ApiClient for the play address, and startPlayback feeds it to the stage's ExoPlayer. Full screen
 * passes that running player to PlayerActivity through PlayerHandoff, and onResume takes it back.
 * Most methods read the shared currentDetail, sourceIndex and playingEpisode, so the detail must
 * be bound before any playback starts.
 */
package com.brasatia.cinema;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.LambdaAdapter;
import app.cinema.ui.ApiClient;
import app.cinema.ui.AppSettings;
import app.cinema.ui.AutoRotateListener;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.ControlsVisibilityManager;
import app.cinema.ui.DelayedTask;
import app.cinema.ui.DetailActionLambda;
import app.cinema.ui.DetailActivityContinuation;
import app.cinema.ui.DetailClickListener;
import app.cinema.ui.DetailLayoutListener;
import app.cinema.ui.DetailLoadContinuation;
import app.cinema.ui.DetailLoadTask;
import app.cinema.ui.DetailPlaybackTask;
import app.cinema.ui.DetailRefreshTask;
import app.cinema.ui.DetailStageTask;
import app.cinema.ui.Episode;
import app.cinema.ui.EpisodeRailCallback;
import app.cinema.ui.FloatingTipView;
import app.cinema.ui.HintController;
import app.cinema.ui.HistoryItem;
import app.cinema.ui.LinkSpan;
import app.cinema.ui.ListTab;
import app.cinema.ui.EpisodeListAdapter;
import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlaySource;
import app.cinema.ui.PlaybackListener;
import app.cinema.ui.PlaybackSaveTask;
import app.cinema.ui.PlaybackStats;
import app.cinema.ui.PlaybackTicker;
import app.cinema.ui.PositionClickListener;
import app.cinema.ui.ScrubPreviewInfosDialog;
import app.cinema.ui.SkipSegments;
import app.cinema.ui.SourceClickListener;
import app.cinema.ui.VodDetail;
import app.cinema.ui.WatchHistory;
import app.constraints.DispatchLambda;
import core.PlayerHandoff;
import handoff.HandoffEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Title detail page (extras id, sid, nid, autoplay; link brasatia://detail/&lt;id&gt;). It shows the
 * detail loaded through {@link DetailLoadTask}, the sources and episodes, and plays the chosen
 * episode on the inline stage; full screen hands over to {@link PlayerActivity}, web sources go to
 * {@link WebPlayerActivity}.
 */
public final class DetailActivity extends j.h_2 {

    /** Detail pages alive now, oldest first. */
    public static final ArrayList<DetailActivity> activeActivities = new ArrayList<>();
    /** Weak references to the open detail pages, cleared on destroy (EpisodeRailCallback kind 1). */
    public static final ArrayList<WeakReference<DetailActivity>> openDetails = new ArrayList<>();
    /** More detail pages than this in the back stack close the oldest one. */
    private static final int MAX_OPEN_DETAILS = 4;

    /**
     * Main-looper handler: startPlayback posts playerListener on it with a 15 s delay, and
     * onDestroy drops every callback and message still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The title: id from the extras or the link, history source/episode from sid/nid.
    public int itemId;
    /**
     * Cleared by maybeAutoPlay after the first automatic start, so a later bind of the detail does
     * not start the stage again unless the auto_play_detail pref is on.
     */
    public boolean autoplay;
    /**
     * bindVideo sets this field and the next three to the same detail; the methods here only read
     * currentDetail.
     */
    public VodDetail currentDetail;
    public VodDetail detail;
    public VodDetail loadedVideo;
    public VodDetail video;
    /**
     * Filled from the sid/nid extras or else from WatchHistory; bindVideo picks its first source
     * by this sid, and saveProgress overwrites both ids with what the stage last played.
     */
    public int historySourceId;
    public int historyEpisodeId;
    /**
     * Set to 0 on every stage start; while positive, and no player exists, bindActionButtons picks
     * the "continue" text for the play button.
     */
    public int resumeIndex;
    /**
     * Positive only when WatchHistory supplied the ids in onCreate; findDefaultEpisode then
     * prefers the episode with this nid over the first one.
     */
    public int resumeEpisodeId;
    public int lastRouteId;

    // Source and episode choice.
    public int sourceIndex;
    /**
     * Always copied from sourceIndex wherever sourceIndex changes.
     */
    public int episodeIndex;
    public List playSources;
    /**
     * nid of the episode on the stage; nextEpisode finds its position by this id, and chips with
     * this nid are marked.
     */
    public int episodeId;
    public int currentEpisode;
    public Episode playingEpisode;
    /**
     * Set right before loadJob starts; showResult reads both when it runs, to ask ApiClient for
     * this source and episode.
     */
    public int loadingSourceId;
    public int loadingEpisodeId;
    /** The episode sheet lists its pages in reverse order. */
    public boolean episodeRange;
    /**
     * Emptied by playCurrent before it starts the stage.
     */
    public final ArrayList pendingActions = new ArrayList();
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();

    // The inline player ("stage").
    public ExoPlayer player;
    public PlaybackListener stageListener;
    public PlayerView playerView;
    public PlayInfo playInfo;
    public PlayInfo currentStream;
    public String currentSource;
    /** The referer the stage player was created with. */
    public String stageReferer;
    /**
     * Stats of the current stage play: cancelPendingTask finishes it and clears the field, and
     * startPlayer hands it to PlayerHandoff instead.
     */
    public PlaybackStats pendingTask;
    public ControlsVisibilityManager stageFader;
    public FloatingTipView stageCard;
    public HintController bufferHint;
    public app.cinema.ui.PlayerGestureController gestureController;
    public timer.AutoHideTimer binding;
    public timer.AutoHideTimer playerControls;
    public S3.i0_2 episodeSelector;
    /**
     * Each new launch cancels the job still in this field, so only the latest episode load or
     * detail load goes on running.
     */
    public Job loadJob;
    public Job detailJob;
    public SkipSegments skipSegments;
    public AutoRotateListener autoRotate;
    /**
     * speedIndex indexes this array, whose indexes run 0 to 3; speeds is the same array under
     * another name.
     */
    public final float[] playbackSpeeds = {1.0f, 1.25f, 1.5f, 2.0f};
    public final float[] speeds = playbackSpeeds;
    public int speedIndex;
    public int lastSeekPosition;
    /**
     * Passed to loadDetail as its retry argument; reloadDetail sets it before a reload.
     */
    public int retryCount;
    /** Sources tried after a failed start of the current episode. */
    public int routeFallbacks;
    public boolean forceControlsVisible;
    public boolean isOrientationLocked;
    public boolean isSharing;
    public boolean pendingRestart;
    public boolean portraitSeen;
    public boolean autoSwitching;
    /**
     * True while the current address is member-locked (isVipLocked); getStartOffsetMs turns it
     * into a trial limit.
     */
    public boolean locked;
    public String lastPrefetchKey;
    public final PlaybackCollector collector = new PlaybackCollector();
    /**
     * Three PlaybackTicker kinds on this page; playerListener is the one runnable that
     * startPlayback reposts on mainHandler.
     */
    public final Runnable hideControlsRunnable2 = new PlaybackTicker(this, 0);
    public final Runnable hideControlsRunnable = new PlaybackTicker(this, 1);
    public final Runnable nextEpisodeRunnable = new PlaybackTicker(this, 2);
    public final Runnable playerListener = new DelayedTask(0, this);

    // Page parts.
    public View layoutRoot;
    public View bodyView;
    public View stageView;
    public TextView errorText;
    public View loadingView;
    public CommentPanel commentState;
    public ListTab listTab;
    public ScrubPreviewInfosDialog infoPanel;
    /**
     * 0 shows the details and comments, 1 the episode grid; the comment panel is only active while
     * this is 0.
     */
    public int currentTab;
    /**
     * Registered in onCreate, as the Activity Result API requires registration before the activity
     * is started; the comment panel launches LoginActivity through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /** Playing state as reported by the player, for the page and picture-in-picture. */
    public static final class PlaybackCollector {
        /**
         * Written only through setPlaying.
         */
        public boolean playing;

        public final void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }

    /**
     * Reads the ids, registers the page in both static lists, wires every view and listener, and
     * starts the detail load last, once every view that the load binds into exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // A missing extra gives 0, which sends the code to the link fallback below.
        itemId = intent.getIntExtra("id", 0);
        Uri link = intent.getData();
        // brasatia://detail/<id>
        if (itemId <= 0 && link != null) {
            try {
                itemId = Integer.parseInt(String.valueOf(link.getLastPathSegment()));
            } catch (NumberFormatException e) {
                itemId = 0;
            }
        }
        // Returns before any view is bound; the null checks on autoRotate and stageFader in
        // onDestroy cover this early exit.
        if (itemId <= 0) {
            finish();
            return;
        }
        historySourceId = intent.getIntExtra("sid", 0);
        historyEpisodeId = intent.getIntExtra("nid", 0);
        autoplay = intent.getBooleanExtra("autoplay", false);
        // History fills the ids only when the extras gave no source; with a sid extra,
        // resumeEpisodeId stays 0 and the first episode becomes the default.
        if (historySourceId <= 0) {
            HistoryItem item = WatchHistory.instance.findById(itemId);
            if (item != null) {
                historySourceId = item.sid;
                historyEpisodeId = item.nid;
                resumeEpisodeId = item.nid;
                lastRouteId = item.sid;
            }
        }
        activeActivities.add(this);
        openDetails.add(new WeakReference<>(this));
        // Example: opening a fifth page makes the size 5 > 4, so the oldest page (index 0) is
        // asked to finish; its own onDestroy then takes it out of the list.
        if (activeActivities.size() > MAX_OPEN_DETAILS) {
            activeActivities.get(0).finish();
        }
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new LambdaAdapter(14, this));

        layoutRoot = findViewById(R.id.detailRoot);
        bodyView = findViewById(R.id.detailBody);
        stageView = findViewById(R.id.detailStage);
        playerView = findViewById(R.id.playerView);
        errorText = findViewById(R.id.detailError);
        loadingView = findViewById(R.id.detailLoading);
        layoutRoot.addOnLayoutChangeListener(new DetailLayoutListener(this, 1));
        stageView.addOnLayoutChangeListener(new DetailLayoutListener(this, 0));
        // Posted, so it runs after onCreate returns and the stage view is attached.
        stageView.post(new DetailStageTask(this, stageView, 0));

        stageFader = new ControlsVisibilityManager(playerView);
        infoPanel = new ScrubPreviewInfosDialog(findViewById(R.id.stageInfo));
        EpisodeRailCallback footer = new EpisodeRailCallback(this, 6);
        EpisodeRailCallback info = new EpisodeRailCallback(this, 3);
        // When the controls appear with an episode and a detail present, the info panel shows the
        // title plus the episode label; both rail callbacks then get the new visibility, and the
        // footer callback's result is returned.
        stageFader.onVisibilityChanged = (kotlin.jvm.functions.Function1<Object, Object>) visible -> {
            if ((Boolean) visible && playingEpisode != null && currentDetail != null) {
                infoPanel.show(currentDetail.name + " " + formatEpisodeName(playingEpisode.name, currentEpisodes().size()));
            }
            info.invoke(visible);
            return footer.invoke(visible);
        };
        stageCard = new FloatingTipView(findViewById(R.id.stageCard));
        stageCard.onVisibilityChanged = visible -> new EpisodeRailCallback(this, 4).invoke(visible);
        bufferHint = (HintController) new DetailActionLambda(this, 3).b();
        skipSegments = new SkipSegments(itemId);
        autoRotate = new AutoRotateListener(this);
        // Stage gestures: swipes seek, a long press boosts the speed for VIP users (else lambda 21's
        // toast), a tap shows the controls or starts the stage (22).
        gestureController = new app.cinema.ui.PlayerGestureController(this, playerView, findViewById(R.id.stageHud), new app.cinema.ui.GestureOptions(0),
                new DetailActionLambda(this, 20), () -> AppSettings.isVipActive(), new DetailActionLambda(this, 21), null, null);
        gestureController.onGestureBegin = new DetailActionLambda(this, 22);
        playerView.setOnTouchListener(gestureController);

        findViewById(R.id.btnPlay).setOnClickListener(new DetailClickListener(this, 0));
        findViewById(R.id.detailSourceBtn).setOnClickListener(new DetailClickListener(this, 1));
        findViewById(R.id.detailSourceName).setOnClickListener(new DetailClickListener(this, 2));
        findViewById(R.id.detailEpisodesBtn).setOnClickListener(new DetailClickListener(this, 3));
        findViewById(R.id.btnFav).setOnClickListener(new DetailClickListener(this, 4));
        findViewById(R.id.btnMore).setOnClickListener(new DetailClickListener(this, 5));
        findViewById(R.id.btnMoreStage).setOnClickListener(new DetailClickListener(this, 6));
        findViewById(R.id.btnPip).setOnClickListener(new DetailClickListener(this, 7));
        findViewById(R.id.detailEpisodesAll).setOnClickListener(new DetailClickListener(this, 8));
        findViewById(R.id.detailMore).setOnClickListener(new DetailClickListener(this, 9));
        findViewById(R.id.btnNext).setOnClickListener(new DetailClickListener(this, 10));
        findViewById(R.id.btnSpeed).setOnClickListener(new DetailClickListener(this, 11));
        findViewById(R.id.tabDetail).setOnClickListener(new DetailClickListener(this, 12));
        findViewById(R.id.tabList).setOnClickListener(new DetailClickListener(this, 13));
        findViewById(R.id.btnShare).setOnClickListener(v -> new DetailActionLambda(this, 5).b());
        findViewById(R.id.btnFullscreen).setOnClickListener(v -> startPlayer(true));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // Worked through reloadDetail: mask 4 has bit 1 clear, so retryCount becomes 1, and force
        // is true, so the detail reloads even when one is shown.
        errorText.setOnClickListener(v -> reloadDetail(this, 1, true, 4));
        androidx.recyclerview.widget.RecyclerView list = findViewById(R.id.detailList);
        // Four episode cells per row in the list tab.
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 4));
        listTab = new ListTab(list, new EpisodeListAdapter(episode -> new EpisodeRailCallback(this, 2).invoke(episode)));
        // The detail slot's ad above the comments, as HomeFragment shows the home ad (findAd leaves it out for VIP).
        app.cinema.ui.HomeData home = app.cinema.ui.HomeDataCache.instance.refresh();
        app.cinema.ui.AppAd ad = CinemaUtils.findAd("detail", home != null && home.ads != null ? home.ads.detail : null);
        if (ad != null) {
            ((ViewGroup) bodyView).addView(CinemaUtils.createAdView(this, ad, 88, true));
        }
        // The comment section sits under the details (tab 0); CommentPanel drives it and keeps its
        // state in commentState. Its input names the episode playing, if any.
        ViewGroup detailBody = findViewById(R.id.detailBody);
        View comments = getLayoutInflater().inflate(R.layout.view_detail_comments, detailBody, false);
        detailBody.addView(comments);
        b4.CommentViews commentViews = new b4.CommentViews();
        commentViews.headerView = comments.findViewById(R.id.commentHeader);
        commentViews.inputText = comments.findViewById(R.id.commentInputText);
        commentViews.retryText = comments.findViewById(R.id.commentRetry);
        commentViews.sectionView = comments.findViewById(R.id.commentSection);
        commentViews.countText = comments.findViewById(R.id.commentCount);
        commentViews.tabLayout = comments.findViewById(R.id.commentHotList);
        // The episode key supplier gives null when nothing plays or no source is chosen, so a
        // comment is then tied to no episode; the last supplier keeps the panel active only on tab
        // 0 of a live page.
        commentState = new CommentPanel(this, itemId, comments.findViewById(R.id.commentList), comments.findViewById(R.id.commentInputBar),
                comments.findViewById(R.id.commentAvatar), comments.findViewById(R.id.commentInputHint), commentViews,
                () -> playingEpisode == null || currentSource() == null ? null
                        : new app.cinema.ui.CommentKey(currentSource().sid, playingEpisode.nid, formatEpisodeName(playingEpisode.name, currentEpisodes().size())),
                () -> {
                    resultLauncher.launch(new Intent(this, LoginActivity.class));
                    return kotlin.Unit.INSTANCE;
                },
                () -> new DetailActionLambda(this, 13).b(),
                () -> kotlin.Unit.INSTANCE,
                () -> currentTab == 0 && !isFinishing());
        findViewById(R.id.cmtBtn).setOnClickListener(v -> commentState.postComment(new app.cinema.ui.CommentTarget()));
        // Starts on tab 0 (details and comments).
        selectTab(this, 0, false, 6);
        // speedIndex is still 0 here, so the label shows the plain speed text.
        updateSpeedLabel();
        refreshDetail();
    }

    // ---- loading the detail ----

    /** Shows the cached detail from disk, then loads it from the server. */
    public final void refreshDetail() {
        // The old load is cancelled so that only the newest one keeps running and binding.
        Job old = detailJob;
        if (old != null) {
            old.cancel(null);
        }
        errorText.setVisibility(View.GONE);
        // The spinner appears only when nothing is shown yet; a reload over a bound detail keeps
        // the page as it is.
        if (currentDetail == null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // lifecycleScope cancels this job when the activity is destroyed.
        detailJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> loadDetail(this, itemId, retryCount, 0, cont));
    }

    /**
     * Suspends through the disk refresh (label 1) and the network load (label 2); the ints are only
     * read on the first call and kept in the continuation.
     */
    public static Object loadDetail(DetailActivity activity, int id, int retry, int unused, Continuation cont) {
        DetailLoadContinuation c;
        // The sign bit of label marks a resumed call: the continuation handed back by a task is
        // reused with that bit cleared; any other call wraps the caller's continuation in a new
        // one that stores the arguments.
        if (cont instanceof DetailLoadContinuation && (((DetailLoadContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            c = (DetailLoadContinuation) cont;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DetailLoadContinuation(activity, cont);
            c.firstInt = id;
            c.secondInt = retry;
            c.thirdInt = unused;
        }
        // A task returning this sentinel will resume c later, so the sentinel is passed up and the
        // method returns at once.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object r;
        switch (c.label) {
            case 0:
                // A task that finishes without suspending falls through into case 1 with label
                // already 1.
                ResultKt.throwOnFailure(c.result);
                c.label = 1;
                r = new DetailRefreshTask(c.firstInt, c.activity, c.activity.loadingView).run(c);
                if (r == suspended) {
                    return suspended;
                }
            case 1:
                if (c.label == 1) {
                    ResultKt.throwOnFailure(c.result);
                }
                c.label = 2;
                // The network step gets errorText and loadingView, the same views refreshDetail
                // reset.
                r = new DetailLoadTask(c.firstInt, c.activity, c.activity.errorText, c.activity.loadingView).run(c);
                if (r == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            // Resumed after the network step: only a failure in the result is left to raise.
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Bit 1 of mask puts 0 in retryCount instead of retry (mask 5 gives 0, mask 4 keeps retry);
     * without force, the reload only happens while nothing is shown.
     */
    public static void reloadDetail(DetailActivity activity, int retry, boolean force, int mask) {
        activity.retryCount = (mask & 1) != 0 ? 0 : retry;
        if (force || activity.currentDetail == null) {
            activity.refreshDetail();
        }
    }

    /** Binds a detail to the page; forcePlay lets an autoplay request start the stage. */
    public final void bindVideo(VodDetail vod, boolean forcePlay) {
        loadedVideo = vod;
        currentDetail = vod;
        detail = vod;
        video = vod;
        playSources = vod.sources;
        // A detail without sources is treated as an empty list, so the loop and the range check
        // below still work.
        List sources = vod.sources != null ? vod.sources : new ArrayList();
        int index = -1;
        for (int i = 0; i < sources.size(); i++) {
            if (((PlaySource) sources.get(i)).sid == historySourceId) {
                index = i;
                break;
            }
        }
        // Example: history sid 7 at index 2 gives sourceIndex 2. With no match, the old index
        // stays if still in range; an old 3 over a new two-source list resets to 0. An empty list
        // also sets 0, and currentSource then returns null.
        if (index >= 0 || sourceIndex >= sources.size()) {
            sourceIndex = Math.max(index, 0);
        }
        episodeIndex = sourceIndex;
        errorText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.detailTitle)).setText(vod.name);
        ((TextView) bodyView.findViewById(R.id.detailInfo)).setText(buildInfoText(vod));
        TextView blurb = findViewById(R.id.detailBlurb);
        // Shows vod.blurb when R3.s_2.P accepts vod.content, else vod.content; showMore picks the
        // text the same way.
        blurb.setText(R3.s_2.P(vod.content) ? vod.blurb : vod.content);
        bindPeople(findViewById(R.id.detailActors), vod.actor);
        bindPeople(findViewById(R.id.detailDirectors), vod.director);
        // bindSources also binds the episodes; bindActionButtons and bindResume come after it, as
        // both read currentSource and so need sourceIndex set.
        bindSources();
        bindActionButtons();
        bindResume();
        updateFooterVisibility();
        if (forcePlay) {
            maybeAutoPlay(vod);
        }
    }

    /** Names split by commas; each opens the actor page through LinkSpan kind 0. */
    private void bindPeople(LinearLayout row, String names) {
        // Cleared first, so a second bind does not add the names twice.
        row.removeAllViews();
        if (R3.s_2.P(names)) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        // Splits on ASCII comma, full-width comma, slash and the ideographic enumeration comma.
        // Example: "A,B/C" gives three chips; "A,,B" gives an empty piece that is skipped.
        for (String name : names.split("[,，/、]")) {
            String trimmed = name.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_or_tag, row, false);
            tv.setText(trimmed);
            LinkSpan span = new LinkSpan(this, trimmed, 0);
            tv.setOnClickListener(span::onClick);
            row.addView(tv);
        }
    }

    /**
     * Joins year, area, type, language and remarks with " · ", leaving out each one R3.s_2.P
     * accepts; score and play count follow, each after two spaces. Example: only "2020" and
     * "Drama" kept, no score, hits 0 gives "2020 · Drama".
     */
    public final String buildInfoText(VodDetail vod) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{vod.year, vod.area, vod.typeName, vod.lang, vod.remarks}) {
            if (!R3.s_2.P(part)) {
                if (sb.length() > 0) {
                    sb.append(" · ");
                }
                sb.append(part);
            }
        }
        if (!R3.s_2.P(vod.score)) {
            sb.append("  ").append(vod.score).append(" 分");
        }
        // The play count appears only when positive, formatted by CinemaUtils.formatCount.
        if (vod.hits > 0) {
            sb.append("  ").append(CinemaUtils.formatCount(vod.hits)).append(" 次播放");
        }
        return sb.toString();
    }

    /** Starts the stage once when the page was opened with autoplay (or pref auto_play_detail). */
    public final void maybeAutoPlay(VodDetail vod) {
        // Does nothing once the stage has a player or the page is closing, so a repeated bind
        // never restarts playback.
        if (player != null || isFinishing()) {
            return;
        }
        boolean auto = autoplay || AppSettings.getPrefs().getBoolean("auto_play_detail", false);
        if (auto && vod.sources != null && !vod.sources.isEmpty()) {
            // The flag is cleared before the start, so only the first eligible bind uses it.
            autoplay = false;
            new DetailPlaybackTask(this, 1).b();
        }
    }

    /** Shown after each load: the comment count and the buttons. */
    public final void renderDetail(VodDetail vod) {
        new DetailActionLambda(this, 13).b();
        updateFooterVisibility();
    }

    /**
     * Does nothing until a detail is bound.
     */
    public final void bindActionButtons() {
        VodDetail vod = currentDetail;
        if (vod == null) {
            return;
        }
        TextView fav = findViewById(R.id.btnFavText);
        boolean isFav = app.cinema.ui.FavoritesRepository.INSTANCE.isFavorite(vod.id);
        fav.setText(isFav ? "已追剧" : "追剧");
        fav.setSelected(isFav);
        TextView play = findViewById(R.id.btnPlay);
        PlaySource source = currentSource();
        // Checked in order: a stage player shows the full-screen text, no source the no-source
        // text, a positive resumeIndex the continue text, otherwise the play-now text.
        play.setText(player != null ? "全屏播放" : source == null ? "暂无片源" : resumeIndex > 0 ? "继续播放" : "立即播放");
        play.setEnabled(source != null);
        TextView lock = findViewById(R.id.detailLock);
        // The lock notice appears for a locked title that is not unlocked while no VIP membership
        // is active; a lockMsg that R3.s_2.P accepts falls back to the default text.
        if (vod.locked && !vod.unlocked && !AppSettings.isVipActive()) {
            lock.setVisibility(View.VISIBLE);
            lock.setText(R3.s_2.P(vod.lockMsg) ? "会员影片，开通会员或用积分解锁后观看" : vod.lockMsg);
        } else {
            lock.setVisibility(View.GONE);
        }
    }

    /** The source chips; the chosen one is marked. */
    private void bindSources() {
        LinearLayout row = findViewById(R.id.detailSources);
        row.removeAllViews();
        List sources = currentDetail != null && currentDetail.sources != null ? currentDetail.sources : new ArrayList();
        for (int i = 0; i < sources.size(); i++) {
            PlaySource source = (PlaySource) sources.get(i);
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.item_or_tag, row, false);
            chip.setText(source.name);
            chip.setSelected(i == sourceIndex);
            // The listener gets whether this chip is already the chosen one, along with its index
            // and source.
            chip.setOnClickListener(new SourceClickListener(i == sourceIndex, this, i, source));
            row.addView(chip);
        }
        PlaySource current = currentSource();
        ((TextView) findViewById(R.id.detailSourceName)).setText(current != null ? current.name : "");
        bindEpisodes();
    }

    private void bindEpisodes() {
        LinearLayout row = findViewById(R.id.detailEpisodes);
        row.removeAllViews();
        List episodes = currentEpisodes();
        // At most 12 chips on the page; the list tab's adapter always gets the full list.
        int shown = Math.min(episodes.size(), 12);
        for (int i = 0; i < shown; i++) {
            Episode ep = (Episode) episodes.get(i);
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_or_tag, row, false);
            // A chip keeps even a lone episode's bare name (正片): a count above one strips nothing.
            CinemaUtils.bindTag(tv, CinemaUtils.episodeLabel(ep.name, Integer.MAX_VALUE), ep.nid == episodeId, 0, ep.nid == historyEpisodeId);
            tv.setOnClickListener(v -> new EpisodeRailCallback(this, 2).invoke(ep));
            row.addView(tv);
        }
        // The loading episode is passed only while loadJob is active; otherwise 0 goes in.
        listTab.adapter.submit(episodes, episodeId, loadJob != null && loadJob.isActive() ? loadingEpisodeId : 0);
        ((TextView) findViewById(R.id.detailEpisodesBtn)).setText(currentDetail != null ? episodeCountText(currentDetail, episodes.size()) : "");
    }

    /** "Last watched" line; a tap goes on with that episode (ActionClickListener3 kind 5). */
    private void bindResume() {
        TextView resume = findViewById(R.id.detailResume);
        // Example: historyEpisodeId 0, or an id missing from the current source
        // (resolveEpisodeTitle gives ""), leaves the name empty and the line hidden; a live stage
        // also hides it.
        String name = historyEpisodeId > 0 ? formatEpisodeName(resolveEpisodeTitle(historyEpisodeId), currentEpisodes().size()) : "";
        if (R3.s_2.P(name) || player != null) {
            resume.setVisibility(View.GONE);
            return;
        }
        resume.setText("上次看到 " + name + "，点击继续");
        resume.setVisibility(View.VISIBLE);
        resume.setOnClickListener(new app.cinema.ui.ActionClickListener3(resume, 5, this));
    }

    /**
     * Example: 24 episodes gives "全 24 集" when the title is finished and "更新至 24 集" when not; 0 or
     * 1 episode gives "".
     */
    public static String episodeCountText(VodDetail vod, int count) {
        if (count <= 1) {
            return "";
        }
        return vod.isEnd ? "全 " + count + " 集" : "更新至 " + count + " 集";
    }

    /**
     * formatEpisodeName and getEpLabel both pass straight to CinemaUtils.episodeLabel.
     */
    public static String formatEpisodeName(String name, int total) {
        return CinemaUtils.episodeLabel(name, total);
    }

    public static String getEpLabel(String name, int total) {
        return formatEpisodeName(name, total);
    }

    // ---- sources and episodes ----

    private PlaySource currentSource() {
        // Returns null for a missing detail, no sources or an out-of-range index, so every caller
        // checks for null.
        VodDetail vod = currentDetail;
        if (vod == null || vod.sources == null || sourceIndex < 0 || sourceIndex >= vod.sources.size()) {
            return null;
        }
        return (PlaySource) vod.sources.get(sourceIndex);
    }

    private List currentEpisodes() {
        PlaySource source = currentSource();
        // Never null: without a source, or without episodes, an empty list comes back.
        return source != null && source.episodes != null ? source.episodes : new ArrayList();
    }

    /**
     * Rebinds the source chips and, through them, the episodes.
     */
    public final void selectSource(int index) {
        sourceIndex = index;
        episodeIndex = index;
        bindSources();
    }

    /** Switches the source; a playing stage goes on with the same episode (matched by name). */
    public final void switchRoute(int index, int mask) {
        VodDetail vod = currentDetail;
        if (vod == null || vod.sources == null || index < 0 || index >= vod.sources.size()) {
            return;
        }
        // The old source is read before selectSource changes sourceIndex; the episode match needs
        // both lists.
        PlaySource from = currentSource();
        selectSource(index);
        PlaySource to = currentSource();
        if (player != null && from != null && to != null && playingEpisode != null) {
            // On a playing stage, the match found by CinemaUtils.matchEpisode plays next; without
            // one the default episode plays. Silent stays true, so no toast appears.
            Episode match = CinemaUtils.matchEpisode(from.episodes, playingEpisode.nid, to.episodes);
            playEpisodeImpl(match != null ? match : findDefaultEpisode(), false, true);
        }
    }

    public final boolean hasAlternativeRoute() {
        VodDetail vod = currentDetail;
        return vod != null && vod.sources != null && vod.sources.size() > 1;
    }

    /** After a failed start, tries the next source once per source. */
    public final boolean switchToFallbackRoute() {
        VodDetail vod = currentDetail;
        // Example with 3 sources: routeFallbacks 0 and 1 allow a switch, 2 reaches 3 - 1 and
        // stops, so each other source is tried once per episode.
        if (vod == null || vod.sources == null || !hasAlternativeRoute() || routeFallbacks >= vod.sources.size() - 1) {
            return false;
        }
        routeFallbacks++;
        // Wraps around: from index 2 of 3 it goes to 0.
        int next = (sourceIndex + 1) % vod.sources.size();
        showToast("当前线路播放失败，已切换到" + ((PlaySource) vod.sources.get(next)).name);
        switchRoute(next, 0);
        return true;
    }

    /**
     * The history episode wins only when resumeEpisodeId is positive; otherwise the first episode,
     * or null for an empty list.
     */
    public final Episode findDefaultEpisode() {
        List episodes = currentEpisodes();
        if (episodes.isEmpty()) {
            return null;
        }
        for (Object o : episodes) {
            if (((Episode) o).nid == resumeEpisodeId && resumeEpisodeId > 0) {
                return (Episode) o;
            }
        }
        return (Episode) episodes.get(0);
    }

    public final Episode currentPlayTarget() {
        return playingEpisode != null ? playingEpisode : findDefaultEpisode();
    }

    public final Episode getCurrentEpisode() {
        return playingEpisode;
    }

    public final int getPlayPosition() {
        return playingEpisode != null ? playingEpisode.nid : 0;
    }

    /**
     * The nid in WatchHistory for this title, or the field when the title has no history.
     */
    public final int resumeEpisodeId(VodDetail vod) {
        HistoryItem item = WatchHistory.instance.findById(vod.id);
        return item != null ? item.nid : resumeEpisodeId;
    }

    public final String resolveEpisodeTitle(int nid) {
        for (Object o : currentEpisodes()) {
            if (((Episode) o).nid == nid) {
                return ((Episode) o).name;
            }
        }
        return "";
    }

    /**
     * Blocked while the page closes, or while loadJob is still loading this very episode.
     */
    public static boolean isEpisodeBlocked(DetailActivity activity, Episode episode) {
        // The episode being loaded right now is not asked for twice.
        Job job = activity.loadJob;
        return activity.isFinishing() || (job != null && job.isActive() && activity.loadingEpisodeId == episode.nid);
    }

    // ---- playback ----

    /** The next episode after the one playing, or null. */
    private Episode nextEpisode() {
        // Found by position of episodeId; null when that episode is last or not in the current
        // source.
        List episodes = currentEpisodes();
        for (int i = 0; i < episodes.size(); i++) {
            if (((Episode) episodes.get(i)).nid == episodeId) {
                return i + 1 < episodes.size() ? (Episode) episodes.get(i + 1) : null;
            }
        }
        return null;
    }

    /**
     * Plays an episode on the stage: null plays the next one when {@code next}, otherwise the
     * current target. The play address comes from ApiClient.getPlayInfo (showResult).
     */
    private void playEpisodeImpl(Episode episode, boolean next, boolean silent) {
        if (isFinishing() || currentDetail == null) {
            return;
        }
        // Null picks the next episode when next is true, else the playing episode or the default
        // one.
        Episode target = episode;
        if (target == null) {
            target = next ? nextEpisode() : currentPlayTarget();
        }
        if (target == null) {
            if (!silent) {
                showToast(next ? "已经是最后一集了" : "暂无可播放的剧集");
            }
            return;
        }
        PlaySource source = currentSource();
        if (source == null) {
            return;
        }
        // The previous play's stats end and its load is cancelled first, so an earlier, slower
        // address cannot start after this one.
        cancelPendingTask(false);
        Job old = loadJob;
        if (old != null) {
            old.cancel(null);
        }
        if (playingEpisode == null || playingEpisode.nid != target.nid) {
            // A new episode starts its own round of source fallbacks.
            routeFallbacks = 0;
        }
        playingEpisode = target;
        episodeId = target.nid;
        currentEpisode = target.nid;
        // Both loading ids are set before the launch, as showResult reads them once it runs.
        loadingSourceId = source.sid;
        loadingEpisodeId = target.nid;
        lastRouteId = source.sid;
        stageCard.hide();
        bindEpisodes();
        // The detail is captured now, so the load works with the detail bound at launch time.
        VodDetail vod = currentDetail;
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> showResult(this, vod, cont));
    }

    /** Loads the play address of the chosen episode (label 1) and starts the stage with it. */
    public static Object showResult(DetailActivity activity, VodDetail vod, Continuation cont) {
        DetailActivityContinuation c;
        // The same resume marker as loadDetail: the sign bit of state tells a resumed continuation
        // from a first call.
        if (cont instanceof DetailActivityContinuation && (((DetailActivityContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            c = (DetailActivityContinuation) cont;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new DetailActivityContinuation(activity, cont);
            c.pendingDetail = vod;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = c.result;
        DetailActivity a = c.activity;
        switch (c.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                c.detailActivity = a;
                c.state = 1;
                try {
                    // A CancellationException is thrown on so cancelling loadJob still ends the
                    // coroutine; any other error goes to onPlayInfoFailed and ends the load.
                    result = ApiClient.INSTANCE.getPlayInfo(c.pendingDetail.id, a.loadingSourceId, a.loadingEpisodeId, c);
                } catch (Exception e) {
                    if (e instanceof java.util.concurrent.CancellationException) {
                        throw e;
                    }
                    a.onPlayInfoFailed(e);
                    return Unit.INSTANCE;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // Resumed with a failed result: cancellation again goes on, other errors are
                // reported.
                if (result instanceof kotlin.Result.Failure) {
                    Throwable t = ((kotlin.Result.Failure) result).exception;
                    if (t instanceof java.util.concurrent.CancellationException) {
                        throw (java.util.concurrent.CancellationException) t;
                    }
                    a.onPlayInfoFailed(t);
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PlayInfo info = (PlayInfo) result;
        a.playInfo = info;
        a.currentStream = info;
        PlaySource source = a.currentSource();
        ArrayList episodes = new ArrayList(a.currentEpisodes());
        HistoryItem item = WatchHistory.instance.findById(c.pendingDetail.id);
        // Resumes only when history holds this same episode. Example: history nid 5 at 120000 ms
        // and the address is for nid 5 starts at 120000 ms; any other episode starts at 0.
        long position = item != null && item.nid == info.episodeId ? item.pos : 0L;
        startPlayback(a, c.pendingDetail, source, episodes, info, true, position);
        return Unit.INSTANCE;
    }

    private void onPlayInfoFailed(Throwable e) {
        if (isFinishing()) {
            return;
        }
        // A Throwable that is not an Exception is wrapped, because networkErrorMessage takes an
        // Exception.
        showToast(CinemaUtils.networkErrorMessage(e instanceof Exception ? (Exception) e : new Exception(e)));
        setBuffering(this, false);
    }

    /**
     * Starts the stage with a resolved address. A web source opens WebPlayerActivity; a paid
     * episode not unlocked plays only its trial, or shows the unlock offer when it has none.
     */
    public static void startPlayback(DetailActivity a, VodDetail vod, PlaySource source, ArrayList episodes, PlayInfo info, boolean resume, long positionMs) {
        // The load may finish after the page closed; nothing is started then.
        if (a.isFinishing() || a.isDestroyed()) {
            return;
        }
        // When R3.s_2.P accepts the url, or the type is "web", the stage is not used: a web url
        // opens WebPlayerActivity, and without one a toast appears.
        if (R3.s_2.P(info.url) || "web".equals(info.type)) {
            if (!R3.s_2.P(info.webUrl)) {
                a.startActivity(new Intent(a, WebPlayerActivity.class).putExtra("url", info.webUrl)
                        .putExtra("referer", info.referer).putExtra("title", vod.name));
            } else {
                a.showToast("暂无播放地址");
            }
            return;
        }
        a.locked = a.isVipLocked(info);
        // A locked episode with no trial stops here with the paywall, and the stage player is left
        // as it was; with a trial it plays on, locked.
        if (a.locked && info.trySeeSeconds <= 0) {
            a.showPaywall("会员影片，开通会员或用积分解锁后观看");
            a.updateLockUi();
            return;
        }
        ExoPlayer p = a.player;
        // The referer is fixed when a player is created, so a different referer releases the
        // player and builds a new one; Objects.equals makes two nulls count as equal.
        if (p != null && !java.util.Objects.equals(a.stageReferer, info.referer)) {
            p.removeListener(a.stageListener);
            p.release();
            p = null;
        }
        if (p == null) {
            p = app.cinema.ui.PlaybackUtils.createPlayer(a, info.referer);
            a.stageReferer = info.referer;
            a.attachStage(p);
        }
        p.setPlaybackSpeed(a.playbackSpeeds[a.speedIndex]);
        // The start position is clamped to 0 or more; the speed above is set on every start from
        // speedIndex.
        p.setMediaItem(MediaItem.fromUri(a.rewrite(info.url)), Math.max(positionMs, 0L));
        p.prepare();
        p.setPlayWhenReady(resume);
        a.pendingTask = new PlaybackStats(vod.id, info.episodeId, positionMs, source != null ? source.name : "");
        // Removed before it is posted, so at most one delayed playerListener is pending.
        a.mainHandler.removeCallbacks(a.playerListener);
        a.mainHandler.postDelayed(a.playerListener, 15000L);
        a.resumeIndex = 0;
        a.stageView.setVisibility(View.VISIBLE);
        a.stageFader.onUserInteraction();
        a.bindActionButtons();
        a.bindResume();
        a.updateLockUi();
    }

    /** Puts a player on the stage, with the stage's listener and auto-rotation. */
    private void attachStage(ExoPlayer p) {
        // The listener is kept in stageListener so startPlayer and onResume can remove it again.
        player = p;
        playerView.setPlayer(p);
        p.addListener(stageListener = new PlaybackListener(this, p, playerView));
        autoRotate.enable();
    }

    private String rewrite(String url) {
        return app.cinema.ui.LineManager.INSTANCE.rewriteUrl(url);
    }

    private boolean isVipLocked(PlayInfo info) {
        // Example: points 0 never locks; points 10 locks unless the address is unlocked or VIP is
        // active.
        return !info.unlocked && info.points > 0 && !AppSettings.isVipActive();
    }

    public static void startPlayback(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        // Bit 1 drops the episode (null), bit 2 forces next false, bit 4 forces silent false.
        // Example: showPaywall's mask 7 replays the current target and lets the no-episode toast
        // show, even though it passed silent true.
        a.playEpisodeImpl((mask & 1) != 0 ? null : episode, (mask & 2) == 0 && next, (mask & 4) == 0 && silent);
    }

    /**
     * This and the static forms below forward unchanged to the mask form above.
     */
    public static void playEpisode(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    public static void playEpisode$default(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    public static void playNext(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    public static void preparePlayback(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    public static void updateStage(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    public static void selectEpisode$default(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    /** An episode picked in the sheet: true when it needs no loading (it is already on the stage). */
    public static boolean trySelectSource(DetailActivity a, Episode episode) {
        // Also true when isEpisodeBlocked holds, so a closing page or an episode still loading is
        // not requested again.
        return (a.player != null && a.episodeId == episode.nid) || isEpisodeBlocked(a, episode);
    }

    public static void loadSource(DetailActivity a, Episode episode, boolean next, boolean silent, int mask) {
        startPlayback(a, episode, next, silent, mask);
    }

    /** The stage's play button: restarts the current episode, or starts the first one. */
    public final void startPlayback(boolean next) {
        // A null episode lets playEpisodeImpl pick the next or the current target.
        playEpisodeImpl(null, next, false);
    }

    /** The page's play button: full screen when the stage plays, otherwise start the stage. */
    public final void playCurrent(boolean next) {
        // With a stage player the button goes full screen; without one it starts the stage, if a
        // detail is bound.
        if (player != null) {
            startPlayer(true);
        } else if (currentDetail != null) {
            pendingActions.clear();
            new DetailPlaybackTask(this, 1).b();
        }
    }

    /**
     * A tap on a stage without a player starts playback; with one it only shows or hides the
     * controls.
     */
    public static void onStageAction(DetailActivity a) {
        if (a.player == null) {
            a.playCurrent(false);
        } else {
            a.stageFader.toggleControls();
        }
    }

    /**
     * Hands the episode to PlayerActivity (full screen) with the stage's running player
     * (PlayerHandoff), which it takes for the same line and episode; the position is saved too.
     */
    public final void startPlayer(boolean userAction) {
        VodDetail vod = currentDetail;
        PlaySource source = currentSource();
        // Without a detail, source or playing episode nothing is handed over; a user tap then
        // starts the stage instead.
        if (vod == null || source == null || playingEpisode == null) {
            if (userAction) {
                playCurrent(false);
            }
            return;
        }
        // Saved first, as saveProgress needs the player, which is cleared below.
        saveWatchProgress();
        ExoPlayer p = player;
        if (p != null && playInfo != null) {
            // The stage stops listening and the view lets go of the player; clearing player and
            // pendingTask keeps onPause and onDestroy from pausing or releasing the player that
            // was handed over.
            p.removeListener(stageListener);
            playerView.setPlayer(null);
            PlayerHandoff.store(p, null, playInfo, vod, speedIndex, pendingTask);
            player = null;
            pendingTask = null;
        }
        startActivity(new Intent(this, PlayerActivity.class).putExtra("id", vod.id).putExtra("sid", source.sid)
                .putExtra("nid", playingEpisode.nid).putExtra("sname", source.name).putExtra("handoff", true));
    }

    public final boolean canResumePlayback() {
        return !isFinishing() && hasAlternativeRoute();
    }

    /**
     * Example: a locked address with value 5 gives 5 × 60000 = 300000 ms; an unlocked page or no
     * address gives 0.
     */
    public final long getStartOffsetMs() {
        PlayInfo info = playInfo;
        // trySeeSeconds holds the trial minutes (trysee), as in PlayerActivity.trialLimitMs.
        return locked && info != null ? info.trySeeSeconds * 60000L : 0L;
    }

    public final SkipSegments getSkipSegments() {
        return skipSegments;
    }

    /**
     * Needs a player, detail, source and playing episode. ExoPlayer reports an unknown duration as
     * a negative value, hence the clamp to 0. The history ids follow the save, so bindResume names
     * this episode.
     */
    public final void saveProgress() {
        ExoPlayer p = player;
        VodDetail vod = currentDetail;
        PlaySource source = currentSource();
        if (p == null || vod == null || source == null || playingEpisode == null) {
            return;
        }
        long position = p.getCurrentPosition();
        long duration = Math.max(p.getDuration(), 0L);
        WatchHistory.instance.add(new HistoryItem(vod.id, vod.name, vod.pic, source.sid, playingEpisode.nid,
                playingEpisode.name, position, duration, System.currentTimeMillis()));
        historySourceId = source.sid;
        historyEpisodeId = playingEpisode.nid;
    }

    public final void saveWatchProgress() {
        saveProgress();
    }

    /**
     * Writes the duration as both position and duration for the playing episode.
     */
    public final void markWatched() {
        ExoPlayer p = player;
        if (p != null && currentDetail != null) {
            WatchHistory.instance.updateProgress(currentDetail.id, episodeId, p.getDuration(), p.getDuration());
        }
    }

    public final void setAutoSwitching(boolean autoSwitching) {
        this.autoSwitching = autoSwitching;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Only ever shows the trial-ended notice; bindActionButtons then runs and sets the lock view
     * again by the detail's own lock.
     */
    public final void updateLockUi() {
        TextView lock = findViewById(R.id.detailLock);
        if (locked) {
            lock.setVisibility(View.VISIBLE);
            lock.setText("试看结束，开通会员或用积分解锁后继续观看");
        }
        bindActionButtons();
    }

    /** Offers to unlock the episode with points (CinemaUtils.showVipDialog); unlocking replays it. */
    public final void showPaywall(String message) {
        PlayInfo info = playInfo;
        showTip(message);
        if (info == null || isFinishing()) {
            return;
        }
        CinemaUtils.showVipDialog(this, info.playId, info.points, 0, false, AppSettings.isVipActive(),
                dialog -> Unit.INSTANCE, () -> {
                    locked = false;
                    playInfo = PlayInfo.withUnlocked(info);
                    startPlayback(this, null, false, true, 7);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Finishes the stats at most once, as the field is cleared right after.
     */
    public final void cancelPendingTask(boolean completed) {
        PlaybackStats task = pendingTask;
        if (task != null) {
            task.finish(completed);
            pendingTask = null;
        }
    }

    public final void onPlaybackPaused() {
        saveProgress();
    }

    /**
     * Does nothing before bufferHint exists.
     */
    public static void setBuffering(DetailActivity a, boolean buffering) {
        HintController hint = a.bufferHint;
        if (hint == null) {
            return;
        }
        if (buffering) {
            HintController.showDefault(hint, null, false, 2);
        } else {
            hint.hide();
        }
    }

    public final void refreshPlayerControls() {
        updateSpeedLabel();
        updateStageCardVisibility();
    }

    public final void showPlaybackError() {
        PlaybackStats task = pendingTask;
        List actions = new ArrayList();
        showStageCard$default(this, "播放出错了，可以换条线路再试", actions, 0, null, 8);
    }

    /**
     * Bit 8 of mask drops onClick; the card view is then shown or hidden to match
     * stageCard.visible.
     */
    public static void showStageCard$default(DetailActivity a, String message, List actions, int iconRes, I3.a_2 onClick, int mask) {
        a.stageCard.show(message, actions, iconRes, (mask & 8) != 0 ? null : onClick);
        a.updateStageCardVisibility();
    }

    public final void refreshStageCard() {
        stageCard.hide();
        // The stage plays again (e.g. after a replay, which turned the gestures off).
        gestureController.enabled = true;
    }

    public final void updateStageCardVisibility() {
        View card = findViewById(R.id.stageCard);
        card.setVisibility(stageCard != null && stageCard.visible ? View.VISIBLE : View.GONE);
    }

    public final void updateFooterVisibility() {
        View footer = findViewById(R.id.detailFooter);
        // The footer shows only with a bound detail and outside picture-in-picture.
        footer.setVisibility(currentDetail != null && !isInPictureInPictureMode() ? View.VISIBLE : View.GONE);
    }

    public final void updateSpeedLabel() {
        TextView label = findViewById(R.id.btnSpeed);
        float speed = playbackSpeeds[speedIndex];
        // Example: 1.0 shows the plain text; 1.25 shows "1.25x" and 2.0 shows "2.0x", from Java's
        // float-to-string.
        label.setText(speed == 1.0f ? "倍速" : speed + "x");
    }

    public final void showTip(String message) {
        CinemaUtils.showToast(this, message);
    }

    public final void showToast(String message) {
        CinemaUtils.showToast(this, message);
    }

    public final void toggleFavorite() {
        // DispatchLambda kind 1 gets the favorite button as well as the page.
        new DispatchLambda(this, 1, findViewById(R.id.btnFav)).b();
    }

    public final void shareMovie(String extra) {
        new DetailActionLambda(this, 5).b();
    }


    // ---- sheets ----

    /** Lists the sources; picking one switches to it. */
    public final void showSourcePicker() {
        VodDetail vod = currentDetail;
        if (vod == null || vod.sources == null || vod.sources.isEmpty()) {
            return;
        }
        String[] names = new String[vod.sources.size()];
        for (int i = 0; i < names.length; i++) {
            PlaySource source = (PlaySource) vod.sources.get(i);
            // Each name carries its episode count, 0 for a source without episodes.
            names[i] = source.name + "（" + (source.episodes != null ? source.episodes.size() : 0) + "）";
        }
        new android.app.AlertDialog.Builder(this).setTitle("切换线路")
                .setSingleChoiceItems(names, sourceIndex, (dialog, which) -> {
                    dialog.dismiss();
                    // The listener is told whether the picked source is the chosen one already.
                    new PositionClickListener(which == sourceIndex, this, which).onClick(null);
                }).show();
    }

    /** More actions: share, full screen, picture in picture (stage == opened from the stage). */
    public final void showOptions(boolean stage) {
        // The stage menu offers full screen, small window and share; the page menu share and
        // switch source. Any entry not matched below (the switch entry) opens the source picker.
        String[] items = stage ? new String[]{"全屏播放", "小窗播放", "分享"} : new String[]{"分享", "切换线路"};
        new android.app.AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            String item = items[which];
            if ("全屏播放".equals(item)) {
                startPlayer(true);
            } else if ("小窗播放".equals(item)) {
                new DetailClickListener(this, 7).onClick(null);
            } else if ("分享".equals(item)) {
                new DetailActionLambda(this, 5).b();
            } else {
                showSourcePicker();
            }
        }).show();
    }

    /** Playback settings: the given actions, each run when picked. */
    public final void showPlaybackSettings(List actions) {
        String[] items = new String[actions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = "分享";
        }
        // The picked index runs the action at that same index.
        new android.app.AlertDialog.Builder(this).setItems(items, (dialog, which) ->
                ((app.cinema.ui.ActionHolder) actions.get(which)).action.b()).show();
    }

    /** The full episode list opens the episode sheet. */
    public final void openEpisodeList(List episodes) {
        // Does the same as the episodes button (DetailClickListener kind 3).
        new DetailClickListener(this, 3).onClick(null);
    }

    /** The full synopsis in a sheet, with the tags; a tag opens the search (ActionClickListener5 kind 0). */
    public final void showMore() {
        VodDetail vod = currentDetail;
        if (vod == null) {
            return;
        }
        android.app.Dialog dialog = app.cinema.ui.DetailSheet.create(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = app.cinema.ui.CinemaUtils2.dpToPx(this, 16);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(vod.name);
        title.setTextSize(18f);
        content.addView(title);
        TextView info = new TextView(this);
        info.setText(buildInfoText(vod));
        content.addView(info);
        LinearLayout tags = new LinearLayout(this);
        tags.setOrientation(LinearLayout.HORIZONTAL);
        // Class and tag are joined into one list, and the set keeps the first of any repeated tag
        // in order. Example: "Drama,Crime" plus "Crime" gives the chips Drama and Crime; the space
        // is also a separator.
        String all = (R3.s_2.P(vod.clazz) ? "" : vod.clazz) + "," + (R3.s_2.P(vod.tag) ? "" : vod.tag);
        for (String tag : new java.util.LinkedHashSet<>(java.util.Arrays.asList(all.split("[,，/、 ]")))) {
            String t = tag.trim();
            if (t.isEmpty()) {
                continue;
            }
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.item_or_tag, tags, false);
            chip.setText(t);
            chip.setOnClickListener(new app.cinema.ui.ActionClickListener5(dialog, this, t, 0));
            tags.addView(chip);
        }
        // The tag row is added only when it holds at least one chip.
        if (tags.getChildCount() > 0) {
            android.widget.HorizontalScrollView scroll = new android.widget.HorizontalScrollView(this);
            scroll.addView(tags);
            content.addView(scroll);
        }
        TextView text = new TextView(this);
        text.setText(R3.s_2.P(vod.content) ? vod.blurb : vod.content);
        content.addView(text);
        androidx.core.widget.NestedScrollView sv = new androidx.core.widget.NestedScrollView(this);
        sv.addView(content);
        dialog.setContentView(sv);
        dialog.show();
    }

    // ---- page layout ----

    /** The stage keeps 16:9 of its width. */
    public final void adjustVideoHeight(View stage, int width) {
        // Example: width 1080 gives 1080 × 9 / 16 = 607 by integer division; the params are only
        // reset when the height differs, so an unchanged stage asks for no further layout.
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = stage.getLayoutParams();
        int height = width * 9 / 16;
        if (lp.height != height) {
            lp.height = height;
            stage.setLayoutParams(lp);
        }
    }

    public final void relayout(View root) {
        if (root != null) {
            root.requestLayout();
        }
    }

    /**
     * Tab 0 shows the details, tab 1 the episode grid, whose adapter is marked focused only while
     * it is visible.
     */
    public static void selectTab(DetailActivity a, int tab, boolean smooth, int mask) {
        a.currentTab = tab;
        a.findViewById(R.id.tabDetail).setSelected(tab == 0);
        a.findViewById(R.id.tabList).setSelected(tab == 1);
        a.findViewById(R.id.content_2).setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        a.listTab.recyclerView.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        a.listTab.adapter.focused = tab == 1;
        a.listTab.adapter.d();
    }

    // ---- picture in picture ----

    public final PictureInPictureParams buildPipParams() {
        // The picture-in-picture API needs Android 8 (API 26); below that nothing is built. The
        // 16:9 ratio matches the stage.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9));
        return builder.build();
    }

    public final void updatePictureInPictureParams() {
        PictureInPictureParams params = buildPipParams();
        // Set only while the stage has a player.
        if (params != null && player != null) {
            try {
                setPictureInPictureParams(params);
            } catch (RuntimeException ignored) {
                // Not supported on this device.
            }
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPip, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPip, newConfig);
        // The rail callback gets true only when leaving picture-in-picture with a player on the
        // stage.
        new EpisodeRailCallback(this, 5).invoke(!inPip && player != null);
        updateFooterVisibility();
    }

    // ---- lifecycle ----

    /** Goes on with the player that the full-screen player handed back (its line, episode and position). */
    @Override
    public final void onResume() {
        super.onResume();
        // Takes back the player that the full-screen screen stored for this title; with no entry
        // the page resumes unchanged.
        HandoffEntry entry = PlayerHandoff.take(itemId);
        if (entry == null) {
            return;
        }
        ExoPlayer handed = (ExoPlayer) entry.player;
        PlayInfo info = (PlayInfo) entry.source;
        ExoPlayer old = player;
        // Any other stage player is released, so only the handed one stays.
        if (old != null && old != handed) {
            old.removeListener(stageListener);
            old.release();
        }
        cancelPendingTask(false);
        // episodeId is set before selectSource, so the rebound episode chips mark the handed
        // episode.
        episodeId = currentEpisode = info.episodeId;
        lastRouteId = info.seriesId;
        List sources = currentDetail != null && currentDetail.sources != null ? currentDetail.sources : new ArrayList();
        // Every source is checked and each match is selected, so the last match wins.
        for (int i = 0; i < sources.size(); i++) {
            if (((PlaySource) sources.get(i)).sid == info.seriesId) {
                selectSource(i);
            }
        }
        for (Object o : currentEpisodes()) {
            if (((Episode) o).nid == info.episodeId) {
                playingEpisode = (Episode) o;
            }
        }
        playInfo = currentStream = info;
        locked = isVipLocked(info);
        // Clamped to the array: an index of 7 becomes 3.
        speedIndex = Math.min(entry.speedIndex, playbackSpeeds.length - 1);
        pendingTask = (PlaybackStats) entry.stats;
        stageReferer = info.referer;
        attachStage(handed);
        stageView.setVisibility(View.VISIBLE);
        updateSpeedLabel();
        bindResume();
        updateLockUi();
        stageListener.Q(handed.isPlaying());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A paused stage saved when it paused; the full-screen player may have written its own record since.
        if (player != null && player.getPlayWhenReady()) {
            saveProgress();
        }
        // Outside picture-in-picture the stage pauses; in a small window it keeps playing.
        if (player != null && !isInPictureInPictureMode()) {
            player.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activeActivities.remove(this);
        // Takes this page out of both static lists; openDetails entries are matched by
        // EpisodeRailCallback kind 1.
        CollectionsKt.removeAll(openDetails, new EpisodeRailCallback(this, 1));
        // Drops pending runnables such as playerListener, so none runs on a destroyed page.
        mainHandler.removeCallbacksAndMessages(null);
        cancelPendingTask(false);
        if (autoRotate != null) {
            autoRotate.disable();
        }
        if (stageFader != null) {
            stageFader.release();
        }
        ExoPlayer p = player;
        // After a handoff, player is already null, so the player handed to the full-screen screen
        // is not released here.
        player = null;
        if (p != null) {
            p.release();
        }
    }

    public final app.cinema.ui.PlayerGestureController getGestureController() {
        return gestureController;
    }
}
