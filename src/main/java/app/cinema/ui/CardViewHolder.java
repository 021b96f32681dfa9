package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;

/**
 * Holder for one card. Each required view is looked up once, and each cast throws if the layout
 * gives another type.
 */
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
        J3.Intrinsics.d(coverFound, "findViewById(...)");
        this.coverView = (ImageView) coverFound;
        View titleFound = view.findViewById(R.id.item_name);
        J3.Intrinsics.d(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View subtitleFound = view.findViewById(R.id.item_info);
        J3.Intrinsics.d(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        View timeFound = view.findViewById(R.id.info_time);
        J3.Intrinsics.d(timeFound, "findViewById(...)");
        this.timeView = (TextView) timeFound;
        View countFound = view.findViewById(R.id.info_like);
        J3.Intrinsics.d(countFound, "findViewById(...)");
        this.countView = (TextView) countFound;
        View tagFound = view.findViewById(R.id.tag_corner);
        J3.Intrinsics.d(tagFound, "findViewById(...)");
        this.tagView = (TextView) tagFound;
        // item_badge is optional. Unlike the other views it is not required, so layouts without it
        // still bind, and it is clipped only when present.
        View badge = view.findViewById(R.id.item_badge);
        if (badge != null) {
            CinemaUtils.setRoundedClip(badge, 8, false);
        }
        // Touch feedback applies to the whole card view.
        CinemaUtils.setTouchFeedback(view);
    }
}
