// Stands for androidx.core.view.ViewCompat's view-property-animator map (viewMap).
package compat;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTags() {
    }
}
