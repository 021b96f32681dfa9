/*
 * Deferred episode pick for DetailActivity. It captures a source position, the source seen at that
 * position and an episode. When run, it acts only if the source now at that position has the same
 * sid as the captured one. In that case it clears pending actions, selects the source and starts
 * the episode; otherwise it does nothing.
 */
package app.cinema.ui;

import com.brasatia.cinema.DetailActivity;

import java.util.List;

public final class EpisodeSelectTask extends J3.i_2 implements I3.a_2 {
    public final DetailActivity activity;
    public final int index;
    public final PlaySource episodeGroup;
    public final Episode episode;

    public EpisodeSelectTask(DetailActivity detailActivity, int i, PlaySource playSource, Episode episode) {
        super(0);
        this.activity = detailActivity;
        this.index = i;
        this.episodeGroup = playSource;
        this.episode = episode;
    }

    @Override
    public final Object b() {
        DetailActivity activity = this.activity;
        VodDetail vodDetail = activity.detail;
        List list = vodDetail != null ? vodDetail.sources : null;
        PlaySource playSource = list != null ? (PlaySource) x3.j_2.r0(this.index, list) : null;
        // Comparing sid guards against the source list having changed between creating and running
        // the task, so an episode is never started under a different source.
        if (playSource != null && playSource.sid == this.episodeGroup.sid) {
            activity.pendingActions.clear();
            activity.selectSource(this.index);
            DetailActivity.startPlayback(activity, this.episode, false, false, 6);
        }
        return w3.h_2.a;
    }
}
