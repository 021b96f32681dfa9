/*
 * Caches the poster image and five text views of one list item, so the binding code does not look
 * them up again. Each required id is checked at construction, so a layout missing one fails
 * immediately rather than at bind time. An optional poster_box gets rounded corners, and the item
 * style is applied to the whole view last.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

public final class PosterViewHolder extends E1.s0_2 {
    public final ImageView poster;
    public final TextView title;
    public final TextView subtitle;
    public final TextView duration;
    public final TextView badge;
    public final TextView tag;

    public PosterViewHolder(View _view) {
        super(_view);
        View findViewById = _view.findViewById(R.id.poster);
        // A null lookup here throws NullPointerException naming findViewById(...), which points to
        // a layout missing this id.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.poster = (ImageView) findViewById;
        View findViewById2 = _view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
        View findViewById3 = _view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitle = (TextView) findViewById3;
        View findViewById4 = _view.findViewById(R.id.duration);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.duration = (TextView) findViewById4;
        View findViewById5 = _view.findViewById(R.id.badge);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.badge = (TextView) findViewById5;
        View findViewById6 = _view.findViewById(R.id.tag);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.tag = (TextView) findViewById6;
        // poster_box is optional: without it the corners are not rounded and construction still
        // succeeds.
        View findViewById7 = _view.findViewById(R.id.poster_box);
        if (findViewById7 != null) {
            CinemaUtils.roundCorners(findViewById7, 8, false);
        }
        // Applied to the root after all lookups, so the style covers the whole item view.
        CinemaUtils.applyItemStyle(_view);
    }
}
