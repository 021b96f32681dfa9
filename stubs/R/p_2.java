// Stands for androidx.core.view.OnApplyWindowInsetsListener (E = onApplyWindowInsets).
package R;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface p_2 extends OnApplyWindowInsetsListener {
    v0_2 E(View view, v0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        v0_2 result = E(view, v0_2.of(insets));
        return result == null ? null : result.real;
    }
}
