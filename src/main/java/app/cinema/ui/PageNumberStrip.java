/*
 * Builds a horizontal row of page buttons that splits a long item list into pages of 50, plus a
 * text toggle for ascending or descending order. The constructor derives the page count and
 * starting page from the item total and a preferred index, then calls render. render rebuilds
 * every button from the current state and posts a MultiTask with the selected button to the
 * scroller. firstVisibleIndex, lastVisibleIndex and mapIndex turn the current page and order into
 * the slice of items to show and each item's place within it. Button labels come from labelOf,
 * called with item indices.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch.MultiTask;
import I3.Function1;
import O3.a_2;
import Q3.p_2;
import com.brasatia.cinema.R;
import f2.f_2;
import ui.animation.ActionClickListener;
import ui.animation.IndexedClickListener;
import w3.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class PageNumberStrip {
    public final HorizontalScrollView scroller;
    public final LinearLayout pageRow;
    public final TextView orderText;
    /**
     * Number of items; the last page can hold fewer than 50.
     */
    public final int total;
    public final Function1 labelOf;
    public final Function1 labelOfFallback;
    public boolean reversed;
    public final int pageCount;
    /**
     * Zero-based page index; it stays 0 while everything fits on one page.
     */
    public int currentPage;

    public PageNumberStrip(View view, int i, int i2, boolean z, p_2 labelSource, EpisodeScrollCallback episodeScrollCallback) {
        boolean z2;
        int i3;
        this.total = i;
        this.labelOf = labelSource;
        this.labelOfFallback = episodeScrollCallback;
        // Descending order is only honoured from 10 items up, the same threshold below which the
        // order toggle is hidden.
        if (z && i >= 10) {
            z2 = true;
        } else {
            z2 = false;
        }
        this.reversed = z2;
        // Items are split into pages of 50 once there are more than 60
        this.pageCount = i > 60 ? ((i + 50) - 1) / 50 : 1;
        // For 61 items the ceiling division gives 2 pages (items 0–49 and 50–60), while 60 items
        // stay on one page of 60.
        if (this.pageCount <= 1) {
            i3 = 0;
        } else if (i2 >= 0 && i2 < i) {
            i3 = i2 / 50;
        } else if (z2) {
            i3 = this.pageCount - 1;
        } else {
            i3 = 0;
        }
        this.currentPage = i3;
        // Views are looked up by id and may be absent; render and the toggle setup skip any that
        // are null.
        HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) view.findViewById(R.id.horizontal_scroll_view2);
        this.scroller = horizontalScrollView2;
        this.pageRow = (LinearLayout) view.findViewById(R.id.page_row);
        TextView textView = (TextView) view.findViewById(R.id.text_view_2);
        this.orderText = textView;
        if (textView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the order toggle is hidden below 10 items.
            textView.setVisibility(i < 10 ? 8 : 0);
            textView.setOnClickListener(new ActionClickListener(11, this));
        }
        render();
    }

    /**
     * Reflects only the state at the time of the call. It removes all existing buttons before
     * adding new ones, so repeated calls do not pile up buttons.
     */
    public final void render() {
        String str;
        TextView textView = this.orderText;
        if (textView != null) {
            // The toggle text names the current order, descending or ascending, in the same grey
            // as the unselected page buttons.
            if (this.reversed) {
                str = "倒序";
            } else {
                str = "正序";
            }
            textView.setText(str);
            textView.setTextColor(-10066330);
        }
        LinearLayout linearLayout = this.pageRow;
        if (linearLayout != null) {
            HorizontalScrollView horizontalScrollView = this.scroller;
            if (horizontalScrollView != null) {
                int i = this.pageCount;
                // With a single page the whole scroller is hidden and no buttons are built.
                if (i <= 1) {
                    horizontalScrollView.setVisibility(View.GONE);
                    return;
                }
                horizontalScrollView.setVisibility(View.VISIBLE);
                Context context = linearLayout.getContext();
                linearLayout.removeAllViews();
                a_2 pages;
                // Descending order starts the loop at the last page index and steps by -1 down to
                // 0, so the highest range comes first.
                if (this.reversed) {
                    pages = new a_2(i - 1, 0, -1);
                } else {
                    pages = com.bumptech.glide.d_2.z(0, i);
                }
                int page = pages.p;
                int lastPage = pages.q;
                int step = pages.r;
                TextView selected = null;
                // The guard skips the loop when the range is empty for its step direction. Inside,
                // the loop breaks after handling lastPage, so lastPage is inclusive.
                if (step > 0 && page <= lastPage || step < 0 && lastPage <= page) {
                    while (true) {
                        int start = page * 50;
                        int end = Math.min(this.total, (page + 1) * 50);
                        boolean isCurrent = page == this.currentPage;
                        TextView pageView = new TextView(context);
                        // Labels of the page's first and last item; a failing lookup counts as empty
                        Object firstResult;
                        try {
                            firstResult = (String) this.labelOf.invoke(start);
                        } catch (Throwable th) {
                            firstResult = f_2.j(th);
                        }
                        if (firstResult instanceof c_2) {
                            firstResult = "";
                        }
                        String firstLabel = (String) firstResult;
                        Object lastResult;
                        try {
                            lastResult = (String) this.labelOf.invoke(end - 1);
                        } catch (Throwable th) {
                            lastResult = f_2.j(th);
                        }
                        if (lastResult instanceof c_2) {
                            lastResult = "";
                        }
                        String lastLabel = (String) lastResult;
                        // Short all-digit labels are shown as is, otherwise the 1-based item range
                        boolean numeric = firstLabel.length() > 0 && lastLabel.length() > 0 && firstLabel.length() <= 4 && lastLabel.length() <= 4;
                        for (int idx = 0; numeric && idx < firstLabel.length(); idx++) {
                            if (!Character.isDigit(firstLabel.charAt(idx))) {
                                numeric = false;
                            }
                        }
                        for (int idx = 0; numeric && idx < lastLabel.length(); idx++) {
                            if (!Character.isDigit(lastLabel.charAt(idx))) {
                                numeric = false;
                            }
                        }
                        String label;
                        // Labels "1" and "50" give "1-50". A label with a non-digit, such as
                        // "EP01", or one longer than four characters falls back to the index
                        // range: page 2 of 120 items shows "101-120".
                        if (numeric) {
                            label = firstLabel + "-" + lastLabel;
                        } else {
                            label = (start + 1) + "-" + end;
                        }
                        pageView.setText(label);
                        pageView.setTextSize(12.0f);
                        pageView.setIncludeFontPadding(false);
                        pageView.setGravity(Gravity.CENTER);
                        Intrinsics.checkNotNull(context);
                        pageView.setPadding(CinemaUtils2.dpToPx(context, 12), CinemaUtils2.dpToPx(context, 6), CinemaUtils2.dpToPx(context, 12), CinemaUtils2.dpToPx(context, 6));
                        // The current page is bold (style 1) with its own background and text
                        // colour; the other pages use normal style and grey.
                        pageView.setTypeface(null, isCurrent ? 1 : 0);
                        pageView.setBackgroundResource(isCurrent ? R.drawable.icon_00a9 : R.drawable.icon_00a6);
                        pageView.setTextColor(isCurrent ? -16737638 : -10066330);
                        // Each button carries its own page index to the click handler.
                        pageView.setOnClickListener(new IndexedClickListener(page, 2, this));
                        // -2 is WRAP_CONTENT for both width and height; the end margin spaces the
                        // buttons 8dp apart.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        params.setMarginEnd(CinemaUtils2.dpToPx(context, 8));
                        linearLayout.addView(pageView, params);
                        if (isCurrent) {
                            selected = pageView;
                        }
                        if (page == lastPage) {
                            break;
                        }
                        page += step;
                    }
                }
                // Nothing is posted when no button matched currentPage.
                if (selected == null) {
                    return;
                }
                // Posting runs the task on a later pass of the UI thread, after this rebuild has
                // finished.
                horizontalScrollView.post(new MultiTask(horizontalScrollView, selected, context, 11));
            }
        }
    }

    /**
     * Together with lastVisibleIndex this gives the half-open range [first, last) of items on the
     * current page; a single page covers all items.
     */
    public final int firstVisibleIndex() {
        if (this.pageCount <= 1) {
            return 0;
        }
        return this.currentPage * 50;
    }

    public final int lastVisibleIndex() {
        int i = this.total;
        if (this.pageCount <= 1) {
            return i;
        }
        return Math.min(i, (this.currentPage + 1) * 50);
    }

    /**
     * Returns -1 for an index outside the current page. With 120 items on page 2 (items 100–119),
     * index 105 maps to 5 in ascending order and to 119 − 105 = 14 in descending order.
     */
    public final int mapIndex(int i) {
        if (i < firstVisibleIndex() || i >= lastVisibleIndex()) {
            return -1;
        }
        if (this.reversed) {
            return (lastVisibleIndex() - 1) - i;
        }
        return i - firstVisibleIndex();
    }
}
