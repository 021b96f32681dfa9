// R8 lambda of Material BottomSheetDialog: the sheet's accessibility delegate (androidx.core
// AccessibilityDelegateCompat); the dismiss action cancels the dialog.
package Q2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Offers and performs dismiss whatever the cancelable setting, unlike Material, which does so only
 * for a cancelable dialog.
 */
public final class f_2 extends AccessibilityDelegateCompat {
    public final int kind;
    public final Dialog dialog;

    public f_2(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
