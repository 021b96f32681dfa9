/*
 * Binds a comment row's views by id once, shrinks the icon when the adapter is read-only, and
 * wires each click target to its listener. bindLike later refreshes only the like icon, count,
 * colours and label from a Comment. The item field is not set here. It is read by the long-click
 * handler, which checks it for null.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one comment row. Clicks go to CommentRowClickListener and the long click to
 * LongClickListener mode 0, all sharing this holder and its adapter.
 */
public final class LikeViewHolder extends E1.s0_2 {
    public final CommentListAdapter adapter;
    /**
     * Null until binding code assigns it. LongClickListener mode 0 reads it and does nothing while
     * it is null.
     */
    public ExpandableItem item;
    public final ImageView iconView;
    public final TextView titleView;
    public final View row;
    public final View rowBadge;
    public final View rowIcon;
    public final TextView dateView;
    public final TextView authorView;
    public final TextView levelView;
    public final TextView floorView;
    public final View commentButton;
    public final View likeButton;
    public final ImageView likeIcon;
    public final TextView likeCount;
    public final View menuButton;
    public final TextView timeView;
    public final TextView ipView;
    public final TextView contentView;

    public LikeViewHolder(CommentListAdapter commentListAdapter, View view) {
        super(view);
        this.adapter = commentListAdapter;
        View iconFound = view.findViewById(R.id.item_icon);
        // Each lookup throws from checkNotNullExpressionValue when the layout lacks the id. Each
        // cast to ImageView or TextView throws when the found view is of another type.
        Intrinsics.checkNotNullExpressionValue(iconFound, "findViewById(...)");
        this.iconView = (ImageView) iconFound;
        View titleFound = view.findViewById(R.id.comment_nickname);
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View rowFound = view.findViewById(R.id.content_comment);
        Intrinsics.checkNotNullExpressionValue(rowFound, "findViewById(...)");
        this.row = rowFound;
        View rowBadgeFound = view.findViewById(R.id.comment_vip);
        Intrinsics.checkNotNullExpressionValue(rowBadgeFound, "findViewById(...)");
        this.rowBadge = rowBadgeFound;
        View rowIconFound = view.findViewById(R.id.item_order);
        Intrinsics.checkNotNullExpressionValue(rowIconFound, "findViewById(...)");
        this.rowIcon = rowIconFound;
        View dateFound = view.findViewById(R.id.ep_title);
        Intrinsics.checkNotNullExpressionValue(dateFound, "findViewById(...)");
        this.dateView = (TextView) dateFound;
        View authorFound = view.findViewById(R.id.ep_num);
        Intrinsics.checkNotNullExpressionValue(authorFound, "findViewById(...)");
        this.authorView = (TextView) authorFound;
        View levelFound = view.findViewById(R.id.ep_date);
        Intrinsics.checkNotNullExpressionValue(levelFound, "findViewById(...)");
        this.levelView = (TextView) levelFound;
        View floorFound = view.findViewById(R.id.live_time);
        Intrinsics.checkNotNullExpressionValue(floorFound, "findViewById(...)");
        this.floorView = (TextView) floorFound;
        View commentButtonFound = view.findViewById(R.id.episode_comment);
        Intrinsics.checkNotNullExpressionValue(commentButtonFound, "findViewById(...)");
        this.commentButton = commentButtonFound;
        View likeButtonFound = view.findViewById(R.id.episode_praise);
        Intrinsics.checkNotNullExpressionValue(likeButtonFound, "findViewById(...)");
        this.likeButton = likeButtonFound;
        View likeIconFound = view.findViewById(R.id.ep_praise_icon);
        Intrinsics.checkNotNullExpressionValue(likeIconFound, "findViewById(...)");
        this.likeIcon = (ImageView) likeIconFound;
        View likeCountFound = view.findViewById(R.id.ep_praise_num);
        Intrinsics.checkNotNullExpressionValue(likeCountFound, "findViewById(...)");
        this.likeCount = (TextView) likeCountFound;
        View menuButtonFound = view.findViewById(R.id.content_title);
        Intrinsics.checkNotNullExpressionValue(menuButtonFound, "findViewById(...)");
        this.menuButton = menuButtonFound;
        View timeFound = view.findViewById(R.id.episode_review);
        Intrinsics.checkNotNullExpressionValue(timeFound, "findViewById(...)");
        this.timeView = (TextView) timeFound;
        View ipFound = view.findViewById(R.id.episode_hate);
        Intrinsics.checkNotNullExpressionValue(ipFound, "findViewById(...)");
        this.ipView = (TextView) ipFound;
        View contentFound = view.findViewById(R.id.ep_hate_icon);
        Intrinsics.checkNotNullExpressionValue(contentFound, "findViewById(...)");
        this.contentView = (TextView) contentFound;
        // Read-only lists get a square icon 30 dp on each side. The existing layout params object
        // is edited and set again so the new size takes effect.
        if (commentListAdapter.readOnly) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int size = CinemaUtils2.dpToPx(context, 30);
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            this.iconView.setLayoutParams(layoutParams);
        }
        // Mode numbers: 0 the whole row, 1 comment, 2 like, 3 author (expand), 4 replies. The listener must
        // keep the same numbering.
        view.setOnClickListener(new CommentRowClickListener(this, commentListAdapter, 0));
        // The long click on the whole row uses LongClickListener mode 0, which passes this row's
        // comment payload to the adapter callback's removeItem.
        view.setOnLongClickListener(new LongClickListener(this, 0, commentListAdapter));
        this.commentButton.setOnClickListener(new CommentRowClickListener(this, commentListAdapter, 1));
        this.likeButton.setOnClickListener(new CommentRowClickListener(this, commentListAdapter, 2));
        this.authorView.setOnClickListener(new CommentRowClickListener(this, commentListAdapter, 3));
        this.menuButton.setOnClickListener(new CommentRowClickListener(this, commentListAdapter, 4));
    }

    /**
     * Refreshes only the like state. It reads liked and likeCount from c and throws on a null
     * comment.
     */
    public final void bindLike(Comment c) {
        Intrinsics.checkNotNullParameter(c, "c");
        boolean z = c.liked;
        // liked picks the filled or outline icon. The same colour int is used for the tint and the
        // count text, so the two always match.
        this.likeIcon.setImageResource(z ? R.drawable.ic_like_filled : R.drawable.ic_like_outline);
        this.likeIcon.setImageTintList(ColorStateList.valueOf(z ? -45730 : -6710887));
        // A count of zero or less shows an empty string rather than 0. Positive counts go through
        // formatCount.
        this.likeCount.setText(c.likeCount > 0 ? CinemaUtils.formatCount(c.likeCount) : "");
        this.likeCount.setTextColor(z ? -45730 : -6710887);
        // The content description switches between two labels on the same liked flag, so it
        // changes whenever the icon does.
        this.likeButton.setContentDescription(z ? "取消点赞" : "点赞");
    }
}
