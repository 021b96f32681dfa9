/*
 * Callback whose i takes a bottom-sheet dialog and its RecyclerView and sets up the episode grid.
 * It sizes the grid's columns to fit the widest label, installs an EpisodeAdapter, and scrolls to
 * the episode now playing. Width is the smaller of the sheet's max width and the screen width,
 * less 32 dp. It returns w3.h_2.a.
 */
package app.cinema.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.PlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class QualityPicker extends J3.i_2 implements I3.p_2 {
    public final PlayerActivity activity;
    public final List labels;
    public final int maxColumns;
    public final List<Episode> pageList;
    public final Map remainSecs;

    public QualityPicker(PlayerActivity playerActivity, ArrayList arrayList, int i2, List list, Map map) {
        super(2);
        this.activity = playerActivity;
        this.labels = arrayList;
        this.maxColumns = i2;
        this.pageList = list;
        this.remainSecs = map;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        GridLayoutManager gridLayoutManager;
        Float widest = null;
        SafeBottomSheetDialog sheetDialog = (SafeBottomSheetDialog) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(sheetDialog, "dialog");
        Intrinsics.checkNotNullParameter(recyclerView, "list");
        PlayerActivity playerActivity = this.activity;
        int widthPixels = playerActivity.getResources().getDisplayMetrics().widthPixels;
        int maxWidth = sheetDialog.getBehavior().getMaxWidth();
        // A max width of 0 or less is ignored, leaving the screen width alone.
        Integer integer = maxWidth > 0 ? Integer.valueOf(maxWidth) : null;
        int availableWidth = integer != null ? Math.min(integer.intValue(), widthPixels) : widthPixels;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        List list = this.labels;
        if (gridLayoutManager != null) {
            int contentWidth = availableWidth - CinemaUtils2.dpToPx(playerActivity, 32);
            int spanCount = this.maxColumns;
            // Measuring needs labels, positive room and more than one allowed column. Otherwise
            // the span stays maxColumns, raised to 1 if it is below 1.
            if (!list.isEmpty() && contentWidth > 0 && spanCount > 1) {
                Object inflated;
                try {
                    // A row is inflated only to borrow its title's paint and typeface. If
                    // inflation throws or no title is found, the span stays maxColumns.
                    inflated = playerActivity.getLayoutInflater().inflate(com.brasatia.cinema.R.layout.item_page, null);
                } catch (Throwable th) {
                    inflated = f2.f_2.j(th);
                }
                View itemView = (View) (inflated instanceof w3.c_2 ? null : inflated);
                if (itemView != null) {
                    TextView titleText = PlayerActivity.findTitleText(itemView);
                    if (titleText != null) {
                        TextPaint paint = titleText.getPaint();
                        Paint boldPaint = new TextPaint(paint);
                        // Style 1 is Typeface.BOLD, so labels are measured as bold text.
                        boldPaint.setTypeface(Typeface.create(titleText.getTypeface(), 1));
                        // long lists are measured by their first and last 60 labels only
                        Iterator it = (list.size() <= 120 ? list : x3.j_2.w0(x3.j_2.A0(list, 60), x3.j_2.B0(60, list)))
                                .iterator();
                        if (it.hasNext()) {
                            float measured = boldPaint.measureText((String) it.next());
                            while (it.hasNext()) {
                                measured = Math.max(measured, boldPaint.measureText((String) it.next()));
                            }
                            widest = measured;
                        }
                        // Each column needs the widest label plus 20 dp plus 2 px. For example,
                        // 1000 px of content, a 100 px widest label and 20 dp = 60 px give 1000 /
                        // 162 = 6 after truncation. That value is passed to d_2.k with min(3,
                        // maxColumns) and maxColumns.
                        spanCount = com.bumptech.glide.d_2.k((int) (contentWidth
                                / ((widest != null ? widest.floatValue() : 0.0f) + CinemaUtils2.dpToPx(playerActivity, 20) + 2.0f)), Math.min(3, spanCount), spanCount);
                    }
                }
            } else {
                spanCount = spanCount >= 1 ? spanCount : 1;
            }
            gridLayoutManager.setSpanCount(spanCount);
        }
        Map remainSecs = this.remainSecs;
        // The constructor accepts only an ArrayList for labels, so this cast holds.
        ArrayList labelList = (ArrayList) list;
        recyclerView.setAdapter(new EpisodeAdapter(this.pageList, this.activity, labelList, remainSecs, sheetDialog));
        Iterator<Episode> it2 = this.pageList.iterator();
        int pageIndex = 0;
        // Finds the index of the episode whose nid equals the activity's episodeId, or -1 when
        // none matches.
        while (true) {
            if (!it2.hasNext()) {
                pageIndex = -1;
                break;
            }
            if (it2.next().nid == playerActivity.episodeId) {
                break;
            }
            pageIndex++;
        }
        // Index 0 is already at the top and -1 means no match, so only a positive index scrolls.
        if (pageIndex > 0) {
            recyclerView.scrollToPosition(pageIndex);
        }
        return w3.h_2.a;
    }
}
