// Stands for androidx.media3.ui.TimeBar.OnScrubListener (f = onScrubStart, l = onScrubMove,
// k = onScrubStop): the real callbacks reach the renamed ones.
package B1;

import androidx.media3.ui.TimeBar;

public interface S_2 extends TimeBar.OnScrubListener {
    void f(T_2 timeBar, long position);

    void l(T_2 timeBar, long position);

    void k(T_2 timeBar, long position, boolean canceled);

    @Override
    default void onScrubStart(TimeBar timeBar, long position) { f(new T_2(timeBar), position); }

    @Override
    default void onScrubMove(TimeBar timeBar, long position) { l(new T_2(timeBar), position); }

    @Override
    default void onScrubStop(TimeBar timeBar, long position, boolean canceled) { k(new T_2(timeBar), position, canceled); }
}
