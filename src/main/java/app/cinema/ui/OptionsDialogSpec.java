/*
 * Immutable description of an options dialog: title, subtitle, option list, selected index and an
 * I3.l callback.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsDialogSpec {
    public final I3.l callback;
    public final List options;
    public final int selected;
    public final String subtitle;
    public final String title;

    public OptionsDialogSpec(String str, List list, int i, String str2, I3.l function1) {
        // Only options is null-checked; selected is stored without any range check.
        Intrinsics.checkNotNullParameter(list, "options");
        this.title = str;
        this.options = list;
        this.selected = i;
        this.subtitle = str2;
        this.callback = function1;
    }
}
