// Stands for androidx.media3.session.SessionResult (a = resultCode, b = extras).
package z1;

import android.os.Bundle;

import androidx.media3.session.SessionResult;

public final class v0_2 {
    public final SessionResult real;
    public final int a;
    public final Bundle b;

    public v0_2(int resultCode) {
        this.real = new SessionResult(resultCode);
        this.a = real.resultCode;
        this.b = real.extras;
    }
}
