/*
 * Click handler that opens the download URL from the stored AppMeta through UpdateManager.openUrl
 * and then closes the stored j.f_2 dialog unless the boolean meta is true.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class MetaInfoClickListener implements View.OnClickListener {
    public final j.h_2 activity;
    public final AppMeta dialog;
    public final boolean meta;
    public final j.f_2 alertDialog;

    public MetaInfoClickListener(j.h_2 componentActivity, AppMeta appMeta, boolean z, j.f_2 nicknameDialog) {
        this.activity = componentActivity;
        this.dialog = appMeta;
        this.meta = z;
        this.alertDialog = nicknameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        j.h_2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        AppMeta appMeta = this.dialog;
        Intrinsics.checkNotNullParameter(appMeta, "$meta");
        j.f_2 dialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        UpdateManager.openUrl(activity, appMeta.download);
        // The URL opens first in both cases, so a false meta closes the dialog only after openUrl
        // returns.
        if (!this.meta) {
            dialog.dismiss();
        }
    }
}
