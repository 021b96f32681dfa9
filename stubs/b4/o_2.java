// R8 lambda group of the app's own code that landed in b4: the store writer for a list of history
// items (kind 1 favourites, kind 2 watch history), which both store as WatchHistory JSON.
package b4;

import java.util.List;

import app.cinema.ui.WatchHistory;

public final class o_2 implements I3.a_2 {
    public final int kind;
    public final List list;

    public o_2(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object b() {
        return WatchHistory.toJson(list);
    }
}
