/*
 * Runs one of many no-argument actions bound to a single DetailActivity, picked by the type fixed
 * at construction and dispatched in b(). Some types only read state (the player, whether another
 * route exists, a hint string, the last seek position), while others drive playback, sharing,
 * login, the comment button text and the fading of the controls. Instances are also composed here:
 * type 3 wires new instances of types 0, 1 and 2 into a HintController, and type 9 wraps a type 8
 * instance in an ActionHolder. Any type without a case falls through to the code after the switch,
 * which restarts or prepares playback.
 */
package app.cinema.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** DetailActivity 的无参回调，按 type 分派到不同动作。 */
public final
class DetailActionLambda extends J3.i_2 implements I3.a_2 {
    /**
     * Selects the branch in b(); values 0 to 27 have cases, and any other value runs the code
     * after the switch.
     */
    public final int type;
    public final DetailActivity activity;  // 外层作用域变量 (this)
    public DetailActionLambda(DetailActivity activity, int index) {
        super(0);
        this.type = index;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // Types that act instead of producing a value return this unit object.
        kotlin.Unit unit = w3.h_2.a;

        DetailActivity a = activity;

        switch(type) {
        case 0:
            return a.player;
        // Cases 1 and 2 use the same test, so the ready flag and the hint text agree: TRUE pairs
        // with the message suggesting a route change.
        case 1:
            return (a.player != null && a.hasAlternativeRoute()) ? Boolean.TRUE : Boolean.FALSE;
        case 2:
            if (a.player != null && a.hasAlternativeRoute())
                return "片源响应慢，可以换条线路";
            return "片源响应慢，正在努力加载…";
        // Builds the buffering hint on the bufferHint view, anchored to playerView; its position
        // source, ready check and text come from instances of types 0, 1 and 2, which read the
        // activity's fields again on every call.
        case 3: {
            View view = a.findViewById(R.id.bufferHint);
            // Throws at once if bufferHint is absent from the layout, before the cast below.
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            TextView hintView = (TextView) view;
            DetailActionLambda getPos = new DetailActionLambda(a, 0);
            HintController hintController = new HintController(hintView, getPos);
            hintController.anchorView = a.findViewById(R.id.playerView);
            DetailActionLambda isReady = new DetailActionLambda(a, 1);
            hintController.listener = isReady;
            DetailActionLambda altKey = new DetailActionLambda(a, 2);
            hintController.callback = altKey;
            return hintController;
        }
        // Same call as type 14.
        case 4:
            DetailActivity.reloadDetail(a, 1, true, 4);
            return unit;
        // Does nothing without currentDetail; when the cached home data or its app is absent, null
        // is passed to getDownloadUrl.
        case 5: {
            VodDetail detail = a.currentDetail;
            if (detail == null) return unit;
            HomeData homeData = HomeDataCache.instance.refresh();
            String downloadUrl = CinemaUtils.getDownloadUrl(homeData != null ? homeData.app : null);
            StringBuilder sb = new StringBuilder();
            sb.append("《" + detail.name + "》");
            String blurb = detail.blurb;
            // Blurb and link are appended only when R3.s_2.P returns false for them; e.g. name X
            // with the blurb skipped and a link present gives 《X》, a newline, then the download
            // line.
            if (!R3.s_2.P(blurb)) {
                sb.append(" ").append(blurb);
            }
            if (!R3.s_2.P(downloadUrl)) {
                sb.append("\nAPP 下载：").append(downloadUrl);
            }
            String share = sb.toString();
            Intrinsics.checkNotNullExpressionValue(share, "toString(...)");
            CinemaUtils.shareText(a, share, "发给朋友");
            // The share event is recorded after shareText returns, tagged with the detail id.
            StatTracker.recordEvent("share", detail.id, 0, 0, "vod", 28);
            return unit;
        }

        case 6: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            a.startPlayer(true);
            return unit;
        }
        case 7: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            a.shareMovie("");
            return unit;
        }
        case 8: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            a.shareMovie("");
            return unit;
        }
        // Opens playback settings with one action whose handler is a type 8 instance, which calls
        // shareMovie with an empty string.
        case 9: {
            DetailActionLambda share = new DetailActionLambda(a, 8);

            ActionHolder actionHolder = new ActionHolder(share);
            List actions = W1.C_2.M(actionHolder);
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            a.showPlaybackSettings(actions);
            return unit;
        }
        // Returns early when the activity is finishing or destroyed, there is no player, or the
        // reported total is not positive, so the subtraction below only runs with a positive
        // total.
        case 10: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            if (a.isFinishing() || a.isDestroyed()) return unit;
            ExoPlayer player = a.player;
            if (player == null) return unit;

            long total = ((w0.D_2) player).V();
            if (total <= 0) return unit;
            long currentPos = ((w0.D_2) player).L0();
            // 临近结尾时提前切到下一集
            if (total - currentPos <= 8000L && AppSettings.isAutoNextEnabled() && CinemaUtils.pendingCount != 1) {
                a.saveWatchProgress();
                a.cancelPendingTask(true);
                DetailActivity.preparePlayback(a, null, true, false, 5);
            }
            return unit;
        }
        // Yields null when there is no detail, the lookup at sourceIndex gives no source, the
        // source has one episode or fewer, no episode matches, or the formatted name fails the
        // R3.s_2.P check.
        case 11: {
            VodDetail detail = a.currentDetail;
            if (detail == null) return null;
            PlaySource source = (PlaySource) x3.j_2.r0(a.sourceIndex, detail.sources);
            if (source == null) return null;
            List<Episode> episodes = source.episodes;
            if (episodes.size() <= 1) return null;
            S3.i0_2 picker = a.episodeSelector;
            int routeId = source.sid;
            int targetEpId;
            // The target id is taken in order: resumeEpisodeId when picker.a() is true, the route
            // equals lastRouteId and the id is positive; else getPlayPosition() when positive;
            // else the current episode's nid. E.g. no picker, getPlayPosition() 0 and current nid
            // 42 give 42.
            if (picker != null && picker.a() && a.lastRouteId == routeId && (targetEpId = a.resumeEpisodeId) > 0) {
                // targetEpId already set
            } else {
                if (a.getPlayPosition() > 0) {
                    targetEpId = a.getPlayPosition();
                } else {
                    Episode currentEp = a.getCurrentEpisode();
                    if (currentEp == null) return null;
                    targetEpId = currentEp.nid;
                }
            }
            // Linear search by nid; the first match wins.
            Episode episode = null;
            Iterator<Episode> iter = episodes.iterator();
            while (iter.hasNext()) {
                Episode next = iter.next();
                if (next.nid == targetEpId) {
                    episode = next;
                    break;
                }
            }
            if (episode == null) return null;
            String epName = DetailActivity.formatEpisodeName(episode.name, episodes.size());
            if (R3.s_2.P(epName)) return null;

            String shortName = R3.k.s0(epName, 30);
            int nid = episode.nid;
            CommentKey commentKey = new CommentKey(routeId, nid, shortName);
            return commentKey;
        }
        // Any throwable from the launcher is captured into result, and when w3.d_2.a(result) is
        // non-null a plain startActivity is tried, its own failure captured and dropped; unit is
        // returned either way.
        case 12: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            if (a.isFinishing() || a.isDestroyed()) return unit;
            Object result;
            try {
                Intent intent = new Intent(a, LoginActivity.class);
                a.resultLauncher.launch(intent);
                result = unit;
            } catch (Throwable t) {
                result = f2.f_2.j(t);
            }
            // 启动器不可用时退回 startActivity
            if (w3.d_2.a(result) != null) {
                try {
                    Intent intent = new Intent(a, LoginActivity.class);

                    a.startActivity(intent);
                } catch (Throwable t2) {
                    f2.f_2.j(t2);
                }
            }
            return unit;
        }
        // Example: with the provider returning TRUE and commentCount 1200 the button reads 评论
        // followed by formatCount(1200); with zero, or any result other than TRUE, including null,
        // it reads 评论 alone.
        case 13: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            if (a.isDestroyed()) return unit;
            CommentPanel cs = a.commentState;
            if (cs == null) return unit;
            TextView cmtBtn = a.findViewById(R.id.cmtBtn);
            if (cmtBtn != null) {
                String key;

                int count;
                if (Boolean.TRUE.equals(cs.enabledProvider.invoke()) && (count = cs.commentCount) > 0) {
                    key = "评论 " + CinemaUtils.formatCount(count);
                }
                else key = "评论";
                cmtBtn.setText(key);
            }

            // Action buttons are rebound only once a detail is loaded.
            if (a.currentDetail != null) a.bindActionButtons();
            return unit;
        }
        case 14:
            DetailActivity.reloadDetail(a, 1, true, 4);
            return unit;
        case 15:
            // TRUE only when retryCount is exactly 1.
            return a.retryCount == 1 ? Boolean.TRUE : Boolean.FALSE;
        // Types 16, 18 and 19 need stageCard or stageFader to be set beforehand; otherwise an
        // uninitialised-property exception is thrown.
        case 16: {
            FloatingTipView s = a.stageCard;
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stageCard");
                throw null;
            }
            return s.visible;
        }
        case 17:
            return a.player;
        case 18: {
            ControlsVisibilityManager f = a.stageFader;
            if (f == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stageFader");
                throw null;
            }
            // Fades out only when no fade-out is in progress and the controller is fully visible;
            // in every other state the controls are toggled.
            if (!f.fadingOut && f.playerView.isControllerFullyVisible()) {
                f.fadeOut();
            }
            else {
                f.toggleControls();
            }
            return unit;
        }
        case 19: {
            ControlsVisibilityManager stageFader = a.stageFader;
            if (stageFader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stageFader");
                throw null;
            }
            stageFader.fadeOut();
            return unit;
        }
        case 20:
            return a.player;
        case 21:
            CinemaUtils2.showToast(a, "长按倍速是会员功能");
            return unit;
        case 22:
            DetailActivity.onStageAction(a);
            return unit;
        case 23:
            return a.lastSeekPosition;
        case 24:
            return a.player;
        case 25: {
            VodDetail detail = a.currentDetail;
            if (detail == null) return unit;
            a.bindActionButtons();
            return unit;
        }
        case 26: {
            ArrayList<DetailActivity> arrayList = DetailActivity.activeActivities;
            a.startPlayback(false);
            return unit;
        }
        case 27: {
            Intent i = a.getIntent();
            int intExtra = i.getIntExtra("id", 0);
            SkipSegments skipSegments = new SkipSegments(intExtra);
            return skipSegments;
        }
        }
        // Reached for any type without a case: clears the orientation lock, then restarts the
        // existing player when player.m() is null, and otherwise, including when there is no
        // player, calls preparePlayback.
        a.isOrientationLocked = false;
        ExoPlayer player = a.player;
        if (player != null && ((w0.D_2) player).m() == null) {
            timer.AutoHideTimer binding = a.binding;
            // Resets and hides the binding, then disables gestures; with a current stream the old
            // pending task is cancelled first and replaced by a new PlaybackStats for its playId
            // and seriesId starting at 0.
            if (binding != null) {
                binding.dismissed = false;
                binding.shown = false;
                binding.hide();
            }
            a.getGestureController().enabled = false;
            PlayInfo stream = a.currentStream;
            if (stream != null) {
                a.cancelPendingTask(false);
                int pid = stream.seriesId;
                String ep = a.resolveEpisodeTitle(pid);
                int mid = stream.playId;
                a.pendingTask = new PlaybackStats(mid, pid, 0L, ep);
            }
            m0.g_2 p = (m0.g_2) player;
            p.X0(5, 0L);
            p.j();
        }
        else {
            DetailActivity.preparePlayback(a, null, false, false, 7);
        }
        return unit;
    }
}
