/*
 * Handles editor actions from text fields in two ways chosen by kind. Kind 0 turns the done action
 * or Enter into a click on the target, which must be a TextView. Any other kind runs a search on a
 * SearchActivity.
 */
package app.cinema.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brasatia.cinema.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final int kind;

    public final KeyEvent.Callback target;

    public EditorActionHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                KeyEvent.Callback callback = this.target;
                // True for a hardware Enter (keycode 66) that arrives with action id 0 in a field
                // whose IME action bits (mask 255) equal done (6).
                boolean enterOnDone = i == 0 && keyEvent != null && keyEvent.getKeyCode() == 66
                        && (textView.getImeOptions() & 255) == 6;
                // IME "done" or Enter key-down clicks; the matching Enter key-up is only consumed.
                if (i != 6 && (!enterOnDone || keyEvent == null || keyEvent.getAction() != 0)) {
                    if (!enterOnDone) {
                        return false;
                    }
                } else {
                    ((TextView) callback).performClick();
                }
                return true;
            }
            default: {
                SearchActivity activity = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only IME action 3, the search action, starts a search; other actions return
                // false so the default handling runs.
                if (i != 3) {
                    return false;
                }
                activity.keyword = R3.k.t0(textView.getText().toString()).toString();
                activity.loadResults(true);
                return true;
            }
        }
    }
}
