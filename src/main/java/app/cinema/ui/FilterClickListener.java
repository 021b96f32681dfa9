/*
 * Click listener shared by several ChannelTabsFragment buttons, switched on action: 0 opens
 * SearchActivity, 1 opens a filter sheet for the current channel, and 2 and every other value open
 * the channel dialog. For action 1, the pager's current page is mapped to a channel id through
 * channelIds. The first resumed CategoryFragment child whose "tid" argument equals that id is then
 * found, and a bottom sheet is built with a title row, a reset button and the filter rows the page
 * adds. Channel id 0, or no matching page, falls back to the channel dialog.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brasatia.cinema.R;
import com.brasatia.cinema.SearchActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final ChannelTabsFragment fragment;

    public FilterClickListener(ChannelTabsFragment channelTabsFragment, int i) {
        this.action = i;
        this.fragment = channelTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                g0.v_2 baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.O(new Intent(baseFragment.K(), SearchActivity.class));
                return;
            case 1:
                ChannelTabsFragment channelTabsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(channelTabsFragment, "this$0");
                List arrayList = channelTabsFragment.channelIds;
                ViewPager2 viewPager2 = channelTabsFragment.pager;
                // pager is a late-initialised property; a click before it is set throws instead of
                // opening anything.
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
                Integer num = (Integer) x3.j_2.r0(viewPager2.getCurrentItem(), arrayList);
                // A missing id is treated as 0, which routes to the channel dialog below.
                int intValue = num != null ? num.intValue() : 0;
                if (intValue == 0) {
                    channelTabsFragment.showChannelDialog();
                    return;
                }
                Iterable fragments = channelTabsFragment.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                Object obj = null;
                // Only the first child that is a CategoryFragment, has arguments, matches the
                // channel's tid and is resumed is used; pages that are not resumed are skipped.
                for (Object obj2 : fragments) {
                    if (obj2 instanceof CategoryFragment) {
                        CategoryFragment category = (CategoryFragment) obj2;
                        BaseBundle categoryArgs = category.u;
                        // only a resumed category page of the current channel qualifies
                        if (categoryArgs != null && categoryArgs.getInt("tid") == intValue && category.isResumed()) {
                            obj = obj2;
                            break;
                        }
                    }
                }
                CategoryFragment categoryFragment = obj instanceof CategoryFragment ? (CategoryFragment) obj : null;
                if (categoryFragment != null) {
                    Context context = categoryFragment.h();
                    // Without a context no views can be built, so the click does nothing.
                    if (context == null) {
                        return;
                    }
                    // Any sheet still open from an earlier click is dismissed first, so two filter
                    // sheets never stack; the new one replaces it in filterDialog.
                    j.y_2 previousDialog = categoryFragment.filterDialog;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    SafeBottomSheetDialog dialog = new SafeBottomSheetDialog(context, 0);
                    LinearLayout content = new LinearLayout(context);
                    // 1 is LinearLayout.VERTICAL: the header sits above the filter rows.
                    content.setOrientation(1);
                    content.setBackgroundResource(R.drawable.icon_00de);
                    content.setPadding(0, CinemaUtils2.dpToPx(context, 14), 0, CinemaUtils2.dpToPx(context, 24));
                    LinearLayout header = new LinearLayout(context);
                    // 0 is LinearLayout.HORIZONTAL, placing the title and reset button side by
                    // side.
                    header.setOrientation(0);
                    header.setGravity(Gravity.CENTER_VERTICAL);
                    header.setPadding(CinemaUtils2.dpToPx(context, 16), 0, CinemaUtils2.dpToPx(context, 16), CinemaUtils2.dpToPx(context, 6));
                    TextView titleView = new TextView(context);
                    VodType category = categoryFragment.currentType;
                    // The title reads "筛选 · " plus the type's display name, or "影片" when the page
                    // has no current type.
                    titleView.setText("筛选 · ".concat(category != null ? CinemaUtils2.displayName(category.name) : "影片"));
                    titleView.setTextSize(17.0f);
                    titleView.setTextColor(-15658735);
                    // Style 1 is Typeface.BOLD.
                    titleView.setTypeface(null, 1);
                    // Zero width with weight 1 lets the title take all spare space, pushing the
                    // reset button to the right end; -2 is WRAP_CONTENT.
                    header.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1.0f));
                    TextView resetView = new TextView(context);
                    resetView.setText("重置");
                    resetView.setTextSize(13.0f);
                    resetView.setTextColor(-10066330);
                    resetView.setPadding(CinemaUtils2.dpToPx(context, 10), CinemaUtils2.dpToPx(context, 6), 0, CinemaUtils2.dpToPx(context, 6));
                    // The reset listener receives the content layout that holds the filter rows.
                    resetView.setOnClickListener(new ActionClickListener3(categoryFragment, 2, content));
                    header.addView(resetView);
                    content.addView(header);
                    // Rows are added after the header so the header stays on top.
                    categoryFragment.addFilterRows(content);
                    dialog.setContentView(content);
                    dialog.setOnDismissListener(new DismissListener(categoryFragment, dialog, 0));
                    // Stored before showing so the next click can dismiss this sheet.
                    categoryFragment.filterDialog = dialog;
                    dialog.show();
                    return;
                } else {
                    channelTabsFragment.showChannelDialog();
                    return;
                }
            // Action 2 and the default branch behave the same.
            case 2:
                ChannelTabsFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showChannelDialog();
                return;
            default:
                ChannelTabsFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.showChannelDialog();
                return;
        }
    }
}
