package core;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewParent;

/**
 * When a player sheet shows, its Material container drops its own background, so the content's
 * dark rounded background is what shows.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final View content;
    public final int kind;

    public SheetShowListener(View content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ViewParent parent = content.getParent();
        if (parent instanceof View) {
            ((View) parent).setBackgroundColor(0);
        }
    }
}
