/*
 * Click handler that always passes its stored context and ad to CinemaUtils.handleAdClick; the
 * mode only changes which null checks run first.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final int mode;

    public final Context context;

    public final AppAd ad;

    public AdClickListener(Context context, AppAd adVar, int i) {
        this.mode = i;
        this.context = context;
        this.ad = adVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Mode 0 requires both the context and the ad to be non-null and throws otherwise. Any
        // other mode checks only the context and passes the ad on unchecked.
        switch (this.mode) {
            case 0:
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(ctx, "$ctx");
                AppAd ad = this.ad;
                Intrinsics.checkNotNullParameter(ad, "$ad");
                CinemaUtils.handleAdClick(ctx, ad);
                return;
            default:
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                CinemaUtils.handleAdClick(context, this.ad);
                return;
        }
    }
}
