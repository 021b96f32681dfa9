package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Holds the factors, counted in screens, for sizing a memory cache and a bitmap pool. The memory
 * cache gets 2 screens; the bitmap pool gets 4 below API 26 and 1 from API 26 on. Screen metrics
 * are kept wrapped in a tag-0 MediaTransportAdapter.
 */
public final class MemorySizeCalculator {
    public static final int BITMAP_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float memoryCacheScreens = 2.0f;
    public float bitmapPoolScreens = BITMAP_MULTIPLIER;
    public final Context context;
    public final ActivityManager activityManager;
    public final MediaTransportAdapter screenDimensions;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenDimensions = new MediaTransportAdapter(0, context.getResources().getDisplayMetrics());
        // On API 26 or later, a device that reports low RAM gets no bitmap pool at all: 0 screens.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            this.bitmapPoolScreens = 0.0f;
        }
    }
}
