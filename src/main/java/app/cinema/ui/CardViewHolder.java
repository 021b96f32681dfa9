/*
 * Holds the views of one card row, looked up once by id in the constructor so binding code can set
 * the cover, texts and tag without searching the view tree again. The constructor also clips an
 * optional badge to rounded corners and adds touch feedback to the whole row.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends E1.s0_2 {
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView countView;
    public final TextView tagView;

    public CardViewHolder(View view) {
        super(view);
        View coverFound = view.findViewById(R.id.item_img);
        // Each required lookup throws through checkNotNullExpressionValue when the layout lacks
        // that id. A layout missing any of these six views therefore fails when the holder is
        // built, not later when it is bound.
        Intrinsics.checkNotNullExpressionValue(coverFound, "findViewById(...)");
        this.coverView = (ImageView) coverFound;
        View titleFound = view.findViewById(R.id.item_name);
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View subtitleFound = view.findViewById(R.id.item_info);
        Intrinsics.checkNotNullExpressionValue(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        View timeFound = view.findViewById(R.id.info_time);
        Intrinsics.checkNotNullExpressionValue(timeFound, "findViewById(...)");
        this.timeView = (TextView) timeFound;
        View countFound = view.findViewById(R.id.info_like);
        Intrinsics.checkNotNullExpressionValue(countFound, "findViewById(...)");
        this.countView = (TextView) countFound;
        View tagFound = view.findViewById(R.id.tag_corner);
        Intrinsics.checkNotNullExpressionValue(tagFound, "findViewById(...)");
        this.tagView = (TextView) tagFound;
        View badge = view.findViewById(R.id.item_badge);
        // The badge is optional, so a layout without item_badge skips the rounded clip instead of
        // failing.
        if (badge != null) {
            CinemaUtils.setRoundedClip(badge, 8, false);
        }
        CinemaUtils.setTouchFeedback(view);
    }
}
