/*
 * A no-argument callback for DetailActivity whose mode chooses the job. Mode 0 refreshes the
 * detail. Any other mode drops queued actions and then picks what to play, in this order: a
 * pending restart, the history episode mapped onto the selected source, the history episode on its
 * own source, a saved resume index, and finally the default episode. It reads the activity's
 * fields at run time, so the result depends on the detail loaded when it runs, not when it was
 * created.
 */
package app.cinema.ui;

import com.brasatia.cinema.DetailActivity;

import java.util.List;

public final class DetailPlaybackTask extends J3.i_2 implements I3.a_2 {
    public final int mode;
    public final DetailActivity activity;

    public DetailPlaybackTask(DetailActivity detailActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = detailActivity;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.activity.refreshDetail();
                return w3.h_2.a;
            default:
                DetailActivity detailActivity = this.activity;
                detailActivity.pendingActions.clear();
                VodDetail vodDetail = detailActivity.detail;
                List list = vodDetail != null ? vodDetail.sources : null;
                // The source currently selected by sourceIndex. It is null when no detail or no
                // source list is loaded.
                PlaySource playSource = list != null ? (PlaySource) x3.j_2.r0(detailActivity.sourceIndex, list) : null;
                // Position of the source whose sid equals historySourceId; -1 until a match is
                // found.
                int i = -1;
                if (vodDetail != null && vodDetail.sources != null) {
                    int position = 0;
                    for (PlaySource playSource2 : (List<PlaySource>) vodDetail.sources) {
                        if (playSource2.sid == detailActivity.historySourceId) {
                            i = position;
                            break;
                        }
                        position++;
                    }
                }
                // The source list is read again here because the history source is looked up by
                // position i, not by sourceIndex.
                List list2 = vodDetail != null ? vodDetail.sources : null;
                PlaySource historySource = list2 != null ? (PlaySource) x3.j_2.r0(i, list2) : null;
                Episode myPlayEpisode = null;
                // The history episode is searched for by nid only inside the history source, and
                // the first match wins.
                if (historySource != null && historySource.episodes != null) {
                    Iterable episodes = historySource.episodes;
                    for (Object item : episodes) {
                        if (((Episode) item).nid == detailActivity.historyEpisodeId) {
                            myPlayEpisode = (Episode) item;
                            break;
                        }
                    }
                }
                // Used only when nothing is playing yet and both the selected source and the
                // history episode exist. If the selected source is the history source, its episode
                // is reused. Otherwise matchEpisode maps historyEpisodeId from the history
                // source's episodes onto the selected source's episodes. Example: history in sid 3
                // at position 1 with sid 5 selected calls matchEpisode(sources[1].episodes,
                // historyEpisodeId, sid 5's episodes).
                Episode continueEpisode = (detailActivity.playingEpisode == null && playSource != null && myPlayEpisode != null)
                        ? (playSource.sid == detailActivity.historySourceId
                                ? myPlayEpisode
                                : CinemaUtils.matchEpisode(((PlaySource) vodDetail.sources.get(i)).episodes, detailActivity.historyEpisodeId, playSource.episodes))
                        : null;
                // A pending restart outranks every history choice and starts with no episode and
                // the true flag.
                if (detailActivity.pendingRestart) {
                    DetailActivity.startPlayback(detailActivity, null, true, false, 5);
                } else if (continueEpisode != null) {
                    DetailActivity.startPlayback(detailActivity, continueEpisode, false, false, 6);
                } else if (detailActivity.playingEpisode == null && myPlayEpisode != null) {
                    detailActivity.selectSource(i);
                    DetailActivity.startPlayback(detailActivity, myPlayEpisode, false, false, 6);
                } else if (detailActivity.resumeIndex > 0) {
                    DetailActivity.startPlayback(detailActivity, null, false, false, 7);
                } else {
                    DetailActivity.startPlayback(detailActivity, detailActivity.findDefaultEpisode(), false, false, 6);
                }
                return w3.h_2.a;
        }
    }
}
