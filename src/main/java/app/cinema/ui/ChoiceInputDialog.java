/*
 * Builds a card with a title, an optional subtitle, a grid of single-choice option chips and a
 * length-limited input, all hosted in a SoftInputPopup. Chips go in rows of three, or two when the
 * font scale exceeds 1.3, and spacers pad the last row. selectedIndex and submitting drive
 * updateOptions, which restyles the chips and enables submit only when an option is chosen and no
 * submit is running. Close, submit, chip clicks and dismissal are delegated to listener and task
 * objects built with this dialog and a kind code.
 */
package app.cinema.ui;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import animation.OptionClickListener;

import com.brasatia.cinema.R;

import app.db.DeferredTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** 选择+输入表单：N 选 1 加输入框的通用卡片，差异经构造参数注入 */
public final class ChoiceInputDialog {

    /**
     * Held weakly so a static reference does not keep the dialog's views and activity alive.
     */
    public static WeakReference<ChoiceInputDialog> activeDialog;

    public final TextView submitButton;
    public final EditText inputField;
    public final SoftInputPopup popup;
    public final I3.q_2 onSubmit;
    public final ArrayList<TextView> optionViews = new ArrayList<>();
    /**
     * -1 means nothing is selected, which keeps submit disabled.
     */
    public int selectedIndex = -1;
    /**
     * While true, submit is disabled and shows the in-progress label.
     */
    public boolean submitting;

    public ChoiceInputDialog(@NonNull j.h_2 activity, @NonNull String title,
                              @NonNull String subtitle, @NonNull List<String> options,
                              @NonNull String inputHint, int inputMaxLength, int initialOption,
                              @NonNull I3.q_2 onSubmit) {
        this.onSubmit = onSubmit;
        // Inflated with a null parent because the popup, not a view tree, hosts the card.
        var card = LayoutInflater.from(activity).inflate(R.layout.layout_choice_input, null);
        submitButton = card.findViewById(R.id.choice_submit);
        inputField = card.findViewById(R.id.choice_input);
        popup = new SoftInputPopup(activity, card);
        var cardTitle = (TextView) card.findViewById(R.id.choice_title);
        var cardSubtitle = (TextView) card.findViewById(R.id.choice_subtitle);
        var cardClose = card.findViewById(R.id.choice_close);
        var optionsContainer = (LinearLayout) card.findViewById(R.id.choice_options);

        cardTitle.setText(title);
        cardSubtitle.setText(subtitle);
        // A subtitle made only of whitespace, or an empty one, is hidden instead of leaving a
        // blank line.
        cardSubtitle.setVisibility(isBlank(subtitle) ? View.GONE : View.VISIBLE);
        // Close and submit share one listener class, told apart by kind 0 and kind 1.
        cardClose.setOnClickListener(new ChoiceInputClickListener(this, 0));
        inputField.setHint(inputHint);
        // The length filter caps typed and pasted text at inputMaxLength characters.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});

        // 字号放大时改为两列，否则三列
        var cols = (activity.getResources().getConfiguration().fontScale > 1.3f) ? 2 : 3;
        LinearLayout row = null;
        int idx = 0;
        for (var label : options) {
            var i = idx++;
            // Starts a new row at each multiple of cols. With cols 3, indices 0, 3 and 6 open
            // rows. Index 0 always opens one, so row is set from the first chip on.
            if (i % cols == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                var rl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rl.topMargin = CinemaUtils2.dpToPx(activity, 10);
                optionsContainer.addView(row, rl);
            }
            var tv = new TextView(activity);
            tv.setText(label);
            tv.setTextSize(14f);
            tv.setGravity(Gravity.CENTER);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setMinHeight(CinemaUtils2.dpToPx(activity, 38));
            tv.setPadding(CinemaUtils2.dpToPx(activity, 6), 0, CinemaUtils2.dpToPx(activity, 6), 0);
            tv.setBackgroundResource(R.drawable.bg_option_chip);
            final int optIdx = i;
            tv.setOnClickListener(new ui.animation.IndexedClickListener(optIdx, 6, this));
            optionViews.add(tv);
            if (row != null) {
                // Zero width with weight 1 splits the row evenly. Only columns after the first get
                // a start margin.
                var l = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                if (i % cols > 0) l.setMarginStart(CinemaUtils2.dpToPx(activity, 10));
                row.addView(tv, l);
            }
        }
        // 末行不足 cols 时用等宽占位补齐列位，保持各选项列宽一致
        var remainder = options.size() % cols;
        // Example: 7 options with cols 3 leave remainder 1, so 2 spacers are added. A full last
        // row or an empty list adds none.
        if (remainder > 0) {
            for (int i = 0; i < cols - remainder; i++) {
                if (row != null) {
                    var spacer = new View(activity);
                    // Spacers are 1px high so they take column width without adding height.
                    var l = new LinearLayout.LayoutParams(0, 1, 1.0f);
                    l.setMarginStart(CinemaUtils2.dpToPx(activity, 10));
                    row.addView(spacer, l);
                }
            }
        }

        submitButton.setOnClickListener(new ChoiceInputClickListener(this, 1));
        popup.onDismissed = new DeferredTask(12, this);
        // An out-of-range initialOption leaves the selection at -1.
        if (initialOption >= 0 && initialOption < options.size()) selectedIndex = initialOption;
        // Applies the initial selection and button state before the card is shown.
        updateOptions();
    }

    public final void updateOptions() {
        var i = 0;
        for (var o : optionViews) {
            // i counts positions in step with optionViews so each chip is compared with
            // selectedIndex.
            var selected = i == selectedIndex; i++;
            o.setSelected(selected);
            o.setTextColor(selected ? 0xFF009A9A : 0xFF111111);
            o.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Submit is enabled only when no submit is in progress and an option is selected.
        var enabled = !submitting && selectedIndex >= 0;
        submitButton.setEnabled(enabled);
        submitButton.setText(submitting ? "提交中…" : "提交");
    }

    /** 全部为空白字符（含空串）时为 true */
    private static boolean isBlank(String s) {
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Both checks are needed: isWhitespace rejects non-breaking spaces, which isSpaceChar
            // accepts.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) return false;
        }
        return true;
    }
}
