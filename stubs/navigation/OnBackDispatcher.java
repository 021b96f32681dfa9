// Stands for androidx.activity.OnBackPressedDispatcher (a thin wrapper of the real one).
package navigation;

import androidx.activity.OnBackPressedDispatcher;

public class OnBackDispatcher {
    public final OnBackPressedDispatcher real;

    public OnBackDispatcher(OnBackPressedDispatcher real) {
        this.real = real;
    }
}
