/*
 * Click handler for a detail screen that calls switchRoute with the stored position and 0. It does
 * this only when the fromUser flag captured at construction is false; when the flag is true the
 * click does nothing.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;


public final class PositionClickListener implements View.OnClickListener {

    public final boolean fromUser;

    public final DetailActivity activity;

    public final int position;

    public PositionClickListener(boolean z, DetailActivity detailActivity, int i) {
        this.fromUser = z;
        this.activity = detailActivity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        if (!this.fromUser) {
            detailActivity.switchRoute(this.position, 0);
        }
    }
}
