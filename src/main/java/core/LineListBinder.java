/*
 * Fills the line sheet's RecyclerView when invoked with the sheet and the list. The adapter reads
 * the shared lines list and makes one padded, single-line, centered TextView chip per row. Each
 * chip is styled by PlayerActivity.styleChip, checked when its sid equals selected, and gets a
 * LineSwitchClickListener that carries the sheet, the line, selected and the activity.
 */
package core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cinema.ui.LineSheetDialog;
import app.cinema.ui.LineSwitchClickListener;
import app.cinema.ui.PlaySource;

import com.brasatia.cinema.PlayerActivity;


import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Fills the line sheet: one chip per line, the current one checked; a tap switches line
 * (LineSwitchClickListener).
 */
public final class LineListBinder implements Function2 {
    /**
     * Items must be PlaySource; onBindViewHolder casts each one.
     */
    public final List lines;
    public final PlayerActivity activity;
    public final int selected;

    public LineListBinder(List lines, PlayerActivity activity, int selected) {
        this.lines = lines;
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object dialog, Object list) {
        LineSheetDialog sheet = (LineSheetDialog) dialog;
        ((RecyclerView) list).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView chip = new TextView(parent.getContext());
                // Padding and margins are in dp scaled by density; at density 2.0 the padding is
                // 28 px across and 20 px down.
                float density = parent.getResources().getDisplayMetrics().density;
                int padH = (int) (14 * density);
                int padV = (int) (10 * density);
                chip.setPadding(padH, padV, padH, padV);
                chip.setSingleLine();
                chip.setGravity(android.view.Gravity.CENTER);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
                int margin = (int) (4 * density);
                params.setMargins(margin, margin, margin, margin);
                chip.setLayoutParams(params);
                return new RecyclerView.ViewHolder(chip) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PlaySource line = (PlaySource) lines.get(position);
                TextView chip = (TextView) holder.itemView;
                // The checked state follows the line's sid, not its position.
                PlayerActivity.styleChip(activity, chip, line.name, line.sid == selected);
                // Set on every bind, so a recycled chip switches to the line it now shows.
                chip.setOnClickListener(new LineSwitchClickListener(sheet, line, selected, activity));
            }

            @Override
            public int getItemCount() {
                return lines.size();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
