/*
 * A deferred call that starts playback in DetailActivity with the captured detail, source, episode
 * list, progress and resume flag. Its b method works out the start position when it runs, not when
 * the task is built, and returns h_2.a.
 */
package app.cinema.ui;

import android.os.SystemClock;

import com.brasatia.cinema.DetailActivity;

import java.util.ArrayList;
import java.util.List;

import I3.a_2;

import J3.i_2;

import w3.h_2;

public final class PlaybackSaveTask extends i_2 implements a_2 {
  public final VodDetail detail;
  public final DetailActivity activity;
  public final List episodeList;
  public final PlayInfo progress;
  public final long positionOffset;
  public final long startRealtime;
  public final boolean resumePlayback;
  public final PlaySource player;

  public PlaybackSaveTask(DetailActivity activity, VodDetail detail, PlaySource player, ArrayList episodeList, PlayInfo progress, boolean resumePlayback, long positionOffset, long startRealtime) {
    super(0);
    this.activity = activity;
    this.detail = detail;
    this.player = player;
    this.episodeList = episodeList;
    this.progress = progress;
    this.resumePlayback = resumePlayback;
    this.positionOffset = positionOffset;
    this.startRealtime = startRealtime;
  }

  @Override
  public final Object b() {
    // startRealtime must come from SystemClock.elapsedRealtime. For example, with positionOffset
    // 30000 and a call made 2000 ms after startRealtime, the position passed is 32000.
    DetailActivity.startPlayback(this.activity, this.detail, this.player, (ArrayList) this.episodeList, this.progress, this.resumePlayback, (SystemClock.elapsedRealtime() - this.startRealtime) + this.positionOffset);
    return h_2.a;
  }
}
