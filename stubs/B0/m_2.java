// Stands for an R8 lambda group (Runnable; the last int is the case): 12 writes an account's home
// data to its cache file, 15 writes the rank memo of a key to its file.
package B0;

import java.io.File;

import app.cinema.ui.AppSettings;
import app.cinema.ui.RankCache;

public final class m_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                RankCache.writeFile((String) second, (String) third);
                return;
            default: {
                String accountKey = (String) first;
                File dir = AppSettings.getHomeCacheFile().getParentFile();
                try {
                    AppSettings.writeFileAtomically(new File(dir, "cache_" + accountKey + ".json"), (String) second);
                } catch (Throwable th) {
                    f2.f_2.j(th);
                }
            }
        }
    }
}
