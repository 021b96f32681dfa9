// R8 lambda group of the app's own code: the store writer for the reply-notice list (kind 4).
package cache;

import java.util.List;

public final class CacheListCallback implements I3.a_2 {
    public final int kind;
    public final List list;

    public CacheListCallback(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object b() {
        return app.cinema.ui.CinemaUtils.encodeReplies(list);
    }
}
