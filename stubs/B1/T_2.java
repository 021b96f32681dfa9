// Stands for androidx.media3.ui.TimeBar.
package B1;

import androidx.media3.ui.TimeBar;

/**
 * Holds a TimeBar rather than being one.
 */
public final class T_2 {
    public final TimeBar real;

    public T_2(TimeBar timeBar) { this.real = timeBar; }
}
