// Stands for an R8 lambda group (Runnable; the int is the case): 22 loads the category's next page
// for a LoadMoreScrollListener, 28 writes the given text over a cache file.
package B0;

import java.io.File;

import app.cinema.ui.AppSettings;
import app.cinema.ui.CategoryFragment;
import app.cinema.ui.LoadMoreScrollListener;

public final class g_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public g_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                LoadMoreScrollListener listener = (LoadMoreScrollListener) first;
                ((CategoryFragment) second).loadPage(false);
                listener.loading = false;
                return;
            }
            default: {
                try {
                    AppSettings.writeFileAtomically((File) first, (String) second);
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        }
    }
}
