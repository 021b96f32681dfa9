package core;

import app.cinema.ui.ManualCastDialogListener;

import com.brasatia.cinema.PlayerActivity;

/**
 * Long press on the cast button: the manual TV address dialog (pref cast_manual).
 */
public final class CastLongClickListener extends ManualCastDialogListener {
    public CastLongClickListener(PlayerActivity activity) {
        super(activity);
    }
}
