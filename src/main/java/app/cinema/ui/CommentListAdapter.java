/*
 * Drives a comment list in a RecyclerView. Each entry of items is one of six row kinds, and c maps
 * that kind to a view type, which h uses to inflate or build a holder and f uses to fill it.
 * Entries are keyed by getDuration, which b returns as the stable id, so submitItems drops
 * repeated keys before comparing the old list with the new one. Comment rows measure their text
 * against the width of the attached RecyclerView, which e keeps and i clears, and remember per
 * comment id whether the text runs past six lines. g rebinds only the like state when every
 * payload is "like".
 */
package app.cinema.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.cache.MediaTransportAdapter;
import app.dispatch.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListAdapter extends E1.S_2 {
    /**
     * Replaced as a whole in submitItems, so the previous list stays intact for the comparison
     * with the new one.
     */
    public List items;
    public final boolean readOnly;
    public final MediaTransportAdapter callback;
    /**
     * Maps a comment id to the width, text length and over-six-lines result of its last
     * measurement. A stored entry counts only while both width and length still match; otherwise
     * the text is measured again and the entry is overwritten.
     */
    public final HashMap lineCountCache;
    /**
     * Set while the adapter is attached; its width decides how wide the comment text can be when f
     * checks for overflow.
     */
    public RecyclerView recyclerView;

    public static final SpannableStringBuilder buildReplyText(CommentListAdapter adapter, Comment item) {
        adapter.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str = item.nickName;
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(item.vip ? -2513590 : -10066330), 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.append((CharSequence) "：");
        CommentReplyTo replyTo = item.replyTo;
        if (replyTo != null) {
            spannableStringBuilder.append((CharSequence) "回复 ");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("@").append(replyTo.name);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-16737638), start, spannableStringBuilder.length(), 33);
            spannableStringBuilder.append((CharSequence) "：");
        }
        spannableStringBuilder.append((CharSequence) R3.s_2.R(item.content, '\n', ' '));
        return spannableStringBuilder;
    }

    /**
     * readOnly hides the reply preview row of comments and the subtitle of the state row. Stable
     * ids are turned on here, which relies on submitItems keeping each getDuration key unique.
     */
    public CommentListAdapter(boolean readOnly, MediaTransportAdapter callback) {
        this.readOnly = readOnly;
        this.callback = callback;
        this.items = x3.r_2.p;
        this.lineCountCache = new HashMap();
        setHasStableIds(true);
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final long b(int i) {
        // The getDuration key of the entry serves as its id; submitItems keeps these keys unique
        // across the list.
        return ((DurationProvider) items.get(i)).getDuration();
    }

    @Override
    public final int c(int position) {
        // Each entry class maps to a fixed view type from 1 to 6 that h must match; an entry of
        // any other class throws M1.c_2.
        DurationProvider object = (DurationProvider) items.get(position);
        int kind;
        if (object instanceof Header) kind = 1;
        else if (object instanceof SkeletonSection) kind = 2;
        else if (object instanceof ExpandableItem) kind = 3;
        else if (object instanceof Footer) kind = 4;
        else if (object instanceof ViewState) kind = 5;
        else {
            if (!(object instanceof AllRepliesSection)) throw new M1.c_2();
            kind = 6;
        }
        return kind;
    }

    @Override
    public final void e(RecyclerView recyclerView) {
        // Kept only for measuring comment width in f.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void f(E1.s0_2 holder, int position) {
        // When the lookup yields null, the holder is left as it was.
        DurationProvider obj = (DurationProvider) x3.j_2.r0(position, items);
        if (obj == null) return;

        if (obj instanceof Header) {
            ActionViewHolder h0 = (ActionViewHolder) holder;
            Header header = (Header) obj;
            int total = header.total;
            // A total of zero or less shows an empty label rather than a count.
            String label = total > 0
                    ? CinemaUtils.formatCount(total)
                    : "";
            h0.titleView.setText(label);

            // sortNew is 1 when the sort is "new" and sortHot is its complement; both also serve
            // as typeface styles, where 1 is bold and 0 is normal. For sort "new" the first button
            // is gray and normal and the second is dark and bold; any other sort gives the
            // opposite.
            int sortNew = Intrinsics.areEqual(header.sort, "new") ? 1 : 0;
            int sortHot = sortNew ^ 1;

            int dark = -15658735;
            int gray = -6710887;

            h0.firstButton.setTextColor(sortHot != 0 ? dark : gray);
            h0.firstButton.setTypeface(null, sortHot);
            h0.secondButton.setTextColor(sortHot != 0 ? gray : dark);
            h0.secondButton.setTypeface(null, sortNew);
            return;
        }
        if (obj instanceof ExpandableItem) {
            LikeViewHolder vh = (LikeViewHolder) holder;
            ExpandableItem expandableItem = (ExpandableItem) obj;
            vh.item = expandableItem;

            Comment comment = expandableItem.payload;

            ImageView iconView = vh.iconView;
            String nickName = comment.nickName;
            CinemaUtils.loadAvatar(iconView, comment.userId, nickName, comment.avatarUrl);
            vh.titleView.setText(nickName);

            boolean vip = comment.vip;
            vh.titleView.setTextColor(vip ? -2513590 : -10066330);
            vh.rowBadge.setVisibility(vip ? 0 : 8);

            boolean deleted = comment.deleted;
            // rowIcon shows only for a root comment that is marked top and is not deleted.
            int topVis = (comment.top && comment.isRoot() && !deleted)
                    ? 0
                    : 8;
            vh.rowIcon.setVisibility(topVis);

            boolean pending = comment.pending;
            vh.ipView.setVisibility(pending ? 0 : 8);

            CommentListAdapter mAdapter = vh.adapter;
            TextView expandButton = vh.authorView;
            TextView contentView = vh.contentView;
            boolean sheet = expandableItem.sheetRoot;
            // A deleted comment shows fixed gray text with no line limit and never gets the expand
            // toggle.
            if (deleted) {
                contentView.setMaxLines(Integer.MAX_VALUE);
                contentView.setText("该评论已删除");
                contentView.setTextColor(-6710887);
                expandButton.setVisibility(View.GONE);
            } else {
                mAdapter.getClass();
                CommentReplyTo replyTo = comment.replyTo;
                CharSequence display = comment.content;
                // Unlike buildReplyText, the nickname is left out here because titleView already
                // shows it; only the reply-target prefix is added.
                if (replyTo != null) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("回复 ");
                    int start = builder.length();
                    builder.append("@").append(replyTo.name);
                    builder.setSpan(new ForegroundColorSpan(-16737638), start, builder.length(), 33);
                    builder.append((CharSequence) "：").append(display);
                    display = builder;
                }

                contentView.setTextColor(-15658735);

                boolean overflow;
                // Rows inside a sheet (sheetRoot) are never collapsed, so no measurement is done
                // for them.
                if (sheet) {
                    overflow = false;
                } else {
                    View top = vh.a;
                    Context ctx = top.getContext();
                    RecyclerView recyclerView = mAdapter.recyclerView;
                    int targetWidth;
                    if (recyclerView != null) {
                        int w = recyclerView.getWidth();
                        // A width of 0, as before the list is laid out, falls back to the screen
                        // width, as does a missing RecyclerView.
                        Integer wOpt = w > 0 ? Integer.valueOf(w) : null;
                        targetWidth = wOpt != null
                                ? wOpt.intValue()
                                        - recyclerView.getPaddingLeft()
                                        - recyclerView.getPaddingRight()
                                : ctx.getResources().getDisplayMetrics().widthPixels;
                    } else {
                        targetWidth = ctx.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Subtracts the row padding, the avatar width, a 10 dp gap and the text view
                    // padding. Example: list width 1080 with no padding, row padding of 32 on each
                    // side, an avatar of 120, a gap of 30 px and no text padding give 1080 - 64 -
                    // 120 - 30 = 866.
                    int avail = targetWidth
                            - top.getPaddingLeft()
                            - top.getPaddingRight()
                            - iconView.getLayoutParams().width;
                    int textW = avail - CinemaUtils2.dpToPx(ctx, 10)
                            - contentView.getPaddingLeft()
                            - contentView.getPaddingRight();
                    boolean over;
                    // An empty text or a width of zero or less never counts as overflowing and is
                    // not cached.
                    if (textW > 0 && display.length() != 0) {
                        // per comment id, remembers whether the text needs more than 6 lines at this width and length
                        HashMap cache = mAdapter.lineCountCache;
                        int commentId = comment.commentId;
                        w3.f_2 hit = (w3.f_2) cache.get(commentId);
                        // The cached answer is reused only when both the width and the text length
                        // match the earlier measurement; a change in either forces a new layout.
                        if (hit != null
                                && ((Number) hit.p).intValue() == textW
                                && ((Number) hit.q).intValue() == display.length()) {
                            over = (Boolean) hit.r;
                        } else {
                            // Lays the text out with the view's own paint, line spacing and font
                            // padding, so the line count matches what the TextView will draw; more
                            // than 6 lines counts as overflow.
                            StaticLayout probe = StaticLayout.Builder.obtain(display, 0, display.length(), contentView.getPaint(), textW)
                                    .setLineSpacing(contentView.getLineSpacingExtra(), contentView.getLineSpacingMultiplier())
                                    .setIncludePad(contentView.getIncludeFontPadding())
                                    .build();
                            over = probe.getLineCount() > 6;
                            cache.put(commentId, new w3.f_2(textW, display.length(), over));
                        }
                    } else {
                        over = false;
                    }
                    overflow = over;
                }

                boolean expanded = expandableItem.expanded;
                // Only overflowing text that is not expanded is cut to 6 lines; the toggle shows
                // for any overflowing text, and its label follows expanded.
                int maxLines = overflow && !expanded ? 6 : Integer.MAX_VALUE;
                contentView.setMaxLines(maxLines);
                contentView.setText(display);

                expandButton.setVisibility(overflow ? 0 : 8);
                expandButton.setText(expanded ? "收起" : "展开");
            }

            String episodeText = comment.episode;
            int episodeVis = !R3.s_2.P(episodeText) ? 0 : 8;
            vh.dateView.setVisibility(episodeVis);
            vh.dateView.setText(episodeText);

            String timeLabel = CinemaUtils.formatTime(comment.createTime);
            vh.timeView.setText(timeLabel);

            // Deleted and pending comments get neither reply nor like buttons; bindLike still
            // runs, so the like state is filled either way.
            boolean showActions = !deleted && !pending;
            int actionsVis = showActions ? 0 : 8;
            vh.commentButton.setVisibility(actionsVis);
            vh.likeButton.setVisibility(actionsVis);
            vh.bindLike(comment);

            // The reply preview row exists only for root comments in an editable list outside a
            // sheet.
            if (mAdapter.readOnly || sheet || !comment.isRoot()) {
                vh.row.setVisibility(View.GONE);
                return;
            }

            List preview = comment.preview;
            int replyCount = comment.replyCount;
            // With no preview and no reply count there is nothing to show, so the row is hidden.
            if (preview.isEmpty() && replyCount <= 0) {
                vh.row.setVisibility(View.GONE);
                return;
            }

            vh.row.setVisibility(View.VISIBLE);
            // levelView holds the first preview reply and floorView the second; the second shows
            // only when there are at least two.
            int previewVis = preview.isEmpty() ? 8 : 0;
            vh.levelView.setVisibility(previewVis);
            int second = preview.size() > 1 ? 0 : 8;
            vh.floorView.setVisibility(second);
            Comment first = (Comment) x3.j_2.r0(0, preview);
            if (first != null) {
                vh.levelView.setText(buildReplyText(mAdapter, first));
            }
            Comment nextItem = (Comment) x3.j_2.r0(1, preview);
            if (nextItem != null) {
                vh.floorView.setText(buildReplyText(mAdapter, nextItem));
            }
            // The count uses whichever is larger, the stated replyCount or the preview size. The
            // link hides only when every reply is already in a non-empty preview: a preview of 2
            // with replyCount 5 shows "共 5 条回复 ›", a preview of 2 with replyCount 0 hides the
            // link, and an empty preview with replyCount 3 shows it.
            int total = Math.max(replyCount, preview.size());
            int moreVis = total <= preview.size() && !preview.isEmpty() ? 8 : 0;
            ((TextView) vh.menuButton).setVisibility(moreVis);
            ((TextView) vh.menuButton).setText("共 " + CinemaUtils.formatCount(total) + " 条回复 ›");
            return;
        }
        if (obj instanceof Footer) {
            FilterViewHolder footer = (FilterViewHolder) holder;
            // State 0 shows itemBackground and the loading text, 1 the end text, and 2 the failure
            // text, which is the only clickable state. Any other value gets the loading text with
            // the background hidden. The state is stored on the holder so k can check it.
            int state = ((Footer) obj).state;
            footer.position = state;
            footer.itemBackground.setVisibility(state == 0 ? 0 : 8);
            String label = (state != 1) ? (state != 2) ? "正在加载…" : "加载失败，点击重试" : "没有更多了";
            footer.labelView.setText(label);
            footer.a.setClickable(state == 2);
            return;
        }
        if (obj instanceof ViewState) {
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            int kind = ((ViewState) obj).kind;
            vh.position = kind;
            String text = ((ViewState) obj).text;
            // A blank text is replaced by a default for the kind: 1 is the load failure and the
            // only clickable case, 2 is the closed notice, and any other kind gets the empty
            // prompt.
            if (R3.s_2.P(text)) {
                text = kind != 1
                        ? kind != 2 ? "还没有评论，快来抢沙发吧" : "评论区已关闭"
                        : "评论加载失败，点击重试";
            }
            vh.titleView.setText(text);
            vh.titleView.setClickable(kind == 1);

            // subtitleView shows only for kind 0 in an editable list.
            boolean subVis = (kind == 0 && !vh.adapter.readOnly);
            vh.subtitleView.setVisibility(subVis ? 0 : 8);
            return;
        }
        if (obj instanceof AllRepliesSection) {
            DeviceViewHolder vh = (DeviceViewHolder) holder;
            vh.getTextView().setText("全部回复");
            return;
        }
        if (obj instanceof SkeletonSection) {
        }
    }

    @Override
    public final void g(E1.s0_2 holder, int position, List payloads) {
        DurationProvider item = (DurationProvider) x3.j_2.r0(position, items);
        if (item == null) return;

        // A partial rebind happens only for a comment row whose payloads are all "like"; an empty
        // payload list, any other payload or a mismatched holder goes through the full bind in f.
        if ((holder instanceof LikeViewHolder) && (item instanceof ExpandableItem) && !payloads.isEmpty()) {
            boolean likeOnly = true;
            Iterator iter = payloads.iterator();
            while (iter.hasNext()) {
                if (!Intrinsics.areEqual(iter.next(), "like")) {
                    likeOnly = false;
                    break;
                }
            }
            if (likeOnly) {
                LikeViewHolder vh = (LikeViewHolder) holder;
                vh.item = (ExpandableItem) item;
                vh.bindLike(vh.item.payload);
                return;
            }
        }
        f(holder, position);
    }

    @Override
    public final E1.s0_2 h(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Cases follow the types from c: 1 header, 2 skeleton, 4 footer, 5 state, 6 all-replies
        // title. Type 3 and any unknown type fall through to the comment holder.
        switch (viewType) {
            case 1: {
                View view = layoutInflater.inflate(R.layout.item_comment_more, parent, false);
                return new ActionViewHolder(this, view);
            }
            case 2: {
                View view = layoutInflater.inflate(R.layout.item_comment_footer, parent, false);
                return new PageViewHolder(view);
            }
            case 5: {
                View view = layoutInflater.inflate(R.layout.item_comment_empty, parent, false);
                return new HeaderViewHolder(this, view);
            }
            case 4: {
                View view = layoutInflater.inflate(R.layout.item_comment_reply, parent, false);
                return new FilterViewHolder(this, view);
            }
            case 6: {
                // The all-replies title is built in code: an 8 dp divider above bold 14 sp text,
                // full width and as tall as its content.
                final Context mContext = parent.getContext();
                LinearLayout linearLayout1 = new LinearLayout(mContext);
                linearLayout1.setOrientation(1);
                linearLayout1.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                View dividerView = new View(mContext);
                dividerView.setBackgroundColor(-657929);
                linearLayout1.addView(dividerView,
                        new LinearLayout.LayoutParams(-1, CinemaUtils2.dpToPx(mContext, 8)));
                TextView allRepliesView = new TextView(mContext);
                allRepliesView.setTextSize(14.0f);
                allRepliesView.setTextColor(-15658735);
                allRepliesView.setTypeface(null, 1);
                allRepliesView.setIncludeFontPadding(false);
                allRepliesView.setPadding(CinemaUtils2.dpToPx(mContext, 16), CinemaUtils2.dpToPx(mContext, 14),
                        CinemaUtils2.dpToPx(mContext, 16), CinemaUtils2.dpToPx(mContext, 4));
                linearLayout1.addView(allRepliesView);
                return new DeviceViewHolder(linearLayout1);
            }
            default: {
                View view = layoutInflater.inflate(R.layout.item_comment_header, parent, false);
                return new LikeViewHolder(this, view);
            }
        }
    }

    @Override
    public final void i(RecyclerView recyclerView) {
        // Clears the reference only if it is the same RecyclerView, so detaching from one list
        // does not drop another list that has attached since.
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    @Override
    public final void k(E1.s0_2 holder) {
        // An attached footer in state 0 posts a DispatchRunnable carrying this adapter to the
        // view's queue, so that work runs later on the UI thread rather than inside this call.
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder footer = (FilterViewHolder) holder;
            if (footer.position == 0 && footer.a.isAttachedToWindow()) {
                holder.a.post(new DispatchRunnable(holder, 23, this));
            }
        }
    }

    public final void submitItems(List list) {
        // Keeps the first entry for each getDuration key and drops later repeats, because stable
        // ids must be unique. Example: keys 7, 9, 7 leave two entries, keys 7 and 9, in that
        // order.
        HashSet<Long> seen = new HashSet<>();
        ArrayList unique = new ArrayList();
        for (Object element : list) {
            if (seen.add(((DurationProvider) element).getDuration())) {
                unique.add(element);
            }
        }
        // items points at the new list before the diff result is handed to the adapter, so
        // anything reading items during that step sees the new entries.
        List oldList = items;
        items = unique;
        E1.r_2.c(new ListDiffCallback(oldList, unique), false).a(this);
    }
}
