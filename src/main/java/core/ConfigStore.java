package core;

import app.cinema.ui.HomeData;
import app.cinema.ui.HomeDataCache;

/**
 * Reads the boot config from the cached home data of the current line. No cached data gives null.
 */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public final BootConfig current() {
        HomeData data = HomeDataCache.peek();
        if (data == null || data.ads == null) {
            return null;
        }
        return new BootConfig(new AdConfig(data.ads));
    }
}
