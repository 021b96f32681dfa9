package app.cinema.ui;

import com.brasatia.cinema.App;

public final class AppHolder {
    /**
     * Returns App.instance. null comes back only if J3.h_2.h("instance") returns normally.
     */
    public static App getApp() {
        App app = App.instance;
        if (app != null) return app;
        J3.h_2.h("instance");
        return null;
    }
}
