package app.cinema.ui;

import com.brasatia.cinema.App;
import kotlin.jvm.internal.Intrinsics;

public final class AppHolder {
    /**
     * Returns App.instance. null comes back only if Intrinsics.throwUninitializedPropertyAccessException("instance") returns normally.
     */
    public static App getApp() {
        App app = App.instance;
        if (app != null) return app;
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        return null;
    }
}
