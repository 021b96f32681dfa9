// Stands for androidx.appcompat.app.AppCompatDialog (e = getDelegate); the player's options sheet holds
// it as the ui.ActiveDialog that app.font.RequestBuilder dismisses.
package j;

import android.content.Context;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;

public class y_2 extends AppCompatDialog implements ui.ActiveDialog {
    public y_2(Context context, int theme) {
        super(context, theme);
    }

    public final AppCompatDelegate e() {
        return getDelegate();
    }
}
