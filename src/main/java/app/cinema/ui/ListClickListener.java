/*
 * One click listener class serves two buttons of ListActivity, chosen by mode. Mode 0 finishes the
 * activity and any other mode calls loadMovies(true).
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.ListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListClickListener implements View.OnClickListener {
    public final int mode;
    public final ListActivity activity;

    public ListClickListener(ListActivity listActivity, int i) {
        this.mode = i;
        this.activity = listActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListActivity listActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = ListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                listActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(listActivity, "this$0");
                // Every mode other than 0 lands here, so a new mode value needs its own case or it
                // will trigger a reload.
                listActivity.loadMovies(true);
                return;
        }
    }
}
