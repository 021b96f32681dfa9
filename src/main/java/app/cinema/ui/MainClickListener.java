/*
 * Click handler for FavoriteHistoryFragment, picked by kind. Kind 0 sets favoritesMode false and
 * kind 1 sets it true, each before updateUi reads it; kind 1 then calls loadRemote. Kind 2 asks
 * for confirmation before clearing, naming what the current mode holds. Any other kind calls
 * MainActivity.selectTab with index 0.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteHistoryFragment fragment;

    public MainClickListener(FavoriteHistoryFragment favoriteHistoryFragment, int i2) {
        this.kind = i2;
        this.fragment = favoriteHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                FavoriteHistoryFragment favoriteHistoryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(favoriteHistoryFragment, "this$0");
                favoriteHistoryFragment.favoritesMode = false;
                favoriteHistoryFragment.updateUi();
                break;
            }
            case 1: {
                FavoriteHistoryFragment favoriteHistoryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(favoriteHistoryFragment, "this$0");
                favoriteHistoryFragment.favoritesMode = true;
                favoriteHistoryFragment.updateUi();
                // loadRemote runs after updateUi, so the mode switch shows before it starts.
                favoriteHistoryFragment.loadRemote();
                break;
            }
            case 2: {
                FavoriteHistoryFragment favoriteHistoryFragment = this.fragment;
                Intrinsics.checkNotNullParameter(favoriteHistoryFragment, "this$0");
                // The label is the favourites word when favoritesMode is true and the
                // playback-history word otherwise. It goes between the fixed prefix and the
                // question mark.
                String str = favoriteHistoryFragment.favoritesMode ? "收藏" : "播放记录";
                j.e_2 builder = new j.e_2(favoriteHistoryFragment.K());
                builder.a.f = B.i_2.l("清空全部", str, "？");
                // The cancel button has no listener; only the confirm button runs
                // SettingsDialogListener kind 3 with the fragment.
                builder.a("取消", null);
                builder.b("清空", new SettingsDialogListener(3, favoriteHistoryFragment));
                builder.c();
                break;
            }
            default: {
                g0.v_2 host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                j.h_2 hostActivity = host.f();
                // When the host activity is null or of another type, the click does nothing.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    MainActivity.selectTab(mainActivity, 0, false, false, 6);
                    break;
                }
                break;
            }
        }
    }
}
