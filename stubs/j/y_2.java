// Stands for androidx.appcompat.app.AppCompatDialog (e = getDelegate).
package j;

import android.content.Context;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;

public class y_2 extends AppCompatDialog {
    public y_2(Context context, int theme) {
        super(context, theme);
    }

    public final AppCompatDelegate e() {
        return getDelegate();
    }
}
