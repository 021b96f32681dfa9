/*
 * Click handler for a play-source tab on DetailActivity. Clicking an unselected source calls
 * switchRoute with sourceIndex and 0. Clicking the selected one starts playback only while no
 * player exists, using the episode x3.j_2.q0 gives for the source's episodes.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SourceClickListener implements View.OnClickListener {
    public final boolean selected;
    public final DetailActivity activity;
    public final int sourceIndex;
    public final PlaySource source;

    public SourceClickListener(boolean selected, DetailActivity activity, int sourceIndex, PlaySource source) {
        this.selected = selected;
        this.activity = activity;
        this.sourceIndex = sourceIndex;
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailActivity detailActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        PlaySource playSource = this.source;
        Intrinsics.checkNotNullParameter(playSource, "$source");
        if (!this.selected) {
            detailActivity.switchRoute(this.sourceIndex, 0);
        } else if (detailActivity.player == null) {
            Episode episode = (Episode) x3.j_2.q0(playSource.episodes);
            // A null episode plays nothing.
            if (episode != null) {
                DetailActivity.playEpisode(detailActivity, episode, false, false, 6);
            }
        }
    }
}
