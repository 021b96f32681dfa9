/*
 * Handles dialog button presses for several screens, choosing the action by $r8$classId and
 * reading two captured objects whose types differ per case. Cases 0 and 3 remove a
 * continue-watching entry and redraw the screen, and case 1 removes a favorite or history entry.
 * Case 2 accepts the login agreement, cases 4 and 5 save a typed address, and case 6 and the
 * default copy or redeem an invite code. Each case casts f$0 and f$1 to the types it expects, so a
 * listener built with mismatched objects throws a ClassCastException.
 */
package app.cinema.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;
import com.brasatia.cinema.VipActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DialogClickListener2(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                HomeFragment this$0 = (HomeFragment) this.f$0;
                HistoryItem item = (HistoryItem) this.f$1;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The removal, the toast and the row rebuild happen only while V is non-null;
                // otherwise the press does nothing.
                if (this$0.V != null) {
                    WatchHistory.instance.remove2(item.id);
                    CinemaUtils2.showToastOf(this$0, "已从继续观看移除");
                    this$0.buildRecentRow();
                }
                return;
            case 1:
                FavoriteHistoryFragment this$02 = (FavoriteHistoryFragment) this.f$0;
                HistoryItem item2 = (HistoryItem) this.f$1;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                // In favorites mode the edit runs while holding the repository's lock, so the
                // read, the filter and the save cannot interleave with any other code synchronized
                // on FavoritesRepository.INSTANCE.
                if (this$02.favoritesMode) {
                    FavoritesRepository favsRepo = FavoritesRepository.INSTANCE;
                    int itemIdToRemove = item2.id;
                    synchronized (favsRepo) {
                        // The id is marked as changed before the list is read. Every path below
                        // then ends in exactly one scheduleSync("fav") call, whether the list is
                        // empty, lacks the id or contains it.
                        SyncManager.markItemsUpdated("fav", W1.C_2.M(Integer.valueOf(itemIdToRemove)));
                        List favoritesList = favsRepo.getFavorites();
                        if (!favoritesList.isEmpty()) {
                            Iterator iterator = favoritesList.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    SyncManager.scheduleSync("fav");
                                    break;
                                }
                                HistoryItem titem2 = (HistoryItem) iterator.next();
                                // Only rewrite the saved list when the item is actually in it
                                if (titem2.id == itemIdToRemove) {
                                    // The filter drops every entry with that id, so removing id 7
                                    // from [7, 3, 7] saves [3].
                                    ArrayList mutFavoritesList = new ArrayList<>();
                                    for (Object element : favoritesList) {
                                        if (((HistoryItem) element).id != itemIdToRemove) {
                                            mutFavoritesList.add(element);
                                        }
                                    }
                                    FavoritesRepository.saveFavs(mutFavoritesList);
                                    SyncManager.scheduleSync("fav");
                                    break;
                                }
                            }
                        } else {
                            SyncManager.scheduleSync("fav");
                        }
                    }
                } else {
                    WatchHistory.instance.remove2(item2.id);
                }
                // updateUi runs after both branches, so it follows either kind of removal.
                this$02.updateUi();
                return;
            case 2:
                LoginActivity this$03 = (LoginActivity) this.f$0;
                I3.a_2 onAgree = (I3.a_2) this.f$1;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(onAgree, "$onAgree");
                // Nothing happens once the activity is finishing. Otherwise the checkbox is ticked
                // before onAgree.b() runs.
                if (!this$03.isFinishing()) {
                    ((CheckBox) this$03.findViewById(R.id.id_0050)).setChecked(true);
                    onAgree.b();
                }
                return;
            case 3:
                ProfileFragment this$04 = (ProfileFragment) this.f$0;
                HistoryItem item3 = (HistoryItem) this.f$1;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                if (this$04.V != null) {
                    WatchHistory.instance.remove2(item3.id);
                    CinemaUtils2.showToastOf(this$04, "已从继续观看移除");
                    this$04.refreshViews();
                }
                return;
            case 4:
                EditText editText = (EditText) this.f$0;
                Intrinsics.checkNotNullParameter(editText, "$input");
                PlayerActivity this$05 = (PlayerActivity) this.f$1;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The entry passes through t0 and then must pass the U check against "http". An
                // entry that fails shows a toast and saves nothing.
                String trim = R3.k.t0(editText.getText().toString()).toString();
                if (!R3.s_2.U(trim, "http", false)) {
                    CinemaUtils2.showToast(this$05, "地址要以 http 开头");
                } else {
                    // The address is stored under cast_manual before CastDeviceConnector is handed
                    // to S3.y_2.n, so it stays saved whatever the connection attempt does.
                    AppSettings.getPrefs().edit().putString("cast_manual", trim).apply();
                    S3.y_2.n(androidx.lifecycle.U_2.f(this$05), null, 0, new CastDeviceConnector(this$05, trim, null), 3);
                }
                return;
            case 5:
                EditText editText2 = (EditText) this.f$0;
                Intrinsics.checkNotNullParameter(editText2, "$input");
                SettingsActivity this$06 = (SettingsActivity) this.f$1;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                String cachedDeviceId = AppSettings.cachedDeviceId;
                // The normalized address is saved under base, and refreshAccountInfo runs before
                // any connection work starts. An empty result restores the built-in line and
                // starts no ServerConnectJob.
                String normalizedUrl = AppSettings.normalizeUrl(editText2.getText().toString());
                AppSettings.getPrefs().edit().putString("base", normalizedUrl).apply();
                this$06.refreshAccountInfo();
                if (normalizedUrl.length() == 0) {
                    CinemaUtils2.showToast(this$06, "已恢复内置线路");
                } else {
                    CinemaUtils2.showToast(this$06, "正在连接…");
                    S3.y_2.n(androidx.lifecycle.U_2.f(this$06), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new ServerConnectJob(this$06, normalizedUrl).run((kotlin.coroutines.Continuation) cont), 3);
                }
                return;
            case 6:
                VipActivity this$07 = (VipActivity) this.f$0;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                String code = (String) this.f$1;
                Intrinsics.checkNotNullParameter(code, "$code");
                // The toast shows the code even when no clipboard service is available and nothing
                // was copied.
                ClipboardManager clipboardManagerService = this$07.getSystemService(ClipboardManager.class);
                if (clipboardManagerService != null) {
                    clipboardManagerService.setPrimaryClip(ClipData.newPlainText("\u9080\u8bf7\u7801", code));
                }
                CinemaUtils2.showToast(this$07, "邀请码已复制：".concat(code));
                return;
            default:
                EditText editText3 = (EditText) this.f$0;
                Intrinsics.checkNotNullParameter(editText3, "$input");
                VipActivity this$09 = (VipActivity) this.f$1;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                String code2 = R3.k.t0(editText3.getText().toString()).toString();
                // An empty entry only shows a prompt. A non-empty entry goes to runAction wrapped
                // in a RedeemAction.
                if (code2.length() == 0) {
                    CinemaUtils2.showToast(this$09, "请输入邀请码");
                    return;
                } else {
                    this$09.runAction("提交中…", new RedeemAction(1, null, code2));
                    return;
                }
        }
    }
}
