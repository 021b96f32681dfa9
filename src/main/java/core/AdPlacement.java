package core;

import app.cinema.ui.AppAd;

/**
 * One ad of the boot config together with where it may show (slot) and whether VIP members skip
 * it.
 */
public final class AdPlacement {
    public final AppAd ad;
    public final String slot;
    public final boolean hiddenForVip;

    public AdPlacement(AppAd ad) {
        this.ad = ad;
        this.slot = ad.slot == null ? "" : ad.slot;
        this.hiddenForVip = ad.skipVip;
    }
}
