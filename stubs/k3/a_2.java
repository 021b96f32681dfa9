// Stands for androidx.appcompat.widget.SwitchCompat (toggle).
package k3;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

public class a_2 extends SwitchCompat {
    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
