// R8 lambda group (View.OnClickListener) merged into B1: kind 7 = the splash ad's skip label
// (value = the countdown length, target = the SkipHintOverlay); the skip works once the label
// offers it (two seconds in, as SkipHintOverlay.updateSkipText shows it).
package B1;

import android.view.View;

import app.cinema.ui.SkipHintOverlay;

public final class l implements View.OnClickListener {
    public final int value;
    public final int kind;
    public final Object target;

    public l(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        SkipHintOverlay overlay = (SkipHintOverlay) target;
        if (value - overlay.elapsedSeconds >= 2) {
            overlay.dismiss(null, true);
        }
    }
}
