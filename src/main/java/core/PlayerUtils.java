package core;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.DialogActionListener;
import app.cinema.ui.Episode;
import app.cinema.ui.HistoryItem;
import app.cinema.ui.PlayInfo;
import app.cinema.ui.PlaySource;
import app.cinema.ui.UnlockDialogListener;
import app.cinema.ui.VodDetail;

import com.brasatia.cinema.R;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Static state and helpers of the player screen.
 */
public final class PlayerUtils {
    /** The player screen now in picture-in-picture, so a new player screen can close it. */
    public static WeakReference pipActivityRef;

    private PlayerUtils() {
    }

    /**
     * The controller's time bar takes input only while a local player is attached (not while
     * casting or loading).
     */
    public static void bindCastControl(PlayerView playerView, ExoPlayer player) {
        View timeBar = playerView.findViewById(R.id.bar);
        if (timeBar != null) {
            timeBar.setEnabled(player != null);
        }
    }

    public static boolean canEnterPip(Activity activity) {
        return CinemaUtils.canEnterPip(activity);
    }

    /**
     * The episode of another line that matches the current one: same name first, then the same
     * position in the list, then the same id.
     */
    public static Episode findEpisode(List current, int currentId, List candidates) {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        int index = -1;
        Episode playing = null;
        if (current != null) {
            for (int i = 0; i < current.size(); i++) {
                Episode episode = (Episode) current.get(i);
                if (episode.nid == currentId) {
                    index = i;
                    playing = episode;
                    break;
                }
            }
        }
        if (playing != null && playing.name != null && !playing.name.trim().isEmpty()) {
            for (Object item : candidates) {
                Episode episode = (Episode) item;
                if (episode.name != null && episode.name.trim().equals(playing.name.trim())) {
                    return episode;
                }
            }
        }
        if (index >= 0 && index < candidates.size()) {
            return (Episode) candidates.get(index);
        }
        for (Object item : candidates) {
            if (((Episode) item).nid == currentId) {
                return (Episode) item;
            }
        }
        return null;
    }

    /**
     * A history record belongs to the current playback when it is for the same episode on the
     * same line, or on a line the title no longer has.
     */
    public static boolean historyMatches(HistoryItem saved, List lines, int lineId, int episodeId) {
        if (saved.nid != episodeId) {
            return false;
        }
        if (saved.sid == lineId) {
            return true;
        }
        for (Object item : lines) {
            if (((PlaySource) item).sid == saved.sid) {
                return false;
            }
        }
        return true;
    }

    /**
     * The episode name the watched progress is kept under (RankCache keys it by normalized name):
     * the name in the title's line list, else the source's own, else "" (then the id is the key).
     */
    public static String progressLabel(VodDetail detail, PlayInfo source) {
        if (detail != null && detail.sources != null) {
            for (Object item : detail.sources) {
                PlaySource line = (PlaySource) item;
                if (line.sid == source.seriesId && line.episodes != null) {
                    for (Object entry : line.episodes) {
                        Episode episode = (Episode) entry;
                        if (episode.nid == source.episodeId && episode.name != null) {
                            return episode.name;
                        }
                    }
                }
            }
        }
        return source.episodeName == null ? "" : source.episodeName;
    }

    /**
     * The unlock prompt of a VIP episode: unlock with points (checked against the points the
     * account has, then bought on the server), become VIP, or cancel. immediate (the trial has just
     * ended) skips the choice and asks straight for the points unlock; points are only spent on the
     * user's confirmation. A VIP member never gets here: the source is then not locked.
     */
    public static void showUnlockDialog(j.h_2 activity, int vodId, int price, int trialMinutes, boolean immediate,
            boolean cancelOnTouchOutside, I3.Function1 onResult, I3.a_2 onUnlocked) {
        I3.Function0 unlocked = onUnlocked instanceof I3.Function0 ? (I3.Function0) onUnlocked : onUnlocked::b;
        UnlockDialogListener unlock = new UnlockDialogListener(activity, vodId, price, trialMinutes, immediate,
                cancelOnTouchOutside, onResult, unlocked);
        if (immediate) {
            CinemaUtils.showVipDialog(activity, vodId, price, trialMinutes, immediate, cancelOnTouchOutside, onResult, unlocked);
            return;
        }
        j.e_2 builder = new j.e_2(activity);
        builder.setTitle("解锁观看");
        String trial = trialMinutes > 0 ? "，可免费试看 " + trialMinutes + " 分钟" : "";
        builder.a.f = "本集是会员影片" + trial + "。开通会员，或用 " + price + " 积分解锁本集（当前 "
                + CinemaUtils.getPoints() + " 积分）。";
        builder.b("积分解锁", unlock);
        builder.setNeutralButton("开通会员", new DialogActionListener(activity, 2));
        builder.a("取消", null);
        Dialog dialog = CinemaUtils.showBuiltDialog(builder, activity, cancelOnTouchOutside);
        onResult.d(dialog);
    }

    /** The controller's icons are drawn white over the video. */
    public static void tintControls(View controller) {
        if (controller instanceof ImageView) {
            ((ImageView) controller).setImageTintList(ColorStateList.valueOf(-1));
        } else if (controller instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) controller;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintControls(group.getChildAt(i));
            }
        }
    }
}
