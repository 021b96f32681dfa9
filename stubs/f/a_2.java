// Stands for androidx.activity.result.ActivityResult (a thin wrapper of the real result).
package f;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult real;

    public a_2(ActivityResult real) {
        this.real = real;
    }

    public final int getResultCode() {
        return real.getResultCode();
    }

    public final Intent getData() {
        return real.getData();
    }
}
