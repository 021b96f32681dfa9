/*
 * Single-argument callback bound to one DetailActivity, where kind picks the handler. The handlers
 * open another title, filter weak references, choose an episode, react to boolean visibility
 * signals, or apply a playback speed chosen by index. Each handler casts the argument to the type
 * it expects, so a wrong argument type for a kind fails with ClassCastException. Kind 1 returns a
 * Boolean and every other kind returns Unit.
 */
package app.cinema.ui;

import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.DetailActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpisodeRailCallback extends Lambda implements Function1 {
    public final int kind;
    public final DetailActivity activity;

    public EpisodeRailCallback(DetailActivity detailActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = detailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailActivity detailActivity = this.activity;
        switch (this.kind) {
            case 0:
                VodCard vodCard = (VodCard) obj;
                // Opens a new DetailActivity for the tapped card and passes the card's id under
                // the extra key id.
                detailActivity.startActivity(new Intent(detailActivity, (Class<?>) DetailActivity.class).putExtra("id", vodCard.id));
                return Unit.INSTANCE;
            case 1:
                Reference reference = (WeakReference) obj;
                // Matches cleared references and the ones pointing at this activity.
                boolean z2 = reference.get() == null || reference.get() == detailActivity;
                return Boolean.valueOf(z2);
            case 2:
                Episode episode = (Episode) obj;
                // Blocked episodes are ignored. Otherwise pending requests are cleared before the
                // episode is selected.
                if (!DetailActivity.isEpisodeBlocked(detailActivity, episode)) {
                    detailActivity.pendingRequests.clear();
                    DetailActivity.selectEpisode$default(detailActivity, episode, false, false, 6);
                }
                return Unit.INSTANCE;
            case 3:
                // Only a false value hides the info panel, and only when one exists; true does
                // nothing here.
                if (!((Boolean) obj).booleanValue()) {
                    ScrubPreviewInfosDialog scrubPreviewInfosDialog = detailActivity.infoPanel;
                    if (scrubPreviewInfosDialog != null) {
                        scrubPreviewInfosDialog.hide();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                detailActivity.updateStageCardVisibility();
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ControlsVisibilityManager controlsVisibilityManager = detailActivity.stageFader;
                // Keeping the controls visible removes the queued hide task before showing them,
                // so a pending hide cannot fire afterwards. Releasing them schedules a new hide.
                controlsVisibilityManager.keepVisible = booleanValue2;
                if (booleanValue2) {
                    controlsVisibilityManager.handler.removeCallbacks(controlsVisibilityManager.hideTask);
                    controlsVisibilityManager.show();
                } else {
                    controlsVisibilityManager.scheduleHide();
                }
                detailActivity.updateStageCardVisibility();
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                detailActivity.updateFooterVisibility();
                detailActivity.updateStageCardVisibility();
                return Unit.INSTANCE;
            default:
                // The index returned by d_2.k is saved as lastSeekPosition and used to pick the
                // speed from playbackSpeeds. When there is no player yet, only the speed label is
                // refreshed.
                int requested = ((Number) obj).intValue();
                float[] speeds = detailActivity.playbackSpeeds;
                int index = detailActivity.lastSeekPosition = com.bumptech.glide.d_2.k(requested, 0, speeds.length - 1);
                ExoPlayer exoPlayer = detailActivity.player;
                if (exoPlayer != null) {
                    float speed = detailActivity.playbackSpeeds[index];
                    ((m0.g_2) exoPlayer).k(speed);
                }
                detailActivity.updateSpeedLabel();
                return Unit.INSTANCE;
        }
    }
}
