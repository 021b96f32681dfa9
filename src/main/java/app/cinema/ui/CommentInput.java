package app.cinema.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.db.DeferredTask;

import com.brasatia.cinema.R;

import ui.animation.ClickDispatcher;

/** 评论输入框。 */
public final class CommentInput {
    public final SoftInputPopup popup;
    public final EditText input;
    public final TextView sendButton;
    public final TextView counter;
    public final int maxLength;
    public boolean sending;
    public final CommentKey replyTo;
    public final I3.l onSubmit;
    public final I3.p_2 onDismiss;
    public final I3.l onTextChanged;

    public static final R3.h_2 TAG_REGEX =
          new R3.h_2("<(?:/?[a-zA-Z][a-zA-Z0-9:\\-]*(?:\\s[^<>]*)?/?|!--[\\s\\S]{0,300}?--|![a-zA-Z][^<>]*|\\?[\\s\\S]{0,300}?\\?)>");
    public static final R3.h_2 INVISIBLE_CHARS_REGEX =
          new R3.h_2("[\\u0000-\\u0009\\u000B-\\u001F\\u007F-\\u009F\\u200B\\u200C\\u200E\\u200F\\u202A-\\u202E\\u2060-\\u2064\\u2066-\\u2069\\uFEFF]");
    public static final R3.h_2 TRAILING_SPACE_LINE_REGEX = new R3.h_2("[ \\u3000]+\\n");
    public static final R3.h_2 EXTRA_NEWLINES_REGEX = new R3.h_2("\\n{3,}");

    public CommentInput(j.h_2 activity, CommentTarget target, String initialText, int maxLength, boolean replyBarVisible,
                  CommentKey replyTo, T3.d_2 onSubmit, I3.p_2 onDismiss,
                  Q3.p_2 onTextChanged) {
        this.maxLength = maxLength;
        this.replyTo = replyTo;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onTextChanged = onTextChanged;

        View v = LayoutInflater.from(activity).inflate(R.layout.view_comment_input, null);
        this.input = v.findViewById(R.id.commentInputField);
        this.sendButton = v.findViewById(R.id.commentSendButton);
        this.counter = v.findViewById(R.id.commentCharCount);
        this.popup = new SoftInputPopup(activity, v);

        input.setHint(target.rootId > 0 ? ("回复 @" + target.nick + "：") : "发一条友善的评论…");
        input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength * 2 + 20) });

        if (!initialText.isEmpty()) {
            input.setText(initialText);
            input.setSelection(input.length());
        }

        v.findViewById(R.id.commentHintBar).setVisibility(replyBarVisible ? View.VISIBLE : View.GONE);
        TextView replyTag = v.findViewById(R.id.commentReplyTag);
        replyTag.setVisibility(replyTo != null && !R3.s_2.P(replyTo.label) ? View.VISIBLE : View.GONE);
        String label = replyTo != null ? replyTo.label : null;
        if (label == null) label = "";
        // 标签超过 12 个字符时截断为 11 个加省略号
        if (label.codePointCount(0, label.length()) > 12)
            label = label.substring(0, label.offsetByCodePoints(0, 11)) + "…";
        replyTag.setText(replyTo != null ? "评论将带上「" + label + "」" : "");

        input.addTextChangedListener(new FieldWatcher(2, this));
        sendButton.setOnClickListener(new ClickDispatcher(9, this));
        popup.onDismissed = new DeferredTask(6, this);
        updateCounter();
    }

    /** 统计可见字符数：跳过空白、填充字符、控制/格式字符和组合标记。 */
    public static int countChars(String text) {
        int count = 0, i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isWhitespace(cp) && !Character.isSpaceChar(cp) && cp != 0x115F && cp != 0x1160
                  && cp != 0x2800 && cp != 0x3164 && cp != 0xFFA0) {
                if (0x180B <= cp && cp < 0x1810) continue;
                if (0x2060 <= cp && cp < 0x2070) continue;
                if (0xFFF0 <= cp && cp < 0xFFF9) continue;
                if (0xE0000 <= cp && cp < 0xE1000) continue;
                int type = Character.getType(cp);
                if (type == Character.CONTROL || type == Character.FORMAT || type == Character.SURROGATE
                      || type == Character.NON_SPACING_MARK
                      || type == Character.COMBINING_SPACING_MARK
                      || type == Character.ENCLOSING_MARK) continue;
                count++;
            }
        }
        return count;
    }

    public final void updateCounter() {
        Editable edit = input.getText();
        String raw = CinemaUtils.cleanText(edit != null ? edit.toString() : "");
        int length = raw.codePointCount(0, raw.length());
        counter.setText(length + "/" + maxLength);
        counter.setTextColor(length > maxLength ? 0xFFFF4D5E : 0xFF999999);
        boolean canSend = !sending && countChars(raw) >= 2 && length <= maxLength;
        sendButton.setEnabled(canSend);
        sendButton.setAlpha(sending ? 0.7f : 1f);
    }
}
