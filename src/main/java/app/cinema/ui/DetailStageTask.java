/*
 * Runnable that asks DetailActivity to resize the video area from a given stage view's width. The
 * width is read when run() executes, not when the task is built, so it reflects the view's size at
 * that moment.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.DetailActivity;


public final class DetailStageTask implements Runnable {
    public final int kind;
    public final DetailActivity activity;
    public final View stage;

    public DetailStageTask(DetailActivity detailActivity, View view, int i) {
        this.kind = i;
        this.activity = detailActivity;
        this.stage = view;
    }

    @Override
    public final void run() {
        // Both switch branches make the same adjustVideoHeight call, so every kind value behaves
        // identically.
        switch (this.kind) {
            case 0:
                DetailActivity detailActivity = this.activity;
                View stage = this.stage;
                detailActivity.adjustVideoHeight(stage, stage.getWidth());
                return;
            default:
                DetailActivity detailActivity2 = this.activity;
                View stage2 = this.stage;
                detailActivity2.adjustVideoHeight(stage2, stage2.getWidth());
                return;
        }
    }
}
