/*
 * RecyclerView adapter that shows VodCard items between a fixed header row and an optional footer
 * row. The footer shows loading, end-of-list, retry or empty-list messages. The header is at
 * position 0, items at 1 to n, and the footer at n+1 only while getFooterText is non-null.
 * setItems replaces or appends cards, dropping repeated ids, and footer state changes go through
 * updateFooter so the footer row's change is reported.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAdapter extends E1.S_2 {
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public final View headerView;
    public final I3.l onCardClick;
    public final ArrayList items;
    /**
     * Holds the id of every card in items and is cleared along with items. It is what rejects
     * repeated ids across appended pages.
     */
    public final HashSet seenIds;
    public LoadState state;
    public I3.a_2 loadMore;
    /**
     * footerText and emptyAction are read only while items is empty. With cards present, the
     * footer comes from state and loadMore.
     */
    public String footerText;
    public I3.a_2 emptyAction;

    public LoadMoreAdapter(View view, I3.l onCardClick) {
        Intrinsics.checkNotNullParameter(view, "header");
        this.headerView = view;
        this.onCardClick = onCardClick;
        this.items = new ArrayList();
        this.seenIds = new HashSet();
        this.state = LoadState.HIDDEN;
    }

    @Override
    public final int a() {
        // The count is the header plus the cards plus one footer when there is footer text. Five
        // cards with footer text give 7; an empty list with no footerText gives just the header,
        // 1.
        return this.items.size() + TYPE_ITEM + (getFooterText() != null ? TYPE_ITEM : TYPE_HEADER);
    }

    @Override
    public final int c(int i) {
        return i == 0 ? TYPE_HEADER : (i <= 0 || i != this.items.size() + TYPE_ITEM || getFooterText() == null) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public final void f(E1.s0_2 holder, int i) {
        if (holder instanceof PlainTextHolder) {
            PlainTextHolder plainTextHolder = (PlainTextHolder) holder;
            TextView textView = plainTextHolder.textView;
            Context context = textView.getContext();
            boolean isEmpty = this.items.isEmpty();
            String footerText = getFooterText();
            if (footerText == null) {
                footerText = "";
            }
            textView.setText(footerText);
            // With no cards, the footer is the empty-list message, so it gets larger text and
            // padding. Otherwise it is a compact status line.
            if (isEmpty) {
                textView.setTextSize(14.0f);
                Intrinsics.checkNotNull(context);
                textView.setPadding(DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 56), DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 56));
            } else {
                textView.setTextSize(12.0f);
                Intrinsics.checkNotNull(context);
                textView.setPadding(DisplayUtils.dpToPx(context, 16), DisplayUtils.dpToPx(context, 12), DisplayUtils.dpToPx(context, 16), DisplayUtils.dpToPx(context, 18));
            }
            I3.a_2 footerAction = getFooterAction();
            if (footerAction != null) {
                textView.setOnClickListener(new RunActionClickListener(footerAction, 0));
                return;
            } else {
                // Both the listener and the clickable flag are reset because footer holders are
                // recycled and may still carry an earlier retry action.
                textView.setOnClickListener(null);
                textView.setClickable(false);
                return;
            }
        }
        if (!(holder instanceof CardViewHolder)) {
            return;
        }
        Object obj = this.items.get(i - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        VodCard vodCard = (VodCard) obj;
        CinemaUtils.process((CardViewHolder) holder, vodCard, false);
        holder.a.setOnClickListener(new ActionClickListener3(this, 1, vodCard));
    }

    @Override
    public final E1.s0_2 h(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            View view = this.headerView;
            // The single header view is reused for every header holder, so it is first detached
            // from any earlier parent. Adding a view that still has a parent throws.
            Object parent = view.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) {
                viewGroup2.removeView(view);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new PageViewHolder(view);
        }
        if (i == TYPE_FOOTER) {
            Context context = viewGroup.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(-6710887);
            Intrinsics.checkNotNull(context);
            textView.setLineSpacing(DisplayUtils.dpToPx(context, 4), 1.0f);
            textView.setMinHeight(DisplayUtils.dpToPx(context, 48));
            textView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new PlainTextHolder(textView);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new CardViewHolder(itemView);
    }

    // Runs the change, then notifies whether the footer row appeared, disappeared or changed.
    public final void updateFooter(I3.a_2 update) {
        String oldText = getFooterText();
        I3.a_2 oldAction = getFooterAction();
        update.b();
        String newText = getFooterText();
        // The position is taken after update runs, so the update is expected to change footer
        // state, not the card count. When the old and new text are both null, nothing is reported.
        int position = this.items.size() + 1;
        E1.T_2 observable = this.a;
        if (oldText == null && newText != null) {
            observable.e(position, 1);
        } else if (oldText != null && newText == null) {
            observable.f(position, 1);
        } else if (oldText != null && newText != null && (!oldText.equals(newText) || oldAction != getFooterAction())) {
            observable.d(position, 1, null);
        }
    }

    public final int setItems(List list, boolean append) {
        Intrinsics.checkNotNullParameter(list, "list");
        HashSet hashSet = this.seenIds;
        ArrayList arrayList = this.items;
        if (!append) {
            arrayList.clear();
            hashSet.clear();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                VodCard vodCard = (VodCard) it.next();
                if (hashSet.add(vodCard.id)) {
                    arrayList.add(vodCard);
                }
            }
            // A full replace resets state to HIDDEN and clears the actions and text, then calls
            // d(). It returns the number of unique cards kept; for example, ids 1, 2, 2, 3 give 3.
            this.state = LoadState.HIDDEN;
            this.loadMore = null;
            this.footerText = null;
            this.emptyAction = null;
            d();
            return arrayList.size();
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            if (hashSet.add(((VodCard) obj).id)) {
                arrayList2.add(obj);
            }
        }
        // An append whose ids are all known returns 0 and leaves items, footer and notifications
        // untouched.
        if (arrayList2.isEmpty()) {
            return 0;
        }
        // When the list was empty, the footer was the empty-list message, so its text and action
        // are cleared and d() runs instead of a range insert.
        if (arrayList.isEmpty()) {
            arrayList.addAll(arrayList2);
            this.footerText = null;
            this.emptyAction = null;
            d();
            return arrayList2.size();
        }
        int size = arrayList.size();
        arrayList.addAll(arrayList2);
        int size2 = arrayList2.size();
        // New cards go after the existing ones, offset by one for the header. With 10 cards and a
        // page of 5 that holds 2 known ids, 3 are inserted starting at position 11 and 3 is
        // returned.
        this.a.e(size + 1, size2);
        return arrayList2.size();
    }

    public final I3.a_2 getFooterAction() {
        // For an empty list this returns the empty action. With cards present, it returns loadMore
        // only in the ERROR state, so the retry line is the only clickable status line.
        return this.items.isEmpty() ? this.emptyAction : this.state == LoadState.ERROR ? this.loadMore : null;
    }

    public final String getFooterText() {
        String value;
        if (this.items.isEmpty()) {
            value = this.footerText;
        } else {
            // The text is chosen by state ordinal: 0 shows no footer, 1 a loading message, 2 an
            // end-of-list message, and 3 a load-failed, tap-to-retry message. Any other ordinal
            // throws M1.c_2.
            int i = this.state.ordinal();
            if (i == 0) {
                value = null;
            } else if (i == 1) {
                value = "正在加载…";
            } else if (i == 2) {
                value = "— 没有更多了 —";
            } else {
                if (i != 3) {
                    throw new M1.c_2();
                }
                value = "加载失败，点击重试";
            }
        }
        return value;
    }
}
