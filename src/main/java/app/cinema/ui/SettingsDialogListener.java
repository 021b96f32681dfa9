/*
 * Handles dialog button clicks for two fragments, with behaviour chosen by the action code fixed
 * at construction. Code 0 shows a syncing toast and starts syncTask through S3.y_2.n. Code 1
 * builds a logout confirmation whose confirm button reuses this class with code 2. Code 2 clears
 * the session, toasts and refreshes the profile views. Any other code clears favorites or watch
 * history. The owner must be a ProfileFragment for codes 0 to 2 and a FavoriteHistoryFragment for
 * the rest, or the cast throws.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.DialogInterface;

/** Dialog button handling for the profile and favorites/history screens. */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final g0.v_2 owner;

    public SettingsDialogListener(final int action, final g0.v_2 owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface di, final int which) {
        final g0.v_2 owner = this.owner;
        switch (action) {
            case 0: {
                var owner2 = (ProfileFragment)owner;
                CinemaUtils2.showToastOf(owner2, "正在同步…");
                S3.y_2.n(androidx.lifecycle.U_2.f(owner2), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> SyncTaskKt.syncTask(owner2, (kotlin.coroutines.Continuation) cont), 3);
                return;
            }
            case 1: {
                final g0.v_2 owner2 = (ProfileFragment)owner;
                final Context context = owner2.h();
                // Without a context or with a null V field, the click does nothing and no dialog
                // appears.
                if (context == null || owner2.V == null) return;
                final var dialog = new j.e_2(context).setTitle("退出登录");
                dialog.a.f = "退出后本机的收藏和播放记录会保留，再次登录会自动同步。";
                // Confirming creates a new listener with code 2 on the same fragment, so logout
                // itself runs through case 2.
                dialog.b("退出", new SettingsDialogListener(2, owner2));
                dialog.a("取消", null);
                dialog.c();
                return;
            }
            case 2: {
                var owner2 = (ProfileFragment)owner;
                CinemaUtils.clearSession();
                CinemaUtils2.showToastOf(owner2, "已退出登录");
                owner2.refreshViews();
                return;
            }
            default: {
                final FavoriteHistoryFragment favoriteHistoryFragment = (FavoriteHistoryFragment)owner;
                if (favoriteHistoryFragment.favoritesMode) {
                    // The update mark, the save and the sync request all run while holding the
                    // repository's lock, so other code locking on it never sees the save without
                    // the mark.
                    synchronized (FavoritesRepository.INSTANCE) {
                        SyncManager.markUpdated("fav");
                        FavoritesRepository.saveFavs(x3.r_2.p);
                        SyncManager.scheduleSync("fav");
                    }
                } else {
                    WatchHistory.instance
                            .clear();
                }
                // Runs after either branch, so the list is redrawn whether favorites or history
                // were cleared.
                favoriteHistoryFragment.updateUi();
            }
        }
    }
}
