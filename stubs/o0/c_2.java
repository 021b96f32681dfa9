// Stands for androidx.media3.common.text.CueGroup.
package o0;

import androidx.media3.common.text.CueGroup;

public final class c_2 {
    public final CueGroup real;

    public c_2(CueGroup cueGroup) { this.real = cueGroup; }
}
