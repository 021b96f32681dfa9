// Stands for Material's dropdown end-icon delegate state (popup = its AutoCompleteTextView,
// wasShowing = last applied popup state, applyVisibility = apply it).
package l3;

import android.widget.AutoCompleteTextView;

public abstract class AlphaHolder {
    public AutoCompleteTextView popup;
    public boolean wasShowing;

    public abstract void applyVisibility(boolean showing);
}
