/*
 * Layout-change listener for DetailActivity whose behaviour is picked by kind. Kind 0 reacts only
 * when the view's width changes, posting DetailStageTask kind 1 to run after this callback. Any
 * other kind calls relayout on the activity's layoutRoot after every layout change.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;


public final class DetailLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final DetailActivity activity;

    public DetailLayoutListener(DetailActivity detailActivity, int i2) {
        this.kind = i2;
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        DetailActivity detailActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Compares new and old widths only; a change in height alone, or a move that keeps
                // the width, does nothing.
                if (right - left != oldRight - oldLeft) {
                    // post queues the task on the view's message queue instead of running it
                    // inside the layout callback.
                    view.post(new DetailStageTask(detailActivity, view, 1));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.relayout(detailActivity.layoutRoot);
                break;
        }
    }
}
