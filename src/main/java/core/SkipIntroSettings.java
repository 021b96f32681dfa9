package core;

import app.cinema.ui.SkipSegments;

import exo.PlayerImpl;

/**
 * The per-title skip intro / outro setting (pref skip_&lt;id&gt;) as the player screen uses it:
 * apply jumps over the intro once per playback, applied says whether it has.
 */
public final class SkipIntroSettings extends SkipSegments {
    public boolean applied;
    /** A resume seek waits for the player to be ready (cleared on replay). */
    public boolean resumePending;

    public SkipIntroSettings(int vodId) {
        super(vodId);
    }

    public final boolean isEnabled() {
        return hasSkipSettings();
    }

    /**
     * Seeks past the intro when startMs is still inside it. Returns whether a skip was made.
     */
    public final boolean apply(PlayerImpl player, long startMs) {
        if (applied) {
            return false;
        }
        boolean skipped = scheduleSkip((w0.D_2) player, startMs);
        if (skipped) {
            applied = true;
        }
        return skipped;
    }

    /** Whether position has reached the outro of a duration-long episode (once per load). */
    public final boolean isPastOutro(long position, long duration) {
        return shouldAutoNext(position, duration);
    }

    /** The skip intro / outro setting dialog for the running player; onSaved runs after a save. */
    public final j.f_2 createDialog(android.app.Activity activity, androidx.media3.exoplayer.ExoPlayer player,
            boolean landscape, I3.a_2 onSaved) {
        I3.Function0 saved = onSaved instanceof I3.Function0 ? (I3.Function0) onSaved : onSaved::b;
        return showSkipDialog(activity, (m0.Z_2) player, landscape, saved);
    }
}
