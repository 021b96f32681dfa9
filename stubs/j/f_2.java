// Stands for androidx.appcompat.app.AlertDialog (h = getButton).
package j;

import android.content.Context;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;

public class f_2 extends AlertDialog {
    protected f_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final Button h(int whichButton) {
        return getButton(whichButton);
    }
}
