package core;

/**
 * The parts of the app config read at start that the player needs: its ads.
 */
public final class BootConfig {
    public final AdConfig ads;

    public BootConfig(AdConfig ads) {
        this.ads = ads;
    }
}
