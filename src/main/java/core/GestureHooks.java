package core;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Extra views the gesture controller animates while the speed boost shows; NONE has none.
 */
public final class GestureHooks {
    public static final GestureHooks NONE = new GestureHooks(Collections.emptyList());

    public final List<View> dimViews;

    public GestureHooks(List<View> dimViews) {
        this.dimViews = dimViews;
    }
}
