/*
 * Gives a view a rounded-rectangle outline of the given radius on all corners, or on the top two
 * only when topOnly is set.
 */
package app.cinema.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final boolean topOnly;
    public final float radius;

    public RoundOutlineProvider(float radius, boolean topOnly) {
        this.topOnly = topOnly;
        this.radius = radius;
    }

    /**
     * A 200×100 view with radius 16.7 and topOnly gets the rect 0,0,200,116: the int cast cuts the
     * extension to 16, and the bottom corners fall outside the view.
     */
    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Extending the outline below the view by the radius leaves only the top corners rounded.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (this.topOnly ? (int) this.radius : 0), this.radius);
    }
}
