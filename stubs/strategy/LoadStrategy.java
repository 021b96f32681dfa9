// Stands for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (PRESET = AT_MOST).
package strategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class LoadStrategy {
    public static final DownsampleStrategy PRESET = DownsampleStrategy.AT_MOST;

    private LoadStrategy() {
    }
}
