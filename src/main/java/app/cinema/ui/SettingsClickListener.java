/*
 * Click listener for two settings rows chosen by kind: 0 passes a string value to an onPick
 * callback, and any other kind either opens notification settings on a SettingsActivity or toggles
 * a switch. The boolean flag picks the branch in both cases: with kind 0 a true flag makes the
 * click do nothing, and with other kinds a true flag opens settings instead of toggling.
 */
package app.cinema.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.brasatia.cinema.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object value;

    public SettingsClickListener(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        boolean isLast = this.flag;
        Object value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Function1 onSelected = (Function1) target;
                Intrinsics.checkNotNullParameter(onSelected, "$onPick");
                String value2 = (String) value;
                Intrinsics.checkNotNullParameter(value2, "$value");
                // Only a false flag reaches the callback; a true flag returns without invoking it.
                if (!isLast) {
                    onSelected.invoke(value2);
                    return;
                }
                return;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SwitchCompat sw = (SwitchCompat) value;
                Intrinsics.checkNotNullParameter(sw, "$sw");
                // A true flag opens the system settings and leaves the switch alone; otherwise
                // toggle flips the switch, which also notifies any checked-change listener set on
                // it.
                if (isLast) {
                    activity.openNotificationSettings();
                    return;
                } else {
                    sw.toggle();
                    return;
                }
        }
    }
}
