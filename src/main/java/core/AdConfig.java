package core;

import java.util.ArrayList;
import java.util.List;

import app.cinema.ui.AppAd;
import app.cinema.ui.AppAds;

/**
 * Every ad placement of the boot config, in the order splash, home, detail, pause.
 */
public final class AdConfig {
    public final List placements;

    public AdConfig(AppAds ads) {
        ArrayList list = new ArrayList<>();
        for (List group : new List[]{ads.splash, ads.home, ads.detail, ads.pause}) {
            if (group == null) {
                continue;
            }
            for (Object item : group) {
                if (item instanceof AppAd) {
                    list.add(new AdPlacement((AppAd) item));
                }
            }
        }
        this.placements = list;
    }
}
