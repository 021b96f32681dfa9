// Stands for androidx.core.view.ViewCompat's view-property-animator map (views).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatTags {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatTags() {
    }
}
