// Stands for an R8-merged group of Function1 lambdas (d = invoke), body chosen by the tag:
// 10 = CommentPanel: the reply input was dismissed, forget it; 11 = the label of an episode by index;
// 13 = HomeDataCache: the fetch job completed, clear it; 17 = ShortDramaFragment: bind new home data
// on the main thread; 18 = SplashActivity: the splash ad finished, go on to the main screen.
package Q3;

import android.os.Handler;
import android.os.Looper;
import app.cinema.ui.AppAd;
import app.cinema.ui.CommentPanel;
import app.cinema.ui.DispatchRunnable2;
import app.cinema.ui.Episode;
import app.cinema.ui.HomeDataCache;
import com.brasatia.cinema.SplashActivity;
import java.util.List;
import kotlin.Unit;

public final class p_2 implements I3.l {
    public final int tag;
    public final Object target;

    public p_2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object d(Object arg) {
        switch (tag) {
            case 10: {
                CommentPanel panel = (CommentPanel) target;
                if (panel.replyDialog == arg) {
                    panel.replyDialog = null;
                }
                return Unit.INSTANCE;
            }
            case 11:
                return ((Episode) ((List) target).get(((Number) arg).intValue())).name;
            case 13: {
                HomeDataCache cache = HomeDataCache.instance;
                synchronized (cache) {
                    if (HomeDataCache.fetchJob == target) {
                        HomeDataCache.fetchJob = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(target, 0, arg));
                return Unit.INSTANCE;
            case 18:
                ((SplashActivity) target).navigateToMain((AppAd) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda for tag " + tag);
        }
    }
}
