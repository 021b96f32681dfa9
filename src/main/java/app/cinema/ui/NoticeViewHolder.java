/*
 * Holds the views of one notice row, looked up once when the holder is built so that binding code
 * can reach the cover, title, note, count and unread dot directly.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewHolder extends E1.s0_2 {
    public final ImageView cover;
    public final TextView title;
    public final TextView note;
    public final TextView count;
    public final View unreadDot;

    public NoticeViewHolder(View view) {
        super(view);
        // Each lookup is checked for null, so a layout missing one of these ids fails when the
        // holder is created rather than later during binding.
        View findViewById = view.findViewById(R.id.view_2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cover = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.title_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.find_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.note = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.find_view_by_id4);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.count = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.find_view_by_id5);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.unreadDot = findViewById5;
        View findViewById6 = view.findViewById(R.id.find_view_by_id6);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        // The sixth view only gets rounded clipping through CinemaUtils.setRoundedClip and is not
        // kept in a field.
        CinemaUtils.setRoundedClip(findViewById6, 16, false);
    }
}
