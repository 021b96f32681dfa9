/*
 * Hosts a bottom navigation bar of five tabs, switching content fragments for four of them and
 * opening VipActivity for the third. selectTab is the single path for tab changes: onCreate calls
 * it with the tab saved by onSaveInstanceState, and each tab button's TabClickListener receives
 * the button's index. currentTab is the shared state; it starts at -1, so the first selectTab
 * always rebuilds the container. onCreate also sets up edge-to-edge window styling and starts
 * startup coroutines, and it may ask once for notification permission. onResume refreshes messages
 * and the unread badge.
 */
package com.brasatia.cinema;

import A0.u_2;

import app.dispatch.DispatchRunnable;

import listeners.TabClickListener;

import R.F_2;
import R.q0_2;
import R.w0_2;
import R.x0_2;
import R.z0_2;

import S3.y_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.U_2;
import androidx.lifecycle.n_2;

import com.bumptech.glide.e_2;

import d.z_2;

import f2.f_2;

import g0.M;
import g0.V_2;
import g0.a_2;
import g0.v_2;

import j.h_2;

import app.cinema.ui.ChannelTabsFragment;
import app.cinema.ui.AppSettings;
import app.cinema.ui.Action;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.ConfigFactory;
import app.cinema.ui.FavoriteHistoryFragment;
import app.cinema.ui.FavoritesRepository;
import app.cinema.ui.MainLifecycleStartTaskKt;
import app.cinema.ui.MessageStore;
import app.cinema.ui.NoticeDialogCoroutineKt;
import app.cinema.ui.PaddingListener;
import app.cinema.ui.ProfileFragment;
import app.cinema.ui.ReleaseFetchCoroutineKt;
import app.cinema.ui.ShortDramaFragment;
import app.cinema.ui.StatTracker;
import app.cinema.ui.SyncManager;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends h_2 {
    /**
     * Index of the tab shown when no saved state exists; the index arrays below are all parallel,
     * position i meaning the same tab in each.
     */
    public static final int DEFAULT_TAB = 0;
    public final int[] tabButtonIds = {R.id.tabHome, R.id.tabShort, R.id.tabVip, R.id.tabFollow, R.id.tabMine};
    public final int[] tabIconViewIds = {R.id.tabHomeIcon, R.id.tabShortIcon, R.id.tabVipIcon, R.id.tabFollowIcon, R.id.tabMineIcon};
    public final int[] tabLabelViewIds = {R.id.tabHomeLabel, R.id.tabShortLabel, R.id.tabVipLabel, R.id.tabFollowLabel, R.id.tabMineLabel};
    /**
     * Fragments are registered under these names, and lookups by the same string find them again;
     * index 2 never gets a fragment.
     */
    public final String[] tabNames = {"home", "short", "vip", "follow", "mine"};
    /**
     * Holds -1 until the first selectTab; it never becomes 2 because that index returns before
     * assignment.
     */
    public int currentTab = -1;
    public boolean sessionActive;
    public long lastTimestamp;
    public int retryCount;
    public final w3.e_2 lazyConfig = e_2.q(ConfigFactory.MAIN_ACTIVITY);
    // Tab icons when not selected
    public final int[] tabIcons = {R.drawable.icon_017f, R.drawable.icon_0178, R.drawable.icon_016d, R.drawable.icon_0172, R.drawable.icon_018e};
    // Tab icons when selected
    public final int[] tabIconsSelected = {R.drawable.icon_0180, R.drawable.icon_0178, R.drawable.icon_016d, R.drawable.icon_0173, R.drawable.icon_018f};

    // defaultMask bit 2 resets force, bit 4 resets refreshFollow
    public static void selectTab(MainActivity activity, int tIndex, boolean force, boolean refreshFollow, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            force = false;
        }
        if ((defaultMask & 4) != 0) {
            refreshFollow = false;
        }
        // The VIP tab opens its own activity and leaves currentTab and the bar styling untouched.
        if (tIndex == 2) {
            Intent intent = new Intent(activity, (Class<?>) VipActivity.class);
            activity.startActivity(intent);
            return;
        }
        // The pending flag is set even when the follow fragment is not built yet, so it can pick
        // the refresh up later.
        if (refreshFollow) {
            FavoriteHistoryFragment.pendingRefresh = true;
        }
        // Re-tapping the current tab does not switch; it either refreshes the follow tab or runs
        // the fragment's Action if it implements one.
        if (tIndex == activity.currentTab && !force) {
            if (refreshFollow) {
                v_2 followTab = activity.E().E(activity.tabNames[3]);
                FavoriteHistoryFragment favoriteHistoryFragment = followTab instanceof FavoriteHistoryFragment ? (FavoriteHistoryFragment) followTab : null;
                if (favoriteHistoryFragment != null) {
                    favoriteHistoryFragment.refreshIfPending();
                    return;
                }
                return;
            }
            v_2 currentFragment = activity.E().E(activity.tabNames[tIndex]);
            Action action = currentFragment instanceof Action ? (Action) currentFragment : null;
            if (action != null) {
                action.run();
                return;
            }
            return;
        }
        M fragmentManager = activity.E();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        a_2 fragmentTransaction = new a_2(fragmentManager);
        String[] strArr = activity.tabNames;
        int i2 = 0;
        int i3 = 0;
        // i3 is the tab index, advanced in step with i2 through tabNames; index 2 is skipped as it
        // has no fragment.
        for (int length = strArr.length; i2 < length; ) {
            String str = strArr[i2];
            int i4 = i3 + 1;
            if (i3 != 2) {
                v_2 fragment = fragmentManager.E(str);
                if (i3 == tIndex) {
                    // Fragments are created only on first selection and then kept; index 0 is
                    // ChannelTabsFragment, 1 ShortDramaFragment, 3 FavoriteHistoryFragment, and
                    // any other index ProfileFragment.
                    if (fragment == null) {
                        v_2 profileFragment = i3 != 0 ? i3 != 1 ? i3 != 3 ? new ProfileFragment() : new FavoriteHistoryFragment() : new ShortDramaFragment() : new ChannelTabsFragment();
                        fragmentTransaction.e(R.id.mainContainer, profileFragment, str, 1);
                    } else {
                        // Guard against queuing a fragment that belongs to another manager than
                        // the transaction's own.
                        M m = fragment.I;
                        if (m != null) {
                            M m2 = fragmentTransaction.q;
                            if (m != m2) {
                                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                            }
                        }
                        fragmentTransaction.b(new V_2(5, fragment));
                        fragmentTransaction.h(fragment, n_2.RESUMED);
                        if (refreshFollow) {
                            FavoriteHistoryFragment favoriteHistoryFragment2 = fragment instanceof FavoriteHistoryFragment ? (FavoriteHistoryFragment) fragment : null;
                            if (favoriteHistoryFragment2 != null) {
                                favoriteHistoryFragment2.refreshIfPending();
                            }
                        }
                    }
                } else if (fragment != null) {
                    M m3 = fragment.I;
                    if (m3 != null) {
                        M m4 = fragmentTransaction.q;
                        if (m3 != m4) {
                            throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                        }
                    }
                    fragmentTransaction.b(new V_2(4, fragment));
                    fragmentTransaction.h(fragment, n_2.STARTED);
                }
            }
            i2++;
            i3 = i4;
        }
        fragmentTransaction.o = true;
        if (fragmentTransaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        fragmentTransaction.q.B(fragmentTransaction, true);
        // The previous tab is kept so the icon pop animation plays only on a real change from an
        // earlier tab, not on the first call, where it is -1.
        int i5 = activity.currentTab;
        activity.currentTab = tIndex;
        int[] iArr = activity.tabButtonIds;
        int length2 = iArr.length;
        int i6 = 0;
        int i7 = 0;
        while (i6 < length2) {
            int i8 = iArr[i6];
            int i9 = i7 + 1;
            boolean z = i7 == tIndex;
            // Index 2 keeps its own tint whether selected or not; the other tabs use one tint when
            // selected and another otherwise.
            int icolor = i7 == 2 ? -3566034 : z ? -15658735 : -10066330;
            View iconView = activity.findViewById(activity.tabIconViewIds[i7]);
            ImageView imageView = (ImageView) iconView;
            // Tabs 1 and 2 use the same drawable in both arrays, so only their tint changes.
            imageView.setImageResource(z ? activity.tabIconsSelected[i7] : activity.tabIcons[i7]);
            imageView.setColorFilter(icolor);
            // The icon restarts at 82% scale and overshoots back to full size over 320 ms; cancel
            // stops any earlier animation first.
            if (z && i5 != tIndex && i5 >= 0) {
                imageView.animate().cancel();
                imageView.setScaleX(0.82f);
                imageView.setScaleY(0.82f);
                imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(320L).setInterpolator(new OvershootInterpolator(2.2f)).start();
            }
            TextView textView = (TextView) activity.findViewById(activity.tabLabelViewIds[i7]);
            textView.setTextColor(icolor);
            // Style 1 is bold and 0 normal, so the selected label and the VIP label are bold.
            textView.setTypeface(null, (z || i7 == 2) ? 1 : 0);
            i6++;
            i7 = i9;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2.z(getWindow(), false);
        // Colour 0 makes both system bars transparent.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 29) {
            q0_2.o(getWindow());
        }
        // Pick the insets controller implementation for the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        u_2 softwareKeyboardController = new u_2(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        f_2 insetsController;
        // API 30+ wraps the window's own insets controller, 26–29 and older versions each get a
        // separate implementation; all share the same keyboard controller.
        if (sdkInt >= 30) {
            z0_2 controller30 = new z0_2(window.getInsetsController(), softwareKeyboardController);
            insetsController = controller30;
            controller30.e = window;
        } else if (sdkInt >= 26) {
            insetsController = new x0_2(window, softwareKeyboardController);
        } else {
            insetsController = new w0_2(window, softwareKeyboardController);
        }
        insetsController.t(true);
        insetsController.s(true);
        setContentView(R.layout.activity_main);
        View bottomNav = findViewById(R.id.bottomNav);
        // The nav bar's bottom padding from the layout is read once here and given to
        // PaddingListener as its base value.
        F_2.u(bottomNav, new PaddingListener(bottomNav.getPaddingBottom(), 0));
        int[] iArr = this.tabButtonIds;
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            int i3 = iArr[i];
            int i4 = i2 + 1;
            // Each listener gets the button's position, which matches the tab index used by
            // selectTab.
            findViewById(i3).setOnClickListener(new TabClickListener(i2, 4, this));
            i = i + 1;
            i2 = i4;
        }
        // Restores the "tab" key written in onSaveInstanceState, or 0; since currentTab is -1 here
        // the switch path always runs.
        selectTab(this, savedInstanceState != null ? savedInstanceState.getInt("tab", 0) : 0, true, false, 4);
        y_2.n(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> NoticeDialogCoroutineKt.showNotice(this, (kotlin.coroutines.Continuation) cont), 3);
        // The setting defaults to true, so these steps run unless the user turned it off.
        if (AppSettings.getPrefs().getBoolean("update_notify", true)) {
            Context applicationContext = getApplicationContext();
            getWindow().getDecorView().post(new DispatchRunnable(this, 26, applicationContext));
            // Asks for notification permission only on API 33+, only when favorites exist, the
            // permission is not granted (0 means granted) and it was never asked before.
            if (Build.VERSION.SDK_INT >= 33 && !FavoritesRepository.INSTANCE.getFavorites().isEmpty() && F.g_2.a(this, "android.permission.POST_NOTIFICATIONS") != 0 && !AppSettings.getPrefs().getBoolean("notif_asked", false)) {
                // The flag is stored before the request, so the prompt is shown at most once
                // whatever the user answers.
                AppSettings.getPrefs().edit().putBoolean("notif_asked", true).apply();
                F.g_2.i(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10);
            }
        }
        y_2.n(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> MainLifecycleStartTaskKt.mainLifecycleStartTask(this, (kotlin.coroutines.Continuation) cont), 3);
        w().addCallback(this, new z_2(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean loggedIn = CinemaUtils.isLoggedIn();
        // Refresh when the user changed or the last refresh is at least a minute old
        if (loggedIn && (CinemaUtils.currentUserId() != MessageStore.activeThreadId || SystemClock.elapsedRealtime() - MessageStore.lastSyncTime >= 60000L)) {
            // The fetch runs in MessageStore.scope, not in this activity's scope.
            y_2.n(MessageStore.scope, null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> ReleaseFetchCoroutineKt.releaseFetch((kotlin.coroutines.Continuation) cont), 3);
        }
        View redDot = findViewById(R.id.meRedDot);
        if (redDot != null) {
            int unread = MessageStore.getUnreadCount();
            // Visibility 8 hides the dot and 0 shows it; with 0 unread messages and 0 unread
            // replies the sum is 0, so the dot is hidden.
            redDot.setVisibility(CinemaUtils.unreadReplyCount() + unread <= 0 ? 8 : 0);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved under "tab" for onCreate to restore; never 2 because the VIP tab does not set
        // currentTab.
        outState.putInt("tab", this.currentTab);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SyncManager.throttledSync();
    }

    @Override
    public final void onStop() {
        // Events are flushed before the superclass stop runs.
        StatTracker.flushEvents();
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every regain of focus, so any limit on repeats is up to
            // showNotificationDialog.
            CinemaUtils.showNotificationDialog(this);
        }
    }
}
