/*
 * Holds the cover image, title, subtitle, badge and progress bar of one history card row, so
 * binding code can reach them through fields.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Views are looked up once at construction. A layout view of another type fails its cast here
 * rather than at bind time.
 */
public final class HistoryCardViewHolder extends E1.s0_2 {
    public final ImageView cover;
    public final TextView title;
    public final TextView subtitle;
    public final TextView badge;
    public final ProgressBar progressBar;

    public HistoryCardViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null before its cast. A layout that lacks one of these ids
        // therefore fails while the holder is built, with an error naming findViewById(...).
        View view = itemView.findViewById(R.id.view_2);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.cover = (ImageView) view;
        View titleView = itemView.findViewById(R.id.title_view);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View subtitleView = itemView.findViewById(R.id.subtitle_view_2);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
        this.subtitle = (TextView) subtitleView;
        View badgeView = itemView.findViewById(R.id.badge_view);
        Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
        this.badge = (TextView) badgeView;
        View progressBarView = itemView.findViewById(R.id.progress_bar_view);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "findViewById(...)");
        this.progressBar = (ProgressBar) progressBarView;
    }
}
