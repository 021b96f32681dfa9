/*
 * Row holder for a list item. It looks up the cover image and five text views once, when the
 * holder is created, and keeps them in final fields so binding code can set them directly without
 * repeating the lookups.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends E1.s0_2 {
    public final ImageView coverView;
    public final TextView durationView;
    public final TextView infoView;
    public final TextView subtitleView;
    public final TextView tagView;
    public final TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
        // Every lookup must succeed. A missing id fails the non-null check and a view of another
        // type fails the cast, and both failures happen at construction rather than at bind time.
        View foundCover = view.findViewById(R.id.item_cover);
        Intrinsics.checkNotNullExpressionValue(foundCover, "findViewById(...)");
        this.coverView = (ImageView) foundCover;
        View foundTitle = view.findViewById(R.id.item_title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "findViewById(...)");
        this.titleView = (TextView) foundTitle;
        View foundSubtitle = view.findViewById(R.id.item_subtitle);
        Intrinsics.checkNotNullExpressionValue(foundSubtitle, "findViewById(...)");
        this.subtitleView = (TextView) foundSubtitle;
        View foundInfo = view.findViewById(R.id.item_info);
        Intrinsics.checkNotNullExpressionValue(foundInfo, "findViewById(...)");
        this.infoView = (TextView) foundInfo;
        View foundTag = view.findViewById(R.id.item_tag);
        Intrinsics.checkNotNullExpressionValue(foundTag, "findViewById(...)");
        this.tagView = (TextView) foundTag;
        View foundDuration = view.findViewById(R.id.item_duration);
        Intrinsics.checkNotNullExpressionValue(foundDuration, "findViewById(...)");
        this.durationView = (TextView) foundDuration;
    }
}
