/*
 * Builds and refreshes a video home feed: a hero banner, a quick-action menu, a continue-watching
 * row, a tab strip, and the content of the selected tab. onViewCreated creates the header and
 * banner helpers and calls loadData. loadData applies cached HomeData when it can, shows a
 * skeleton otherwise, and launches a refresh coroutine. applyHomeData stores the payload and
 * either does a light refresh or rebuilds the tabs and calls renderCurrentTab. On the "reco" tab,
 * each section adds the card ids it shows to a shared HashSet, so later sections prefer cards not
 * yet shown. headerView and heroBanner must be set by onViewCreated before the other view methods
 * run, or they throw.
 */
package app.cinema.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.ListActivity;

import activity.CompatActivity;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.IterableOps;
import com.brasatia.cinema.R;
import coroutines.CoroutineScopes;
import fragment.AttachStateListener;
import fragment.BaseFragment;
import kotlin.text.StringsKt;
import ranges.IndexingIterable;
import ranges.IndexingIterator;
import refresh.RefreshListener;
import result.ResultFailures;
import text.StringKt;
import text.StringUtil;
import tuples.DialogRef;
import tuples.Failure;
import app.db.DeferredTask;
import views.ButtonAction;
import views.ClickAction;
import ui.animation.CommentPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment implements Action {
    /**
     * Static, so one value is shared by every instance of this fragment. onViewCreated restores
     * the interest section from it only for the same account within 30 minutes (1800000 ms), and
     * clears it otherwise. onResume also clears it when personal recommendations are turned off.
     */
    public static TypeFilter sessionCache;
    /**
     * Static versionCode of the last optional update dialog shown. handleUpdate does not offer
     * that version again through any instance; forced updates never write it.
     */
    public static int promptedVersion;
    /**
     * The list last given to the continue-watching row. Together with recoLocalOnly, the login
     * state at that time, it lets buildRecentRow skip rebuilding an unchanged row.
     */
    public List recoSnapshot;
    public boolean recoLocalOnly;
    /**
     * Three states: null after onViewCreated forces buildQuickMenu to rebuild, and true or false
     * records whether the follow list had entries at the last build.
     */
    public Boolean hasFavorites;
    /**
     * The container of the interest section inside the reco tab. onResume empties it when personal
     * recommendations are switched off. renderCurrentTab and onDestroyView set it to null so it
     * never points into a replaced or destroyed view tree.
     */
    public LinearLayout recommendContainer;
    /**
     * Incremented on every renderCurrentTab. The value is captured by the posted
     * SectionUpdateRunnable so that runnable carries the render generation it was posted for.
     */
    public int refreshCount;
    /**
     * Type id of the interest list currently held in historyItems. With a non-empty list,
     * loadHistory skips reloading the same type.
     */
    public int cachedTypeId;
    /**
     * Set by applyHomeData. It is cleared by onResume when the account key changed, and while
     * false loadData may use the cache and show the skeleton.
     */
    public boolean dataLoaded;
    public boolean updatePrompted;
    /**
     * Created in onViewCreated. onPause, onResume and applyHomeData throw an
     * uninitialized-property exception if they run before that.
     */
    public BannerIndicator heroBanner;
    /**
     * The header root from onViewCreated. The tab strip, quick menu, continue-watching row and
     * chip label are all looked up inside it.
     */
    public View headerView;
    /**
     * False until the first renderCurrentTab of the current view. It decides whether the reco
     * sections are deferred and whether applyHomeData may take its light-refresh path.
     */
    public boolean firstLoad;
    /**
     * True when onViewCreated received a saved-state bundle. A restored view builds its reco
     * sections at once instead of posting them.
     */
    public boolean restoredState;
    /**
     * The ad currently placed in the ad container and its id. showHomeBanner uses them to keep an
     * equal ad's view and to tell createAdView whether the id changed.
     */
    public AppAd lastAd;
    public int lastAdId;
    /**
     * The last applied HomeData pieces. applyHomeData compares a new payload against them, and the
     * render methods read them.
     */
    public List recoItems = CollectionsKt.emptyList();
    public List hotItems = CollectionsKt.emptyList();
    public List latestItems = CollectionsKt.emptyList();
    public List categorySections = CollectionsKt.emptyList();
    public List tabs = CollectionsKt.emptyList();
    /**
     * Key of the selected tab: "reco", "hot", "latest", or a category id written as a decimal
     * string. buildTabs falls back to "reco" when the key is no longer offered.
     */
    public String selectedTab = "reco";
    /**
     * Account key recorded at the last applyHomeData. Both onResume and applyHomeData compare it
     * with AppSettings.getAccountKey() to detect an account switch.
     */
    public String cachedUserKey = "";
    /**
     * Ids shown on the reco tab outside the interest section. buildTabContent refills it at its
     * end, and renderCurrentTab empties it.
     */
    public final HashSet shownIds = new HashSet<>();
    /**
     * Holds the last seen AppSettings.isPersonalRecoEnabled() value. onResume reacts only when the
     * setting differs from it.
     */
    public boolean loggedIn = true;
    /**
     * The interest section's cards, its header text, and the subtitle cached from sessionCache.
     * All of them are reset when personal recommendations are disabled.
     */
    public List historyItems = CollectionsKt.emptyList();
    public String historyTitle = "";
    public String cachedSubtitle = "";
    /**
     * Type id of an interest load in flight, or -1 for none. It stops loadHistory from launching a
     * second load for the same type.
     */
    public int loadingId = -1;

    /**
     * Passes the fragment_home layout to BaseFragment, which inflates it before onViewCreated.
     */
    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    /**
     * Does nothing unless the parent is a ChannelTabsFragment.
     */
    public static final void selectParentTab(HomeFragment fragment, int tabIndex) {
        // Only a ChannelTabsFragment parent is asked to switch channel; any other parent, or none,
        // makes this a no-op.
        androidx.fragment.app.Fragment parent = fragment.getParentFragment();
        ChannelTabsFragment host;
        if (parent instanceof ChannelTabsFragment) {
            host = (ChannelTabsFragment) parent;
        } else {
            host = null;
        }
        if (host != null) {
            host.selectChannel(tabIndex);
        }
    }

    /**
     * A detached fragment has no context, so the call is ignored rather than failing.
     * DetailActivity receives the video id under the extra "id".
     */
    public static final void openDetail(HomeFragment fragment, int vodId) {
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(new Intent(context, DetailActivity.class).putExtra("id", vodId));
        }
    }

    /**
     * Opens ListActivity in "type" mode, passing the type id as "tid", the screen title, and the
     * sort key as "by". Nothing happens when no context is attached.
     */
    public static final void openCategory(HomeFragment fragment, int typeId, String title, String sortBy) {
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(new Intent(context, ListActivity.class).putExtra("mode", "type").putExtra("tid", typeId)
                    .putExtra("title", title).putExtra("by", sortBy));
        }
    }

    // Remarks that mark a series still being updated
    public static boolean isSerial(VodCard card) {
        // A plain substring test on remarks: any one of the four markers anywhere in the text
        // makes the card count. The reco tab uses this to keep such cards out of new arrivals, and
        // buildTabContent uses it to pick the update feed.
        String remarks = card.remarks;
        return StringKt.contains(remarks, "集", false) || StringKt.contains(remarks, "更新", false)
                || StringKt.contains(remarks, "期", false) || StringKt.contains(remarks, "连载", false);
    }

    /**
     * Compares id, name, pic, slide, remarks and score position by position. Order matters, and
     * two empty lists are equal.
     */
    public static boolean sameItems(List list, List other) {
        // The size check also guards other.get(i) below. Fields not compared, such as blurb, time
        // or hits, can change without the lists counting as different, so such a change alone does
        // not trigger a rebuild.
        if (list.size() != other.size()) {
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            VodCard card = (VodCard) list.get(i);
            VodCard otherCard = (VodCard) other.get(i);
            // Intrinsics.areEqual is null-safe equality, so two null names or scores count as
            // equal.
            if (card.id != otherCard.id || !Intrinsics.areEqual(card.name, otherCard.name)
                    || !Intrinsics.areEqual(card.pic, otherCard.pic) || !Intrinsics.areEqual(card.slide, otherCard.slide)
                    || !Intrinsics.areEqual(card.remarks, otherCard.remarks)
                    || !Intrinsics.areEqual(card.score, otherCard.score)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors onResume: clearing autoPlay and removing the pending advance task stops the banner
     * from cycling while the fragment is paused.
     */
    @Override
    public final void onPause() {
        BannerIndicator banner = this.heroBanner;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hero");
            throw null;
        }
        banner.autoPlay = false;
        // Removing by the same Runnable instance that onResume posted cancels only that scheduled
        // advance.
        banner.getRoot().removeCallbacks(banner.getAutoAdvanceTask());
        super.onPause();
    }

    /**
     * Runs every time the fragment returns to the foreground. Account and personal-recommendation
     * changes that happened while paused are reconciled here before the banner restarts.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.mView != null) {
            // When another account has signed in since the last apply, the data is marked stale so
            // the block below reloads it.
            if (this.dataLoaded && !Intrinsics.areEqual(this.cachedUserKey, AppSettings.getAccountKey())) {
                this.dataLoaded = false;
            }
            // Rebuilds the quick menu only when the follow list changed from empty to non-empty or
            // back. buildQuickMenu itself decides that.
            buildQuickMenu();
            boolean enabled = AppSettings.isPersonalRecoEnabled();
            if (enabled != this.loggedIn) {
                this.loggedIn = enabled;
                // Turning personal recommendations off drops every trace of the interest section:
                // its fields, the shared sessionCache, and its views.
                if (!enabled) {
                    this.historyItems = CollectionsKt.emptyList();
                    this.historyTitle = "";
                    this.cachedTypeId = 0;
                    this.cachedSubtitle = "";
                    this.loadingId = -1;
                    sessionCache = null;
                    ViewGroup viewGroup = this.recommendContainer;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                } else if (this.dataLoaded) {
                    loadHistory();
                }
            }
            if (this.dataLoaded) {
                // Refreshes the continue-watching row, since watch history may have changed while
                // paused. The row's own snapshot check skips unchanged content.
                buildRecentRow();
            }
            if (!this.dataLoaded) {
                LineManager line = LineManager.INSTANCE;
                // With no current line there is nothing to load from, so the reload is skipped
                // here. loadData would only show the error text in that case.
                if (LineManager.currentLine().length() > 0) {
                    loadData(false);
                }
            }
        }
        // Runs even when mView is null, so the banner's auto-advance restarts whenever heroBanner
        // exists.
        BannerIndicator banner = this.heroBanner;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hero");
            throw null;
        }
        banner.autoPlay = true;
        View bannerView = banner.getRoot();
        Runnable ticker = banner.getAutoAdvanceTask();
        // Removing first prevents a second resume from stacking two advance tasks. The first
        // advance then comes 4500 ms after resuming.
        bannerView.removeCallbacks(ticker);
        bannerView.postDelayed(ticker, 4500L);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("featured_restored", true);
    }

    /**
     * The fragment instance can outlive its view, so all per-view state is reset here before the
     * new header helpers are created and the first load starts.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.restoredState = bundle != null;
        this.firstLoad = false;
        this.lastAd = null;
        this.lastAdId = 0;
        this.recoSnapshot = null;
        this.hasFavorites = null;
        this.recommendContainer = null;
        this.shownIds.clear();
        this.loggedIn = AppSettings.isPersonalRecoEnabled();
        // Restores the interest section from the static cache only when personal recommendations
        // are on, the scope equals the current account key, and the entry is at most 1800000 ms
        // old. For example, an entry written 20 minutes ago for the same account is restored,
        // while one 31 minutes old or for another account is discarded.
        TypeFilter sc = sessionCache;
        if (sc != null) {
            if (AppSettings.isPersonalRecoEnabled()) {
                String currentAcct = AppSettings.getAccountKey();
                if (Intrinsics.areEqual(sc.scope, currentAcct) && System.currentTimeMillis() - sc.updatedTime <= 1800000L) {
                    this.cachedTypeId = sc.index;
                    this.cachedSubtitle = sc.typeName;
                    this.historyTitle = sc.title;
                    this.historyItems = sc.items;
                } else {
                    sessionCache = null;
                }
            } else {
                sessionCache = null;
            }
        }
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        View header = view.findViewById(R.id.header);
        this.headerView = header;
        // The banner helper is built on the header view. heroBanner must exist before onPause,
        // onResume or applyHomeData touch it.
        this.heroBanner = new BannerIndicator(header, new ListActionLambda(this, 6), new ListActionLambda(this, 7));
        swipe.setColorSchemeColors(-16725816);
        swipe.setProgressBackgroundColorSchemeColor(-1);
        swipe.setOnRefreshListener(new RefreshListener(15, this));
        view.findViewById(R.id.error_text_2).setOnClickListener(new ClickAction(12, this));
        // The quick menu is built before loading so it appears even while the feed is still
        // loading or failing.
        buildQuickMenu();
        loadData(false);
    }

    /**
     * Adds nothing for an empty list, so callers can pass an empty selection without adding a
     * blank view. Otherwise it adds a two-column grid with 8 dp side padding. Nested scrolling is
     * turned off so the outer scroll view drives all scrolling.
     */
    public final void addVideoGrid(LinearLayout layout, List list) {
        if (list.isEmpty()) {
            return;
        }
        Context context = layout.getContext();
        RecyclerView rv = new RecyclerView(context, null);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setNestedScrollingEnabled(false);
        rv.setPadding(ViewUtil.dpToPx(context, 8), 0, ViewUtil.dpToPx(context, 8), 0);
        rv.setAdapter(new ItemListAdapter(list, new ListActionLambda(this, 2), 0));
        layout.addView(rv);
    }

    /**
     * Stores a new home payload and updates the banner and notice strip. It then takes either a
     * light refresh, when nothing visible changed, or a full tab rebuild. A call without a view is
     * ignored.
     */
    public final void applyHomeData(HomeData data) {
        View root = this.mView;
        if (root == null) {
            return;
        }
        List hotList = data.hot;
        boolean hasHot = !hotList.isEmpty();
        List typeList = data.types;
        List latestList = data.latest;
        List recoList = data.banner;
        List categories = data.sections;
        // True when the new data matches what is already shown
        boolean heroUnchanged;
        unchanged:
        {
            // Only a payload with some hot, latest or section content can count as unchanged, so
            // an all-empty payload always leads to a full rebuild. The payload must also match on
            // account, on type list (by equals) and on banner, hot and latest lists (by sameItems)
            // before the sections are checked pair by pair.
            if ((hasHot || !latestList.isEmpty() || !categories.isEmpty()) && this.dataLoaded
                    && Intrinsics.areEqual(this.cachedUserKey, AppSettings.getAccountKey())
                    && Intrinsics.areEqual(typeList, this.tabs) && sameItems(recoList, this.recoItems)
                    && sameItems(hotList, this.hotItems) && sameItems(latestList, this.latestItems)
                    && categories.size() == this.categorySections.size()) {
                IndexingIterable indices = CollectionUtils.getIndices(categories);
                // An empty collection of indices skips the loop and falls through to unchanged =
                // true.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    IndexingIterator indexIterator = indices.iterator();
                    while (indexIterator.hasNext) {
                        int index = indexIterator.nextInt();
                        DialogRef section = (DialogRef) categories.get(index);
                        DialogRef previous = (DialogRef) this.categorySections.get(index);
                        // A section matches only when its type (first) is equal and its card list
                        // (second) passes sameItems at the same position.
                        if (!Intrinsics.areEqual(section.first, previous.first)
                                || !sameItems((List) section.second, (List) previous.second)) {
                            heroUnchanged = false;
                            break unchanged;
                        }
                    }
                }
                heroUnchanged = true;
            } else {
                heroUnchanged = false;
            }
        }
        // The new lists are stored whether or not they changed, so later comparisons and renders
        // always use the latest payload.
        this.recoItems = recoList;
        this.hotItems = hotList;
        this.latestItems = latestList;
        this.categorySections = categories;
        this.tabs = typeList;
        this.dataLoaded = true;
        this.cachedUserKey = AppSettings.getAccountKey();
        // With no banner items the hero falls back to the hot list just stored, so the banner is
        // filled whenever hot items exist.
        if (recoList.isEmpty()) {
            recoList = this.hotItems;
        }
        BannerIndicator bannerIndicator = this.heroBanner;
        AppNotice notice = null;
        if (bannerIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hero");
            throw null;
        }
        bannerIndicator.setItems(recoList);
        AppMeta appMeta = data.app;
        if (appMeta != null) {
            notice = appMeta.notice;
        }
        View noticeBanner = root.findViewById(R.id.notice_banner);
        if (notice != null) {
            // The dismissed notice version is read with a default of -1, so a notice is shown
            // unless its version equals the stored dismissed value.
            int noticeSeen = AppSettings.getPrefs().getInt("notice_dismissed", -1);
            if (notice.version != noticeSeen) {
                noticeBanner.setVisibility(View.VISIBLE);
                ((TextView) root.findViewById(R.id.id_0254)).setText(notice.text);
                root.findViewById(R.id.id_024c).setOnClickListener(new ActionClickListener3(notice, 8, noticeBanner));
                noticeBanner.setOnClickListener(new ActionClickListener3(notice, 9, this));
            } else {
                noticeBanner.setVisibility(View.GONE);
            }
        } else {
            noticeBanner.setVisibility(View.GONE);
        }
        // When the content is unchanged and a render already happened for this view, only the ad
        // slot and the interest section are refreshed. This keeps the scroll position and the
        // built sections.
        if (heroUnchanged && this.firstLoad) {
            showHomeBanner(Intrinsics.areEqual(this.selectedTab, "reco"));
            loadHistory();
            return;
        }
        buildTabs();
        renderCurrentTab();
    }

    /**
     * Runs on app metadata: it syncs the stat setting, seeds and possibly syncs messages, then may
     * show an update dialog. It does nothing without a context.
     */
    public final void handleUpdate(AppMeta appMeta) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Set allowedEvents = StatTracker.allowedEvents;
        boolean statEnabled = appMeta.stat;
        // The stat preference is written only when the server value differs from it. Switching
        // stats off also resets the pending event queue.
        if (statEnabled != AppSettings.getPrefs().getBoolean("stat_on", true)) {
            AppSettings.getPrefs().edit().putBoolean("stat_on", statEnabled).apply();
            if (!statEnabled) {
                StatTracker.resetQueue();
            }
        }
        StatTracker.flushEvents();
        int latestId = appMeta.msgLatest;
        // Under MessageStore.lock, "msg_popped_id" is seeded once: with the local last message id
        // when positive, otherwise with the server's latest id. For example, a local id of 0 and a
        // server id of 42 store 42.
        synchronized (MessageStore.lock) {
            if (!AppSettings.getPrefs().contains("msg_popped_id")) {
                AppSettings.getPrefs().edit().putInt("msg_popped_id",
                        MessageStore.getLastMsgId() > 0 ? MessageStore.getLastMsgId() : latestId).apply();
            }
        }
        int lastMsgId = MessageStore.getLastMsgId();
        CompatActivity activity = null;
        // A message sync is launched only when the server's latest id exceeds both the local last
        // id and the "msg_meta_seen" preference. It receives the application context, not the
        // fragment's.
        if (latestId > lastMsgId && latestId > AppSettings.getPrefs().getInt("msg_meta_seen", 0)) {
            Context applicationContext = context.getApplicationContext();
            CoroutineScopes.launch(MessageStore.scope, null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new MessageSyncTask(latestId, applicationContext).run((kotlin.coroutines.Continuation) cont), 3);
        }
        Object versionResult;
        try {
            versionResult = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            versionResult = ResultFailures.createFailure(e);
        }
        Integer fallbackVersion = Integer.MAX_VALUE;
        // With the fallback Integer.MAX_VALUE, curVer < minVer and latestVer > curVer are both
        // false, so a failed lookup never leads to a dialog.
        int curVer = ((Number) (versionResult instanceof Failure ? fallbackVersion : versionResult)).intValue();
        // A non-blank download value is required, and each fragment instance prompts at most once
        // through updatePrompted.
        if (!StringUtil.isBlank(appMeta.download) && !this.updatePrompted) {
            int minVer = appMeta.minCode;
            boolean forceUpdate;
            // Forced when a positive minCode exceeds the installed version. For example, minCode
            // 120 and installed 110 force the update, while minCode 0 never forces.
            if (minVer > 0 && curVer < minVer) {
                forceUpdate = true;
            } else {
                forceUpdate = false;
            }
            if (!forceUpdate) {
                int latestVer = appMeta.versionCode;
                // An optional update is offered only for a newer versionCode that is not stored
                // under "skip_version".
                if (latestVer <= curVer || latestVer == AppSettings.getPrefs().getInt("skip_version", 0)) {
                    return;
                }
            }
            if (!forceUpdate && promptedVersion == appMeta.versionCode) {
                return;
            }
            Object host = getActivity();
            if (host instanceof CompatActivity) {
                activity = (CompatActivity) host;
            }
            if (activity == null) {
                return;
            }
            // Showing a dialog on a finishing or destroyed activity is avoided; the prompt flags
            // are set only when a dialog is actually shown.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                this.updatePrompted = true;
                if (!forceUpdate) {
                    // Only optional prompts record the version. A forced prompt can therefore
                    // appear again in a new fragment instance.
                    promptedVersion = appMeta.versionCode;
                }
                AppHelpers.showUpdateDialog((j.h_2) activity, appMeta, forceUpdate, new DeferredTask(7, appMeta));
            }
        }
    }

    /**
     * Builds the interest section into layout: a featured card plus a grid, preferring cards whose
     * ids are not in seenIds. It returns the ids of up to the first five cards used and adds them
     * to seenIds. An empty historyItems clears the layout and returns an empty set.
     */
    public final Set buildHistorySection(LinearLayout layout, HashSet seenIds) {
        layout.removeAllViews();
        if (this.historyItems.isEmpty()) {
            return SetsKt.emptySet();
        }
        Context context = layout.getContext();
        ListActionLambda onCardClick = new ListActionLambda(this, 5);
        ArrayList unseen = new ArrayList<>();
        for (Object element : this.historyItems) {
            if (!seenIds.contains(((VodCard) element).id)) {
                unseen.add(element);
            }
        }
        // Cards already shown elsewhere are skipped when possible. If every card was already
        // shown, the full list is used so the section is never empty.
        List dataList = unseen.isEmpty() ? this.historyItems : unseen;
        layout.addView(CinemaUtils.createSectionHeader(context, this.historyTitle, R.drawable.icon_01bb, -7443201, null, "更多",
                new MenuAction(this, 1)));
        // Safe because dataList is non-empty here: either unseen has entries or historyItems is
        // non-empty.
        VodCard recommendCard = (VodCard) dataList.get(0);
        ListActionLambda onPlayClick = new ListActionLambda(this, 3);
        ListActionLambda onFollowClick = new ListActionLambda(this, 4);
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_card, layout, false);
        View coverFrame = view.findViewById(R.id.cover_frame);
        if (coverFrame != null) {
            CinemaUtils.setRoundedClip(coverFrame, 12, true);
        }
        ((TextView) view.findViewById(R.id.find_view_by_id4)).setText("猜你喜欢");
        ((TextView) view.findViewById(R.id.title_view)).setText(recommendCard.name);
        // The meta line joins, with " · ", a score other than blank or "0.0", the subtitle, the
        // badge, and the category. Blank parts are left out.
        ArrayList metaItems = new ArrayList<>();
        String score = recommendCard.score;
        if (!StringUtil.isBlank(score) && !score.equals("0.0")) {
            metaItems.add(score.concat(" 分"));
        }
        String subtitle = AppHelpers.buildSubtitle(recommendCard);
        if (StringUtil.isBlank(subtitle)) {
            subtitle = null;
        }
        if (subtitle != null) {
            metaItems.add(subtitle);
        }
        String badge = CinemaUtils.badgeText(recommendCard);
        if (!StringUtil.isBlank(badge)) {
            metaItems.add(badge);
        }
        String typeName = recommendCard.typeName;
        if (!StringUtil.isBlank(typeName)) {
            metaItems.add(ViewUtil.categoryOf(typeName));
        }
        ((TextView) view.findViewById(R.id.find_view_by_id3))
                .setText(IterableOps.joinToString(IterableOps.toList(metaItems), " · ", null, null, null, 62));
        TextView blurbView = (TextView) view.findViewById(R.id.blurb_view);
        String cleanText = StringKt.trim(recommendCard.blurb).toString();
        // Placeholder blurbs are hidden rather than shown as text.
        if (CinemaUtils.isPlaceholderText(cleanText)) {
            blurbView.setVisibility(View.GONE);
        } else {
            blurbView.setVisibility(View.VISIBLE);
            blurbView.setText(cleanText);
        }
        com.bumptech.glide.o_2 requestManager = CinemaUtils.getRequestManager(context);
        // The cover is loaded only when a request manager is returned for this context.
        if (requestManager != null) {
            ((com.bumptech.glide.l) ((com.bumptech.glide.l) requestManager.m(recommendCard.getCoverUrl()).b()).l())
                    .B((ImageView) view.findViewById(R.id.view_2));
        }
        view.setOnClickListener(new HomeCardClickListener(onCardClick, recommendCard, 0));
        view.findViewById(R.id.find_view_by_id5).setOnClickListener(new HomeCardClickListener(onPlayClick, recommendCard, 1));
        View favBg = view.findViewById(R.id.fav_bg);
        ImageView favIcon = (ImageView) view.findViewById(R.id.fav_icon);
        TextView favText = (TextView) view.findViewById(R.id.fav_text);
        // Binds the current follow state to the text and icon before the click listener, so the
        // card opens showing the right state.
        CinemaUtils.bindFollowState(recommendCard, favText, favIcon);
        favBg.setOnClickListener(new ButtonAction(onFollowClick, recommendCard, favText, favIcon, 1));
        CinemaUtils.setTouchFeedback(view);
        layout.addView(view);
        // The grid holds cards 2 to 5. With seven cards, card 1 is featured, cards 2 to 5 form the
        // grid, and cards 6 and 7 are not shown here.
        addVideoGrid(layout, IterableOps.take(IterableOps.drop(dataList, 1), 4));
        // Five ids cover the featured card plus the up to four grid cards, which are exactly the
        // cards displayed.
        Iterable topFive = IterableOps.take(dataList, 5);
        ArrayList shownIdsList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(topFive));
        for (Object item : topFive) {
            shownIdsList.add(Integer.valueOf(((VodCard) item).id));
        }
        Set shownSet = IterableOps.toSet(shownIdsList);
        seenIds.addAll(shownSet);
        return shownSet;
    }

    /**
     * Starts a home-data load: it shows cached data or a skeleton, then launches the refresh
     * coroutine. forceRefresh skips both the fresh-cache shortcut and the skeleton.
     */
    public final void loadData(boolean forceRefresh) {
        View root = this.mView;
        if (root == null) {
            return;
        }
        TextView errorText = (TextView) root.findViewById(R.id.error_text_2);
        ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar_2);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) root.findViewById(R.id.swipe);
        String prefsName = "brasatia";
        LineManager line = LineManager.INSTANCE;
        // With no line selected, any spinners are stopped and the retry text is shown instead of
        // loading.
        if (LineManager.currentLine().length() == 0) {
            swipe.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("\u6682\u65f6\u8fde\u4e0d\u4e0a\u7ebf\u8def\n\u70b9\u8fd9\u91cc\u91cd\u8bd5");
            return;
        }
        errorText.setVisibility(View.GONE);
        // Before any data is shown, cached HomeData is applied at once so the screen fills before
        // the network answers.
        if (!this.dataLoaded) {
            HomeData cachedData = HomeDataCache.instance.refresh();
            if (cachedData != null) {
                applyHomeData(cachedData);
            }
            if (!forceRefresh && cachedData != null) {
                C2.p_2 cacheInfo = HomeDataCache.cache;
                // The network is skipped when HomeDataCache.cache is present, its q flag is set,
                // its r value equals the current account key, and fewer than 90000 ms have passed
                // since HomeDataCache.cacheTime. handleUpdate still runs with the cached metadata.
                if (cacheInfo != null && cacheInfo.q && Intrinsics.areEqual((String) cacheInfo.r, AppSettings.getAccountKey())
                        && System.currentTimeMillis() - HomeDataCache.cacheTime < 90000L) {
                    progressBar.setVisibility(View.GONE);
                    swipe.setRefreshing(false);
                    AppMeta meta = cachedData.app;
                    if (meta != null) {
                        handleUpdate(meta);
                    }
                    return;
                }
            }
        }
        // Because applyHomeData sets dataLoaded, a cached payload applied above also suppresses
        // the skeleton. The child-count check builds the skeleton only once per container.
        if (!forceRefresh && !this.dataLoaded) {
            ViewGroup skeletonContainer = (LinearLayout) root.findViewById(R.id.skeleton_container);
            if (skeletonContainer.getChildCount() == 0) {
                // Placeholder skeleton shown until the first data arrives
                Context context = root.getContext();
                LinearLayout skeletonRoot = new LinearLayout(context);
                skeletonRoot.setOrientation(1);
                skeletonRoot.setPadding(
                        ViewUtil.dpToPx(context, 12),
                        ViewUtil.dpToPx(context, 8),
                        ViewUtil.dpToPx(context, 12),
                        ViewUtil.dpToPx(context, 8)
                );
                skeletonRoot.addView(CinemaUtils.createSkeletonBar(context, 96, 18, 6, 10, 0, 64));
                // Three list-style placeholder rows follow the first header bar.
                for (int itemIndex = 0; itemIndex < 3; itemIndex++) {
                    LinearLayout itemRow = new LinearLayout(context);
                    itemRow.setOrientation(0);
                    itemRow.setGravity(Gravity.CENTER_VERTICAL);
                    itemRow.setPadding(0, ViewUtil.dpToPx(context, 12), 0, 0);
                    itemRow.addView(CinemaUtils.createSkeletonBar(context, 20, 20, 6, 0, 10, 32));
                    itemRow.addView(CinemaUtils.createSkeletonBar(context, 48, 64, 8, 0, 12, 32));
                    LinearLayout textColumn = new LinearLayout(context);
                    textColumn.setOrientation(1);
                    textColumn.addView(CinemaUtils.createSkeletonBar(context, 140, 14, 4, 0, 0, 96));
                    textColumn.addView(CinemaUtils.createSkeletonBar(context, 90, 12, 4, 8, 0, 64));
                    itemRow.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
                    skeletonRoot.addView(itemRow);
                }
                skeletonRoot.addView(CinemaUtils.createSkeletonBar(context, 96, 18, 6, 26, 0, 64));
                // Two grid rows of two placeholder cards each, with weight 1.0 so both cards share
                // the row width.
                for (int gridRowIndex = 0; gridRowIndex < 2; gridRowIndex++) {
                    LinearLayout gridRow = new LinearLayout(context);
                    gridRow.setOrientation(0);
                    gridRow.setPadding(0, ViewUtil.dpToPx(context, 12), 0, 0);
                    for (int cardInRow = 0; cardInRow < 2; cardInRow++) {
                        LinearLayout cardColumn = new LinearLayout(context);
                        cardColumn.setOrientation(1);
                        View gridCover = new View(context);
                        GradientDrawable coverDrawable = new GradientDrawable();
                        coverDrawable.setCornerRadius(ViewUtil.dpToPx(context, 12));
                        coverDrawable.setColor(-1183758);
                        gridCover.setBackground(coverDrawable);
                        cardColumn.addView(gridCover, new LinearLayout.LayoutParams(-1, ViewUtil.dpToPx(context, 96)));
                        cardColumn.addView(CinemaUtils.createSkeletonBar(context, 120, 14, 4, 8, 0, 64));
                        cardColumn.addView(CinemaUtils.createSkeletonBar(context, 80, 12, 4, 6, 0, 64));
                        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                        // Only the first card gets an end margin, which leaves a gap between the
                        // two cards and none at the row edge.
                        if (cardInRow == 0) {
                            cardParams.setMarginEnd(ViewUtil.dpToPx(context, 10));
                        }
                        gridRow.addView(cardColumn, cardParams);
                    }
                    skeletonRoot.addView(gridRow);
                }
                // The pulse runs only when animations are enabled. It animates alpha from 1.0 to
                // 0.45 over 800 ms, with REVERSE repeat mode (2) and INFINITE repeat count (-1).
                if (CinemaUtils.isAnimationEnabled(context)) {
                    ObjectAnimator pulse = ObjectAnimator.ofFloat(skeletonRoot, View.ALPHA, new float[]{1.0F, 0.45F});
                    pulse.setDuration(800L);
                    pulse.setRepeatMode(2);
                    pulse.setRepeatCount(-1);
                    pulse.start();
                    skeletonRoot.addOnAttachStateChangeListener(new AttachStateListener(4, pulse));
                }
                skeletonContainer.addView(skeletonRoot);
            }
        }
        // The refresh coroutine receives the root, the error, progress and swipe views, and the
        // forceRefresh flag.
        CoroutineScopes.launch(androidx.lifecycle.U_2.f(getViewLifecycleOwner()), null, 0,
                (kotlin.jvm.functions.Function2) (scope, cont) -> RefreshCoroutineKt.refresh((kotlinx.coroutines.CoroutineScope) scope, this, root, errorText, progressBar, swipe, forceRefresh, (kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * Loads the interest section for the user's top interest type. It returns early when personal
     * recommendations are off, no tabs are known, there is no interest, that type is already
     * shown, the same load is in flight, the type is unknown, or the view is gone.
     */
    public final void loadHistory() {
        if (!AppSettings.isPersonalRecoEnabled()) {
            return;
        }
        if (this.tabs.isEmpty()) {
            return;
        }
        // The top interest is the first entry after sorting the interest map with
        // SortComparator(1). An empty map gives null.
        Map.Entry topInterest = (Map.Entry) IterableOps.firstOrNull(
                IterableOps.sortedWith(AppSettings.getInterests().entrySet(), new SortComparator(1)));
        if (topInterest == null) {
            return;
        }
        int targetId = ((Number) topInterest.getKey()).intValue();
        // A type already shown with items needs no reload, and an empty list of the same type is
        // loaded again.
        if (targetId == this.cachedTypeId && !this.historyItems.isEmpty()) {
            return;
        }
        if (this.loadingId == targetId) {
            return;
        }
        VodType matched = null;
        // First looks for the interest among the top-level tabs.
        for (Object tabItem : this.tabs) {
            if (((VodType) tabItem).id == targetId) {
                matched = (VodType) tabItem;
                break;
            }
        }
        if (matched == null) {
            // Look for the type among the sub types of each tab
            VodType parentTab = null;
            search:
            for (Object tabItem : this.tabs) {
                for (Object sub : ((VodType) tabItem).subs) {
                    if (((VodType) sub).id == targetId) {
                        parentTab = (VodType) tabItem;
                        break search;
                    }
                }
            }
            List subs;
            // The second scan re-finds the matching sub type inside the parent tab found above.
            if (parentTab != null && (subs = parentTab.subs) != null) {
                for (Object subCandidate : subs) {
                    if (((VodType) subCandidate).id == targetId) {
                        matched = (VodType) subCandidate;
                        break;
                    }
                }
            }
            if (matched == null) {
                return;
            }
        }
        // Checked because getViewLifecycleOwner throws when the fragment has no view.
        if (this.mView == null) {
            return;
        }
        // Marked before launching, so a loadHistory call arriving before the load finishes is
        // rejected by the check above.
        this.loadingId = targetId;
        CoroutineScopes.launch(androidx.lifecycle.U_2.f(getViewLifecycleOwner()), null, 0,
                ((java.util.function.Function<VodType, kotlin.jvm.functions.Function2>) type -> (scope, cont) -> RecommendRefreshTaskKt.recommendRefreshTask(this, targetId, type, (kotlin.coroutines.Continuation) cont)).apply(matched), 3);
    }

    /**
     * Rebuilds the tab strip from the stored data: "reco" first, "hot" and "latest" only when
     * those lists are non-empty, then one tab per category section keyed by its id as a string.
     */
    public final void buildTabs() {
        ArrayList<DialogRef> tabList = new ArrayList<>();
        tabList.add(new DialogRef("reco", "推荐"));
        if (!this.hotItems.isEmpty()) {
            tabList.add(new DialogRef("hot", "热播榜"));
        }
        if (!this.latestItems.isEmpty()) {
            tabList.add(new DialogRef("latest", "最新"));
        }
        for (Object section : this.categorySections) {
            VodType channel = (VodType) ((DialogRef) section).first;
            String idString = String.valueOf(channel.id);
            String categoryName = ViewUtil.categoryOf(channel.name);
            tabList.add(new DialogRef(idString, categoryName));
        }

        // Keeps the selection only if some tab still has that key. For example, a selected "12"
        // falls back to "reco" when the new data has no section with id 12.
        boolean tabExists = false;
        for (DialogRef pair : tabList) {
            if (Intrinsics.areEqual(pair.first, this.selectedTab)) {
                tabExists = true;
                break;
            }
        }
        if (!tabExists) {
            this.selectedTab = "reco";
        }
        View rootView = this.headerView;
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.horizontal_scroll_view);
        View rootView2 = this.headerView;
        if (rootView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.linear_layout);
        CinemaUtils.bindTabs(horizontalScrollView, linearLayout, tabList, this.selectedTab, new ListActionLambda(this, 8));
    }

    /**
     * Scrolls the content back to the top, and does nothing when the view or the scroll container
     * is missing.
     */
    @Override
    public final void run() {
        View root = this.mView;
        NestedScrollView content;
        if (root != null) {
            content = (NestedScrollView) root.findViewById(R.id.content_2);
        } else {
            content = null;
        }
        if (content == null) {
            return;
        }
        // Far down the page: jump; otherwise scroll smoothly to the top
        if (content.getScrollY() > content.getHeight() * 3) {
            content.scrollTo(0, 0);
        } else {
            // The negative offsets equal the current scroll position, so the smooth scroll ends at
            // 0, 0.
            content.smoothScrollBy(0 - content.getScrollX(), 0 - content.getScrollY());
        }
    }

    /**
     * Shows the home ad only when visible is true, which callers pass for the "reco" tab. A
     * missing view or container is ignored.
     */
    public final void showHomeBanner(boolean visible) {
        View root = this.mView;
        FrameLayout adContainer;
        if (root != null) {
            adContainer = (FrameLayout) root.findViewById(R.id.ad_container);
        } else {
            adContainer = null;
        }
        if (adContainer == null) {
            return;
        }
        if (!visible) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        // Ads are read from the cached HomeData, so the ad slot follows the cache rather than the
        // payload last given to applyHomeData.
        HomeData cachedData = HomeDataCache.instance.refresh();
        AppAds ads;
        List bannerList;
        if (cachedData != null && (ads = cachedData.ads) != null) {
            bannerList = ads.home;
        } else {
            bannerList = null;
        }
        AppAd ad = CinemaUtils.findAd("home", bannerList);
        // With no matching ad, the slot is emptied, hidden, and lastAd cleared, so a later ad is
        // built fresh.
        if (ad == null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
            this.lastAd = null;
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        // An equal ad that is already displayed keeps its existing view instead of being
        // recreated.
        if (ad.equals(this.lastAd) && adContainer.getChildCount() > 0) {
            return;
        }
        adContainer.removeAllViews();
        Context context = adContainer.getContext();
        int previousAdId = this.lastAdId;
        int adId = ad.adId;
        // The last argument tells createAdView whether the ad id differs from the one shown
        // before.
        adContainer.addView(CinemaUtils.createAdView(context, ad, 88, adId != previousAdId));
        this.lastAd = ad;
        this.lastAdId = adId;
    }

    /**
     * Builds the five quick-menu cells. It rebuilds only when the menu is empty or the follow-list
     * state flipped, so calling it on every resume is cheap.
     */
    public final void buildQuickMenu() {
        View headerRoot = this.headerView;
        if (headerRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        ViewGroup quickMenu = (LinearLayout) headerRoot.findViewById(R.id.quick_menu);
        boolean favorites = !AppSettings.getUpdatedIds().isEmpty();
        // hasFavorites is null after onViewCreated, and areEqual(null, favorites) is false, so the
        // first call for a new view always rebuilds.
        if (quickMenu.getChildCount() > 0 && Intrinsics.areEqual(this.hasFavorites, favorites)) {
            return;
        }
        this.hasFavorites = favorites;
        quickMenu.removeAllViews();
        // requireContext throws when the fragment is detached, which the header check above does
        // not cover.
        Context context = requireContext();
        quickMenu.addView(CinemaUtils.createIconCell(context, R.drawable.icon_01b2, "排行榜", -22746, false, new MenuAction(this, 2)));
        quickMenu.addView(CinemaUtils.createIconCell(context, R.drawable.icon_0172, "追剧", -16725816, favorites, new MenuAction(this, 3)));
        quickMenu.addView(CinemaUtils.createIconCell(context, R.drawable.icon_0176, "最新更新", -38309, false, new MenuAction(this, 4)));
        quickMenu.addView(CinemaUtils.createIconCell(context, R.drawable.icon_01b1, "随机看", -7443201, false, new MenuAction(this, 5)));
        quickMenu.addView(CinemaUtils.createIconCell(context, R.drawable.icon_016d, "会员中心", -2513855, false, new MenuAction(this, 6)));
    }

    /**
     * Builds the continue-watching row from up to 10 history entries, only on the "reco" tab.
     * Other tabs pass an empty list, which removes the row.
     */
    public final void buildRecentRow() {
        View headerRoot = this.headerView;
        if (headerRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        LinearLayout layout = (LinearLayout) headerRoot.findViewById(R.id.layout);
        List recentItems;
        if (Intrinsics.areEqual(this.selectedTab, "reco")) {
            recentItems = IterableOps.take(WatchHistory.instance.getHistory(), 10);
        } else {
            recentItems = CollectionsKt.emptyList();
        }
        boolean signedIn = CinemaUtils.isLoggedIn();
        // Skipped only when the list, the login state, and the presence of children all match the
        // last build. The last check catches a row that was emptied while the snapshot still had
        // items, or the reverse.
        if (recentItems.equals(this.recoSnapshot) && signedIn == this.recoLocalOnly
                && recentItems.isEmpty() == (layout.getChildCount() == 0)) {
            return;
        }
        layout.removeAllViews();
        this.recoSnapshot = recentItems;
        this.recoLocalOnly = signedIn;
        if (!recentItems.isEmpty()) {
            Context context = layout.getContext();
            // The hint text differs for signed-in users and local records.
            String hint = CinemaUtils.isLoggedIn() ? "仅本账号" : "本机记录";
            layout.addView(CinemaUtils.createSectionHeader(context, "继续观看", R.drawable.icon_017e, -16725816, hint, "全部",
                    new MenuAction(this, 0)));
            RecyclerView recyclerView = new RecyclerView(context, null);
            // A horizontal list with nested scrolling off. With clipToPadding false, items scroll
            // through the 16 dp side padding.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            recyclerView.setPadding(ViewUtil.dpToPx(context, 16), 0, ViewUtil.dpToPx(context, 16), 0);
            recyclerView.setAdapter(new CommentPresenter(recentItems, new ListActionLambda(this, 0), new ListActionLambda(this, 1)));
            layout.addView(recyclerView);
        }
    }

    /**
     * Builds the rest of the reco tab after renderCurrentTab's sections. seenIds arrives holding
     * ids already shown and is extended by every section here. The order is the interest section,
     * the category sections, then the update feed, and shownIds is refreshed at the end.
     */
    public final void buildTabContent(LinearLayout layout, HashSet seenIds) {
        Context context = layout.getContext();
        ListActionLambda onPlay = new ListActionLambda(this, 10);
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(1);
        layout.addView(containerLayout, new LinearLayout.LayoutParams(-1, -2));
        // Keeps the interest container so onResume can clear it when personal recommendations are
        // switched off.
        this.recommendContainer = containerLayout;
        Set historyIds = buildHistorySection(containerLayout, seenIds);
        Iterator sectionIterator = this.categorySections.iterator();
        int itemIndex = 0;
        while (sectionIterator.hasNext()) {
            Object item = sectionIterator.next();
            int nextIndex = itemIndex + 1;
            // Guards against the section counter overflowing past Integer.MAX_VALUE.
            if (itemIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            DialogRef section = (DialogRef) item;
            VodType categoryType = (VodType) section.first;
            Iterable sectionCards = (List) section.second;
            String sectionName = ViewUtil.categoryOf(categoryType.name);
            ArrayList unseenCards = new ArrayList<>();
            for (Object card : sectionCards) {
                if (!seenIds.contains(((VodCard) card).id)) {
                    unseenCards.add(card);
                }
            }
            // Unseen cards are preferred; when every card was already shown, the section keeps its
            // full list so it is never empty.
            if (!unseenCards.isEmpty()) {
                sectionCards = unseenCards;
            }
            String typeNameRaw = categoryType.name;
            DialogRef iconData;
            // The order of tests matters: "短剧" is checked before the broader "剧", so a name
            // containing both gets the first icon. Names matching none of the listed words, and
            // not containing "动漫" or "动画", get the default pair.
            if (StringKt.contains(typeNameRaw, "电影", false)) {
                iconData = new DialogRef(R.drawable.icon_0175, -12870657);
            } else if (StringKt.contains(typeNameRaw, "短剧", false)) {
                iconData = new DialogRef(R.drawable.icon_0178, -38339);
            } else if (StringKt.contains(typeNameRaw, "剧", false)) {
                iconData = new DialogRef(R.drawable.icon_017a, -7443201);
            } else if (StringKt.contains(typeNameRaw, "综艺", false)) {
                iconData = new DialogRef(R.drawable.icon_0179, -19456);
            } else if (!StringKt.contains(typeNameRaw, "动漫", false) && !StringKt.contains(typeNameRaw, "动画", false)) {
                iconData = new DialogRef(R.drawable.icon_0178, -16725816);
            } else {
                iconData = new DialogRef(R.drawable.icon_01bb, -41054);
            }
            int iconRes = ((Number) iconData.first).intValue();
            int iconColor = ((Number) iconData.second).intValue();
            // Sections alternate between a grid and a horizontal list
            if (itemIndex % 2 == 0) {
                List topCards = IterableOps.take(sectionCards, 4);
                ApplyIndexAction clickHandler = new ApplyIndexAction(this, categoryType, 0);
                // The header and grid appear only when there are cards. Recording an empty id list
                // below changes nothing.
                if (!topCards.isEmpty()) {
                    Context rowContext = layout.getContext();
                    layout.addView(CinemaUtils.createSectionHeader(rowContext, sectionName, iconRes, iconColor, null, "更多", clickHandler));
                    addVideoGrid(layout, topCards);
                }
                Iterable gridTop = IterableOps.take(sectionCards, 4);
                ArrayList gridIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(gridTop));
                for (Object card : gridTop) {
                    gridIds.add(Integer.valueOf(((VodCard) card).id));
                }
                seenIds.addAll(gridIds);
            } else {
                layout.addView(CinemaUtils.createSectionHeader(context, sectionName, iconRes, iconColor, null, "更多",
                        new ApplyIndexAction(this, categoryType, 1)));
                layout.addView(CinemaUtils.createHorizontalList(context, IterableOps.take(sectionCards, 9), onPlay));
                Iterable topCards = IterableOps.take(sectionCards, 9);
                ArrayList cardIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(topCards));
                for (Object card : topCards) {
                    cardIds.add(Integer.valueOf(((VodCard) card).id));
                }
                seenIds.addAll(cardIds);
            }
            itemIndex = nextIndex;
        }
        // The update-feed pool is the latest list followed by every card of every category
        // section, including cards already shown, which are filtered next.
        List latest = this.latestItems;
        Iterable sections = this.categorySections;
        ArrayList categoryCards = new ArrayList<>();
        for (Object sec : sections) {
            CollectionsKt.addAll((List) ((DialogRef) sec).second, categoryCards);
        }
        ArrayList allCards = IterableOps.plus(latest, categoryCards);
        ArrayList serialCards = new ArrayList<>();
        for (Object o : allCards) {
            VodCard cardItem = (VodCard) o;
            // Only unseen cards marked as serial by isSerial enter the feed.
            if (isSerial(cardItem) && !seenIds.contains(cardItem.id)) {
                serialCards.add(o);
            }
        }
        HashSet uniqueIds = new HashSet<>();
        ArrayList continuousCards = new ArrayList<>();
        for (Object o : serialCards) {
            // HashSet.add returns false for a repeated id, so only the first card with each id is
            // kept.
            if (uniqueIds.add(((VodCard) o).id)) {
                continuousCards.add(o);
            }
        }
        // The candidates are sorted with SortComparator(2) and capped at six.
        List updatedCards = IterableOps.take(IterableOps.sortedWith(continuousCards, new SortComparator(2)), 6);
        // With fewer than three serial cards, the list is topped up with unseen latest cards not
        // already in it, up to six in all. For example, two serial cards and five eligible latest
        // cards give six.
        if (updatedCards.size() < 3) {
            Iterable latestCards = this.latestItems;
            ArrayList fillCards = new ArrayList<>();
            for (Object o : latestCards) {
                VodCard cardItem = (VodCard) o;
                if (!seenIds.contains(cardItem.id) && !updatedCards.contains(cardItem)) {
                    fillCards.add(o);
                }
            }
            updatedCards = IterableOps.take(IterableOps.plus(updatedCards, fillCards), 6);
        }
        // The section appears only with at least two cards, and only then are its ids added to
        // seenIds.
        if (updatedCards.size() >= 2) {
            layout.addView(CinemaUtils.createSectionHeader(context, "更新动态", R.drawable.icon_0168, -12870657, null, "更多",
                    new MenuAction(this, 10)));
            boolean hasTimestamp = false;
            // A timeline is used when any card has a positive time; otherwise the cards go into a
            // plain grid.
            if (!updatedCards.isEmpty()) {
                Iterator timeIter = updatedCards.iterator();
                while (timeIter.hasNext()) {
                    if (((VodCard) timeIter.next()).time > 0L) {
                        hasTimestamp = true;
                        break;
                    }
                }
            }
            if (!hasTimestamp) {
                addVideoGrid(layout, updatedCards);
            } else {
                LinearLayout timelineContainer = new LinearLayout(context);
                timelineContainer.setOrientation(1);
                timelineContainer.setBackgroundResource(R.drawable.icon_00b5);
                timelineContainer.setPadding(ViewUtil.dpToPx(context, 12), ViewUtil.dpToPx(context, 4),
                        ViewUtil.dpToPx(context, 12), ViewUtil.dpToPx(context, 4));
                LinearLayout.LayoutParams timelineParams = new LinearLayout.LayoutParams(-1, -2);
                timelineParams.setMargins(ViewUtil.dpToPx(context, 12), 0, ViewUtil.dpToPx(context, 12), 0);
                timelineContainer.setLayoutParams(timelineParams);
                Iterator timelineIterator = updatedCards.iterator();
                int index = 0;
                while (timelineIterator.hasNext()) {
                    Object next = timelineIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    VodCard card = (VodCard) next;
                    // The first row stands out by its dot and timestamp colors.
                    boolean isFirst = index == 0;

                    LinearLayout timelineRow = new LinearLayout(context);
                    timelineRow.setOrientation(0);
                    timelineRow.setGravity(Gravity.CENTER_VERTICAL);
                    timelineRow.setPadding(0, ViewUtil.dpToPx(context, 8), 0, ViewUtil.dpToPx(context, 8));
                    timelineRow.setClickable(true);
                    timelineRow.setFocusable(true);
                    timelineRow.setBackgroundResource(android.R.color.transparent);

                    View dot = new View(context);
                    GradientDrawable dotDrawable = new GradientDrawable();
                    dotDrawable.setShape(1);
                    dotDrawable.setColor(isFirst ? -16725816 : -2498845);
                    dot.setBackground(dotDrawable);
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                            ViewUtil.dpToPx(context, 8),
                            ViewUtil.dpToPx(context, 8));
                    dotParams.setMarginEnd(ViewUtil.dpToPx(context, 10));
                    timelineRow.addView(dot, dotParams);

                    ImageView posterImage = new ImageView(context);
                    posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    posterImage.setClipToOutline(true);
                    GradientDrawable posterDrawable = new GradientDrawable();
                    posterDrawable.setCornerRadius(ViewUtil.dpToPx(context, 6));
                    posterDrawable.setColor(-657929);
                    posterImage.setBackground(posterDrawable);
                    posterImage.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                    LinearLayout.LayoutParams posterParams = new LinearLayout.LayoutParams(
                            ViewUtil.dpToPx(context, 40),
                            ViewUtil.dpToPx(context, 54));
                    posterParams.setMarginEnd(ViewUtil.dpToPx(context, 10));
                    timelineRow.addView(posterImage, posterParams);

                    com.bumptech.glide.o_2 manager = CinemaUtils.getRequestManager(context);
                    if (manager != null) {
                        ((com.bumptech.glide.l) ((com.bumptech.glide.l) manager.m(card.pic).b()).l()).B(posterImage);
                    }

                    LinearLayout textContainer = new LinearLayout(context);
                    textContainer.setOrientation(1);

                    TextView titleView = new TextView(context);
                    titleView.setText(card.name);
                    titleView.setTextSize(14.0F);
                    titleView.setTextColor(-15658735);
                    titleView.setTypeface(null, 1);
                    titleView.setMaxLines(1);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                    titleView.setIncludeFontPadding(false);
                    textContainer.addView(titleView);

                    TextView subtitleView = new TextView(context);
                    // The subtitle joins the remarks, with "VIP" removed, spaces turned into '·'
                    // and the ends trimmed, and buildSubtitle's text. Blank parts are dropped.
                    Iterable subtitleItems = CollectionUtils.listOf(new String[]{
                            StringKt.trim(StringKt.replace(StringKt.remove(card.remarks, "VIP"), ' ', '·')).toString(),
                            AppHelpers.buildSubtitle(card)});
                    ArrayList validSubtitles = new ArrayList<>();
                    for (Object element : subtitleItems) {
                        if (!StringUtil.isBlank((String) element)) {
                            validSubtitles.add(element);
                        }
                    }
                    subtitleView.setText(IterableOps.joinToString(validSubtitles, " · ", null, null, null, 62));
                    subtitleView.setTextSize(12.0F);
                    subtitleView.setTextColor(-6710887);
                    subtitleView.setMaxLines(1);
                    subtitleView.setEllipsize(TextUtils.TruncateAt.END);
                    subtitleView.setIncludeFontPadding(false);
                    subtitleView.setPadding(0, ViewUtil.dpToPx(context, 5), 0, 0);
                    textContainer.addView(subtitleView);

                    timelineRow.addView(textContainer, new LinearLayout.LayoutParams(0, -2, 1.0F));

                    TextView timestampView = new TextView(context);
                    long timestamp = card.time;
                    String timeString;
                    if (timestamp <= 0L) {
                        timeString = "";
                    } else {
                        // card.time is in seconds, as the * 1000 for Date below shows. For
                        // example, a diff of 5400 gives 5400 / 3600 = 1 with the hours suffix;
                        // 90000 falls in the under-172800 band; 259200 gives 3 days; 604800 or
                        // more shows the date as MM-dd.
                        long diff = System.currentTimeMillis() / 1000 - timestamp;
                        if (diff < 60L) {
                            timeString = "刚刚";
                        } else if (diff < 3600L) {
                            timeString = diff / 60 + " 分钟前";
                        } else if (diff < 86400L) {
                            timeString = diff / 3600 + " 小时前";
                        } else if (diff < 172800L) {
                            timeString = "昨天";
                        } else if (diff < 604800L) {
                            timeString = diff / 86400 + " 天前";
                        } else {
                            timeString = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(timestamp * 1000));
                        }
                    }
                    timestampView.setText(timeString);
                    timestampView.setTextSize(11.0F);
                    timestampView.setTextColor(isFirst ? -16725816 : -6710887);
                    timestampView.setIncludeFontPadding(false);
                    timestampView.setPadding(ViewUtil.dpToPx(context, 8), 0, 0, 0);
                    timelineRow.addView(timestampView);

                    timelineRow.setOnClickListener(new HomeCardClickListener(onPlay, card, 2));
                    timelineContainer.addView(timelineRow);

                    // Separators go between rows, not after the last. Their 68 dp start margin
                    // equals dot 8 + gap 10 + poster 40 + gap 10, so each line begins under the
                    // text column.
                    if (index < updatedCards.size() - 1) {
                        View separator = new View(context);
                        separator.setBackgroundColor(-1446673);
                        LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(-1, 1);
                        separatorParams.setMarginStart(ViewUtil.dpToPx(context, 68));
                        timelineContainer.addView(separator, separatorParams);
                    }
                    index = nextIndex;
                }
                layout.addView(timelineContainer);
            }
            ArrayList mappedIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(updatedCards));
            Iterator mapIterator = updatedCards.iterator();
            while (mapIterator.hasNext()) {
                mappedIds.add(Integer.valueOf(((VodCard) mapIterator.next()).id));
            }
            seenIds.addAll(mappedIds);
        }
        // shownIds ends up holding every id shown on the reco tab except the interest-section ids
        // returned by buildHistorySection.
        HashSet visibleIds = this.shownIds;
        visibleIds.clear();
        visibleIds.addAll(seenIds);
        visibleIds.removeAll(historyIds);
    }

    /**
     * Clears and rebuilds the content area for the selected tab, then shows the empty-state text
     * when needed and loads the interest section.
     */
    public final void renderCurrentTab() {
        View root = this.mView;
        if (root == null) {
            return;
        }
        LinearLayout layout = (LinearLayout) root.findViewById(R.id.skeleton_container);
        TextView errorText = (TextView) root.findViewById(R.id.error_text_2);
        View header = this.headerView;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        TextView chipLabel = (TextView) header.findViewById(R.id.chip_label);
        // All content views, the container reference and shownIds are reset first, so nothing from
        // the previous tab remains.
        layout.removeAllViews();
        this.recommendContainer = null;
        this.shownIds.clear();
        chipLabel.setVisibility(View.GONE);
        this.refreshCount++;
        // Animated deferral applies only to the first render of a view that was not restored from
        // saved state; every later render builds synchronously.
        boolean recoAnimate = !this.firstLoad && !this.restoredState;
        this.firstLoad = true;
        showHomeBanner(Intrinsics.areEqual(this.selectedTab, "reco"));
        buildRecentRow();

        String tabKey = this.selectedTab;
        switch (tabKey) {
            case "reco": {
                Context context = layout.getContext();
                ListActionLambda listener = new ListActionLambda(this, 9);
                HashSet shown = new HashSet<>();
                // The ranked card needs at least three hot items and lists up to five. With eight
                // hot items, items 1 to 5 are ranked and items 6 to 8 go to the grid below.
                if (this.hotItems.size() >= 3) {
                    Iterable topHot = IterableOps.take(this.hotItems, 5);
                    layout.addView(CinemaUtils.createSectionHeader(context, "热播榜", R.drawable.icon_01c0, -19456,
                            "大家都在看", "完整榜单", new MenuAction(this, 7)));
                    LinearLayout rankCard = new LinearLayout(context);
                    rankCard.setOrientation(1);
                    rankCard.setBackgroundResource(R.drawable.icon_00b5);
                    rankCard.setPadding(ViewUtil.dpToPx(context, 6), ViewUtil.dpToPx(context, 6),
                            ViewUtil.dpToPx(context, 10), ViewUtil.dpToPx(context, 6));
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
                    cardParams.setMargins(ViewUtil.dpToPx(context, 12), 0, ViewUtil.dpToPx(context, 12), 0);
                    rankCard.setLayoutParams(cardParams);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    int rankIndex = 0;
                    for (Object rawItem : topHot) {
                        int displayRank = rankIndex + 1;
                        if (rankIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        VodCard rankCardItem = (VodCard) rawItem;
                        View rankView = inflater.inflate(R.layout.item_rank_row, rankCard, false);
                        TextView rankLabel = (TextView) rankView.findViewById(R.id.rank_label);
                        rankLabel.setText(String.valueOf(displayRank));
                        int[] rankColors = CinemaUtils.rankColors;
                        // Ranks 1 to 3 take their colors from rankColors and larger 22 sp text;
                        // the rest use one fixed color at 18 sp.
                        rankLabel.setTextColor(rankIndex >= 0 && rankIndex <= 2 ? rankColors[rankIndex] : -6710887);
                        rankLabel.setTextSize(rankIndex < 3 ? 22.0F : 18.0F);
                        ((TextView) rankView.findViewById(R.id.title_view)).setText(rankCardItem.name);
                        ArrayList itemTags = new ArrayList<>();
                        String subtitle = AppHelpers.buildSubtitle(rankCardItem);
                        if (StringUtil.isBlank(subtitle)) {
                            subtitle = null;
                        }
                        if (subtitle != null) {
                            itemTags.add(subtitle);
                        }
                        String trimmedRemark = StringKt.trim(StringKt.replace(StringKt.remove(rankCardItem.remarks, "VIP"), ' ', '·')).toString();
                        if (!StringUtil.isBlank(trimmedRemark)) {
                            itemTags.add(trimmedRemark);
                        }
                        int playCount = rankCardItem.hits;
                        if (playCount > 0) {
                            itemTags.add(CinemaUtils.formatCount(playCount) + "热度");
                        }
                        ((TextView) rankView.findViewById(R.id.find_view_by_id3))
                                .setText(IterableOps.joinToString(itemTags, " · ", null, null, null, 62));
                        TextView scoreLabel = (TextView) rankView.findViewById(R.id.score_label);
                        CinemaUtils.bindOptionalText(scoreLabel, rankCardItem.score);
                        com.bumptech.glide.o_2 requestManager = CinemaUtils.getRequestManager(context);
                        if (requestManager != null) {
                            ((com.bumptech.glide.l) ((com.bumptech.glide.l) requestManager.m(rankCardItem.pic).b()).l())
                                    .B((ImageView) rankView.findViewById(R.id.view_2));
                        }
                        rankView.setOnClickListener(new HomeCardClickListener(listener, rankCardItem, 3));
                        rankCard.addView(rankView);
                        rankIndex = displayRank;
                    }
                    layout.addView(rankCard);
                    ArrayList topIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(topHot));
                    for (Object topCard : topHot) {
                        topIds.add(Integer.valueOf(((VodCard) topCard).id));
                    }
                    shown.addAll(topIds);
                }
                // With fewer than three hot items no ranking is shown, so the grid takes the first
                // six hot items directly.
                ArrayList remainingHot = new ArrayList<>();
                for (Object o : this.hotItems) {
                    if (!shown.contains(((VodCard) o).id)) {
                        remainingHot.add(o);
                    }
                }
                List hotMoviesList = IterableOps.take(remainingHot, 6);
                if (!hotMoviesList.isEmpty()) {
                    MenuAction moviesListener = new MenuAction(this, 8);
                    if (!hotMoviesList.isEmpty()) {
                        Context sectionContext = layout.getContext();
                        layout.addView(CinemaUtils.createSectionHeader(sectionContext, "热播推荐", R.drawable.icon_0171, -38339, null,
                                "更多", moviesListener));
                        addVideoGrid(layout, hotMoviesList);
                    }
                    ArrayList hotIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(hotMoviesList));
                    Iterator hotIterator = hotMoviesList.iterator();
                    while (hotIterator.hasNext()) {
                        hotIds.add(Integer.valueOf(((VodCard) hotIterator.next()).id));
                    }
                    shown.addAll(hotIds);
                }
                // New arrivals exclude serial cards and cards already shown. Fewer than four such
                // cards relaxes the rule to any unseen latest card.
                ArrayList freshCards = new ArrayList<>();
                for (Object o : this.latestItems) {
                    VodCard card = (VodCard) o;
                    if (!isSerial(card) && !shown.contains(card.id)) {
                        freshCards.add(o);
                    }
                }
                if (freshCards.size() < 4) {
                    freshCards = new ArrayList<>();
                    for (Object o : this.latestItems) {
                        if (!shown.contains(((VodCard) o).id)) {
                            freshCards.add(o);
                        }
                    }
                }
                List newArrivals = IterableOps.take(freshCards, 12);
                // The section needs at least three cards; up to 12 are shown in one horizontal
                // list.
                if (newArrivals.size() >= 3) {
                    layout.addView(CinemaUtils.createSectionHeader(context, "新片速递", R.drawable.icon_0196, -16725816, null,
                            "更多", new MenuAction(this, 9)));
                    layout.addView(CinemaUtils.createHorizontalList(context, newArrivals, listener));
                    ArrayList newIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(newArrivals));
                    Iterator newIterator = newArrivals.iterator();
                    while (newIterator.hasNext()) {
                        newIds.add(Integer.valueOf(((VodCard) newIterator.next()).id));
                    }
                    shown.addAll(newIds);
                }
                // On the very first render the remaining sections are built after layout
                if (!recoAnimate) {
                    buildTabContent(layout, shown);
                    break;
                }
                int pendingRefresh = this.refreshCount;
                // The runnable receives the render count at posting time together with the layout
                // and the shown ids, so the remaining sections are built after this pass.
                layout.post(new SectionUpdateRunnable(pendingRefresh, this, layout, shown));
                break;
            }
            case "hot":
                chipLabel.setVisibility(View.VISIBLE);
                chipLabel.setText("热播榜");
                // The hot and latest tabs show their whole lists in one grid, with the chip naming
                // the tab.
                addVideoGrid(layout, this.hotItems);
                break;
            case "latest":
                chipLabel.setVisibility(View.VISIBLE);
                chipLabel.setText("最新上架");
                addVideoGrid(layout, this.latestItems);
                break;
            default: {
                // A non-numeric key gives 0, which matches a section only if a type has id 0. No
                // match leaves the tab empty with the chip hidden.
                Integer parsedId = StringsKt.toIntOrNull(this.selectedTab);
                int categoryId;
                if (parsedId != null) {
                    categoryId = parsedId;
                } else {
                    categoryId = 0;
                }
                DialogRef categoryRef = null;
                for (Object rawItem : this.categorySections) {
                    if (((VodType) ((DialogRef) rawItem).first).id == categoryId) {
                        categoryRef = (DialogRef) rawItem;
                        break;
                    }
                }
                if (categoryRef != null) {
                    chipLabel.setVisibility(View.VISIBLE);
                    VodType matchedType = (VodType) categoryRef.first;
                    chipLabel.setText(ViewUtil.categoryOf(matchedType.name).concat(" · 最近更新"));
                    addVideoGrid(layout, (List) categoryRef.second);
                    String moreLabel = "查看全部".concat(ViewUtil.categoryOf(matchedType.name));
                    PageUpdateAction moreAction = new PageUpdateAction(this, categoryId);
                    Context buttonContext = layout.getContext();
                    TextView moreButton = new TextView(buttonContext);
                    moreButton.setText(moreLabel);
                    moreButton.setTextSize(13.0F);
                    moreButton.setTextColor(-10066330);
                    moreButton.setGravity(Gravity.CENTER);
                    moreButton.setBackgroundResource(R.drawable.icon_00d7);
                    moreButton.setMinHeight(ViewUtil.dpToPx(buttonContext, 40));
                    moreButton.setPadding(
                            ViewUtil.dpToPx(buttonContext, 12),
                            ViewUtil.dpToPx(buttonContext, 6),
                            ViewUtil.dpToPx(buttonContext, 12),
                            ViewUtil.dpToPx(buttonContext, 6));
                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
                    buttonParams.setMargins(ViewUtil.dpToPx(buttonContext, 12),
                            ViewUtil.dpToPx(buttonContext, 4),
                            ViewUtil.dpToPx(buttonContext, 12),
                            ViewUtil.dpToPx(buttonContext, 8));
                    moreButton.setLayoutParams(buttonParams);
                    // The button hands categoryId to PageUpdateAction through
                    // FunctionClickListener.
                    moreButton.setOnClickListener(new FunctionClickListener(moreAction, 2));
                    layout.addView(moreButton);
                }
                break;
            }
        }
        // The empty-state text depends on the stored data, not the tab. It shows only when hot,
        // section and latest lists are all empty.
        errorText.setVisibility(this.hotItems.isEmpty() && this.categorySections.isEmpty() && this.latestItems.isEmpty() ? View.VISIBLE : View.GONE);
        if (errorText.getVisibility() == View.VISIBLE) {
            errorText.setText("暂无影片\n点击重试");
        }
        // Every render ends with loadHistory, which returns early when the interest section is
        // already current or loading.
        loadHistory();
    }

    /**
     * Drops the container reference before the view tree is destroyed, so the fragment does not
     * keep views of a destroyed hierarchy.
     */
    @Override
    public final void onDestroyView() {
        this.recommendContainer = null;
        super.onDestroyView();
    }
}
