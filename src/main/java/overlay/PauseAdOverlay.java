package overlay;

import android.widget.FrameLayout;

import core.AdPlacement;

/**
 * The player screen's pause ad (OverlayController), given the placement picked from the boot
 * config.
 */
public final class PauseAdOverlay extends OverlayController {
    public PauseAdOverlay(FrameLayout container) {
        super(container);
    }

    public final void show(AdPlacement placement) {
        setAd(placement != null ? placement.ad : null);
    }
}
