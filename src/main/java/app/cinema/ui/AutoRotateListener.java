/*
 * Switches DetailActivity into its player when the device turns from portrait to landscape. Each
 * orientation reading is sorted into portrait, landscape or neither. A portrait reading sets the
 * portraitSeen flag. A later landscape reading calls startPlayer(false) only when that flag is
 * set, no reply or choice popup is showing, the player passes its o0() check, the screen is at
 * least RESUMED and system auto-rotate is on.
 */
package app.cinema.ui;

import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.DetailActivity;

import java.lang.ref.Reference;

public final class AutoRotateListener extends OrientationEventListener {
    public final DetailActivity activity;

    public AutoRotateListener(DetailActivity detailActivity) {
        // 3 is the sensor rate handed to OrientationEventListener, equal to
        // SensorManager.SENSOR_DELAY_NORMAL.
        super(detailActivity, 3);
        this.activity = detailActivity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation == -1) {
            return;
        }
        // Portrait means within 30 degrees of upright (0 to 30 or 330 to 359) or upside down (150
        // to 210). A reading of 45 is neither portrait nor landscape, so nothing changes.
        boolean portrait = !(orientation > 30 && orientation < 330 && (150 > orientation || orientation >= 211));
        boolean landscape = 60 <= orientation && orientation < 121 || 240 <= orientation && orientation < 301;
        DetailActivity activity = this.activity;
        if (portrait) {
            activity.portraitSeen = true;
            return;
        }
        if (landscape && activity.portraitSeen) {
            CommentPanel commentPanel = activity.commentState;
            if (commentPanel != null) {
                // no rotation while a reply or choice popup is open
                CommentInput commentInput = commentPanel.replyDialog;
                if (commentInput != null && commentInput.popup.isPopupShowing()) {
                    return;
                }
                Reference reference = ChoiceInputDialog.activeDialog;
                if (reference != null) {
                    ChoiceInputDialog dialog = (ChoiceInputDialog) reference.get();
                    if (dialog != null) {
                        SoftInputPopup popup = dialog.popup;
                        if (popup != null && popup.isPopupShowing()) {
                            return;
                        }
                    }
                }
            }
            ExoPlayer exoPlayer = activity.player;
            if (exoPlayer == null) {
                return;
            }
            if (!((m0.g_2) exoPlayer).o0()) {
                return;
            }
            if (activity.p_3.d.compareTo(androidx.lifecycle.n_2.RESUMED) >= 0) {
                boolean autoRotate;
                try {
                    autoRotate = Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) == 1;
                } catch (Throwable e) {
                    autoRotate = false;
                }
                if (!autoRotate) {
                    return;
                }
                // The flag is cleared first, so one turn triggers one start; the device must be
                // seen in portrait again before the next one.
                activity.portraitSeen = false;
                activity.startPlayer(false);
            }
        }
    }
}
