package popup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A small popup anchored on the player (feedback choices); PiP and leaving the screen dismiss it.
 */
public final class FeedbackPopup extends PopupWindow {
    public FeedbackPopup(View content) {
        super(content, -2, -2, true);
    }
}
