/*
 * Builds the playback settings panel in code. populateSettings clears a container and refills it
 * with a speed section, a section driven by skipSegments, a sleep-timer section and one feedback
 * row per action holder. Each section is a label row from buildLabelRow above an option grid from
 * buildOptionGrid, which lays strings out in rows of equal-width cells and highlights the selected
 * index. The selected speed and sleep indices come from detailActionLambda and the shared
 * CinemaUtils timer fields. The click callbacks are built from the arguments populateSettings
 * received. formatSpeed turns a speed factor into its cell label.
 */
package app.cinema.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasatia.cinema.R;
import x3.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class PlaybackSettingsViews {
    public static WeakReference popupRef;
    /**
     * Index-aligned with SLEEP_OPTIONS; the first two entries are 0 and the last three match the
     * 15, 30 and 60 shown in their labels.
     */
    public static final int[] SLEEP_MINUTES = {0, 0, 15, 30, 60};
    /**
     * Five labels; index 1 is the one populateSettings selects when CinemaUtils.pendingCount is 1.
     */
    public static final List SLEEP_OPTIONS = CollectionsKt.listOf(new String[]{"\u4e0d\u5f00\u542f",
            "\u64ad\u5b8c\u672c\u96c6", "15 \u5206\u949f", "30 \u5206\u949f", "60 \u5206\u949f"});

    /**
     * Returns a vertical container of horizontal rows with i2 cells each. Cell i4 shows list item
     * i4, is highlighted when i4 equals i (pass -1 for no highlight), and gets a click listener
     * built from i4, 5 and function1.
     */
    public static LinearLayout buildOptionGrid(j.h_2 componentActivity, List list, int i, int i2, I3.l function1) {
        LinearLayout linearLayout = new LinearLayout(componentActivity);
        linearLayout.setOrientation(1);
        // Large fonts drop one column but never go below two: 4 columns at fontScale 1.5 become 3,
        // and 2 stay 2.
        if (componentActivity.getResources().getConfiguration().fontScale > 1.3f) {
            i2--;
            if (i2 < 2) {
                i2 = 2;
            }
        }
        Iterator it = list.iterator();
        LinearLayout linearLayout2 = null;
        int i4 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) next;
            // Column of this item; index 0 always opens a row, so linearLayout2 is set before the
            // first cell is added.
            int i6 = i4 % i2;
            if (i6 == 0) {
                linearLayout2 = new LinearLayout(componentActivity);
                linearLayout2.setOrientation(0);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams2.topMargin = CinemaUtils2.dpToPx(componentActivity, 10);
                linearLayout.addView(linearLayout2, layoutParams2);
            }
            boolean z = i4 == i;
            TextView textView = new TextView(componentActivity);
            textView.setText(str);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(14.0f);
            textView.setFontFeatureSettings("tnum");
            textView.setMinHeight(CinemaUtils2.dpToPx(componentActivity, 38));
            textView.setPadding(CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6), CinemaUtils2.dpToPx(componentActivity, 6));
            // Selected cells get the highlight color, bold style and selected background; the
            // others get the plain ones.
            textView.setTextColor(z ? -16737638 : -15658735);
            textView.setTypeface(null, !z ? 0 : 1);
            textView.setBackgroundResource(z ? R.drawable.icon_00a9 : R.drawable.icon_00a6);
            TypedValue typedValue = new TypedValue();
            int resourceId;
            // The ripple foreground comes from the theme's selectableItemBackground, or none when
            // that attribute does not resolve to a resource.
            Drawable foreground = (componentActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true) && (resourceId = typedValue.resourceId) != 0) ? ContextCompat.getDrawable(componentActivity, resourceId) : null;
            textView.setForeground(foreground);
            textView.setClickable(true);
            textView.setOnClickListener(new B1.IndexedClickListener(i4, 5, function1));
            if (linearLayout2 != null) {
                // Width 0 with weight 1 splits the row evenly; only cells after the first in a row
                // get the 10dp start gap.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                if (i6 > 0) {
                    layoutParams3.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 10));
                }
                linearLayout2.addView(textView, layoutParams3);
            }
            i4 = i5;
        }
        // Pad the last row with empty cells so every cell keeps the same width.
        int size = list.size() % i2;
        // Example: 5 items in 3 columns leave size 2, so one spacer is added. Spacers always get
        // the start gap because they never open a row.
        if (size > 0) {
            for (int i7 = i2 - size; i7 > 0; i7--) {
                if (linearLayout2 != null) {
                    View view2 = new View(componentActivity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 1, 1.0f);
                    layoutParams.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 10));
                    linearLayout2.addView(view2, layoutParams);
                }
            }
        }
        return linearLayout;
    }

    /**
     * Builds a header row with a bold title on the left and a right-aligned, one-line subtitle
     * that takes the remaining width; a null subtitle shows as empty. The i dp top margin is set
     * as the row's own layout params, so callers can add the row without passing params.
     */
    public static LinearLayout buildLabelRow(j.h_2 componentActivity, String str, String str2, int i) {
        LinearLayout linearLayout = new LinearLayout(componentActivity);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(CinemaUtils2.dpToPx(componentActivity, 4), 0, CinemaUtils2.dpToPx(componentActivity, 4), 0);
        TextView textView = new TextView(componentActivity);
        textView.setText(str);
        textView.setTextSize(15.0f);
        textView.setTextColor(-15658735);
        textView.setTypeface(null, 1);
        textView.setMaxLines(1);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(componentActivity);
        if (str2 == null) {
            str2 = "";
        }
        textView2.setText(str2);
        textView2.setTextSize(12.0f);
        textView2.setTextColor(-6710887);
        textView2.setFontFeatureSettings("tnum");
        textView2.setMaxLines(1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setGravity(Gravity.END);
        LinearLayout.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        marginLayoutParams.setMarginStart(CinemaUtils2.dpToPx(componentActivity, 12));
        linearLayout.addView(textView2, marginLayoutParams);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = CinemaUtils2.dpToPx(componentActivity, i);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * Rebuilds the panel in linearLayout and does nothing once componentActivity is finishing or
     * destroyed. Views are created with componentActivity2, while componentActivity is only
     * checked and passed on to the callbacks.
     */
    public static final void populateSettings(LinearLayout linearLayout, j.h_2 componentActivity, j.h_2 componentActivity2, List list, EpisodeRailCallback episodeRailCallback, DetailActionLambda detailActionLambda, DetailActionLambda detailActionLambda2, DetailActionLambda detailActionLambda3, SafeBottomSheetDialog settingsSheet, SkipSegments skipSegments, float[] fArr) {
        String str;
        if (componentActivity.isFinishing() || componentActivity.isDestroyed()) {
            return;
        }
        // Clearing first lets the method run again on the same container without duplicating
        // sections.
        linearLayout.removeAllViews();
        boolean isVip = AppSettings.isVipActive();
        // The highlighted speed cell is the index from detailActionLambda.b(), passed to d_2.k
        // with 0 and the last index of fArr.
        int speedIndex = com.bumptech.glide.d_2.k(((Number) detailActionLambda.b()).intValue(), 0, fArr.length - 1);
        // Non-VIP users see a members-only note as the subtitle; VIP users see none.
        linearLayout.addView(buildLabelRow(componentActivity2, "倍速", isVip ? null : "会员专享", 18));
        ArrayList arrayList = new ArrayList(fArr.length);
        for (float f : fArr) {
            // 1.0 gets the normal-speed label; other factors go through formatSpeed, so 1.5
            // becomes 1.5X.
            arrayList.add(f == 1.0f ? "正常" : formatSpeed(f));
        }
        linearLayout.addView(buildOptionGrid(componentActivity2, arrayList, speedIndex, 4, new SpeedSelectLambda(speedIndex, fArr, componentActivity2, settingsSheet, episodeRailCallback, componentActivity, linearLayout, detailActionLambda, skipSegments, list, detailActionLambda2, detailActionLambda3)));
        linearLayout.addView(buildLabelRow(componentActivity2, "\u8df3\u8fc7\u7247\u5934\u7247\u5c3e", skipSegments.describeSkip(), 22));
        // A single-option grid with selection -1, so its one button is never highlighted; the
        // button text depends on whether skip settings exist.
        linearLayout.addView(buildOptionGrid(componentActivity2, W1.C_2.M(skipSegments.hasSkipSettings() ? "\u4fee\u6539\u8bbe\u7f6e" : "\u53bb\u8bbe\u7f6e"), -1, 3, new DismissAndPlay(settingsSheet, componentActivity, skipSegments, detailActionLambda2, detailActionLambda3)));
        // Sleep subtitle: a fixed message when pendingCount is 1; nothing when no timer is set or
        // its end has passed; otherwise the time left. For example, a lastPopupTime 90,000 ms
        // after now gives formatDuration(90000).
        if (CinemaUtils.pendingCount == 1) {
            str = "\u64ad\u5b8c\u672c\u96c6\u505c\u6b62";
        } else if (CinemaUtils.lastPopupTime <= 0 || (CinemaUtils.lastPopupTime > 0 && SystemClock.uptimeMillis() >= CinemaUtils.lastPopupTime)) {
            str = null;
        } else {
            str = "\u5269\u4f59 ".concat(CinemaUtils2.formatDuration(CinemaUtils.lastPopupTime - SystemClock.uptimeMillis()));
        }
        LinearLayout sleepLabelRow = buildLabelRow(componentActivity2, "\u5b9a\u65f6\u5173\u95ed", str, 22);
        // With no timer set and pendingCount not 1, the first option is selected. Otherwise
        // pendingCount, passed to d_2.k with 0 and the last option index, picks it, even after the
        // timer's end time has passed.
        int sleepIndex = (CinemaUtils.lastPopupTime <= 0 && CinemaUtils.pendingCount != 1) ? 0 : com.bumptech.glide.d_2.k(CinemaUtils.pendingCount, 0, CollectionsKt.getLastIndex(SLEEP_OPTIONS));
        linearLayout.addView(sleepLabelRow);
        linearLayout.addView(buildOptionGrid(componentActivity2, SLEEP_OPTIONS, sleepIndex, 3, new SleepTimerCallback(linearLayout, componentActivity2, componentActivity, list, episodeRailCallback, detailActionLambda, detailActionLambda2, detailActionLambda3, settingsSheet, skipSegments, fArr)));
        // The divider and feedback rows appear only when list has entries; each ActionHolder gets
        // one row with the same icon and label.
        if (!list.isEmpty()) {
            View view = new View(componentActivity2);
            view.setBackgroundColor(-1118482);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 1);
            layoutParams.topMargin = CinemaUtils2.dpToPx(componentActivity2, 20);
            linearLayout.addView(view, layoutParams);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ActionHolder actionHolder = (ActionHolder) it.next();
                I3.a_2 clickCallback = () -> { settingsSheet.dismiss(); return w3.h_2.a; };
                LinearLayout linearLayout2 = new LinearLayout(componentActivity2);
                linearLayout2.setOrientation(0);
                linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout2.setMinimumHeight(CinemaUtils2.dpToPx(componentActivity2, 50));
                linearLayout2.setPadding(CinemaUtils2.dpToPx(componentActivity2, 4), 0, CinemaUtils2.dpToPx(componentActivity2, 4), 0);
                TypedValue typedValue = new TypedValue();
                componentActivity2.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                linearLayout2.setBackgroundResource(typedValue.resourceId);
                linearLayout2.setClickable(true);
                // A click dismisses the settings sheet first, then runs the holder's action.
                linearLayout2.setOnClickListener(v -> { clickCallback.b(); actionHolder.action.b(); });
                ImageView imageView = new ImageView(componentActivity2);
                imageView.setImageResource(R.drawable.icon_016f);
                int darkColor = -15658735;
                imageView.setImageTintList(ColorStateList.valueOf(darkColor));
                LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(CinemaUtils2.dpToPx(componentActivity2, 22), CinemaUtils2.dpToPx(componentActivity2, 22));
                marginLayoutParams.setMarginEnd(CinemaUtils2.dpToPx(componentActivity2, 12));
                linearLayout2.addView(imageView, marginLayoutParams);
                TextView textView = new TextView(componentActivity2);
                textView.setText("\u64ad\u653e\u53cd\u9988");
                textView.setTextSize(15.0f);
                textView.setTextColor(darkColor);
                textView.setMaxLines(1);
                linearLayout2.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
                ImageView imageView2 = new ImageView(componentActivity2);
                imageView2.setImageResource(R.drawable.icon_0164);
                imageView2.setImageTintList(ColorStateList.valueOf(-6710887));
                linearLayout2.addView(imageView2, new LinearLayout.LayoutParams(CinemaUtils2.dpToPx(componentActivity2, 18), CinemaUtils2.dpToPx(componentActivity2, 18)));
                linearLayout.addView(linearLayout2);
            }
        }
    }

    /**
     * Uses one decimal when 10*f is a whole number and two otherwise, so 1.5 gives 1.5X and 1.25
     * gives 1.25X; Locale.US keeps the dot as the decimal separator.
     */
    public static String formatSpeed(float f) {
        return String.format(Locale.US, 10 * f % 1.0f == 0.0f ? "%.1fX" : "%.2fX", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }
}
