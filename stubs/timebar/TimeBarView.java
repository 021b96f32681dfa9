// Stands for androidx.media3.ui.DefaultTimeBar (renamed); the player controls' exo_progress view.
package timebar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.DefaultTimeBar;

public class TimeBarView extends DefaultTimeBar {
    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
