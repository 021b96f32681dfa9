/*
 * Drives a tip overlay. show fills in the message, icon, a tint derived from the icon, and up to
 * three action buttons, then fades the overlay in if it was not already visible. hide and
 * setCollapsed change visibility without animation. visible records whether a tip is logically
 * shown. collapsed hides the root while visible stays true, so clearing collapsed brings the tip
 * back. onVisibilityChanged is called only when visible flips, from show and hide.
 */
package app.cinema.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.List;

/** 提示浮层。 */
public class FloatingTipView {
    public final View root;
    public final ImageView icon;
    public final View background;
    public final TextView messageText;
    public final View actionRow;
    public final ArrayList<TextView> actionViews;
    public boolean visible;
    public boolean collapsed;
    /**
     * Receives Boolean.TRUE or Boolean.FALSE when visible changes. Collapsing or expanding does
     * not call it.
     */
    public I3.l onVisibilityChanged;
    public long lastShowTime;

    public FloatingTipView(View root) {
        this.root = root;
        this.icon = root.findViewById(R.id.floatingTipIcon);
        this.background = root.findViewById(R.id.floatingTipBackground);
        this.messageText = root.findViewById(R.id.floatingTipMessage);
        this.actionRow = root.findViewById(R.id.floatingTipActions);
        this.actionViews = x3.i_2.Q(new TextView[] {
              root.findViewById(R.id.floatingTipPrimaryAction),
              root.findViewById(R.id.floatingTipSecondaryAction),
              root.findViewById(R.id.floatingTipGhostAction)});
        this.onVisibilityChanged = DispatchFunction.CONSUME_BOOLEAN_2;
    }

    public final void show(CharSequence message, List actions, int iconRes, I3.a_2 onClick) {
        if (messageText != null) messageText.setText(message);
        if (icon != null) icon.setImageResource(iconRes);
        // The tint is chosen from the icon resource: warning, success, or info for any other icon.
        int color = root.getContext().getColor(iconRes == R.drawable.ic_warning_outline ? R.color.tip_warning
              : iconRes == R.drawable.ic_success_outline ? R.color.tip_success : R.color.tip_info);
        if (icon != null) icon.setImageTintList(ColorStateList.valueOf(color));
        // The background keeps the tint's RGB but replaces its alpha with 0x2E. For example,
        // 0xFF112233 becomes 0x2E112233, a faint wash of the same color.
        if (background != null)
            background.setBackgroundTintList(ColorStateList.valueOf(color & 0xFFFFFF | 0x2E000000));
        if (actionRow != null) {
            // With no onClick the whole action row is hidden and its listener cleared; otherwise
            // the row runs onClick through ActionClickListener3 kind 19.
            actionRow.setVisibility(onClick != null ? View.VISIBLE : View.GONE);
            actionRow.setOnClickListener(onClick != null ? new ActionClickListener3(this, 19, onClick) : null);
        }
        int index = 0;
        // Buttons are filled by position from actions. A null action at a position hides that
        // button and removes its listener. The loop covers only the three views, so actions past
        // the third are not shown.
        for (TextView textView : actionViews) {
            int nextIndex = index + 1;
            if (index < 0) {
                x3.k.g0();
                throw null;
            }
            TextView view = textView;
            TipAction action = (TipAction) x3.j_2.r0(index, actions);
            if (action == null) {
                view.setVisibility(View.GONE);
                view.setOnClickListener(null);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(action.label);
                view.setOnClickListener(new ActionClickListener3(this, 20, action));
            }
            index = nextIndex;
        }
        // When a tip is already visible, show only replaces its content, with no new fade and no
        // callback.
        if (visible) return;
        visible = true;
        root.animate().cancel();
        // A collapsed overlay counts as visible but stays GONE, with alpha reset to 1 so that
        // expanding it later shows it fully opaque.
        if (collapsed) {
            root.setAlpha(1f);
            root.setVisibility(View.GONE);
        } else {
            root.setAlpha(0f);
            root.setVisibility(View.VISIBLE);
            root.animate().alpha(1f).setDuration(180).start();
        }
        onVisibilityChanged.d(Boolean.TRUE);
    }

    public final void hide() {
        if (!visible) return;
        visible = false;
        // Cancelling stops a fade-in still in progress before the view is hidden. Alpha is reset
        // so the view is left fully opaque.
        root.animate().cancel();
        root.setAlpha(1f);
        root.setVisibility(View.GONE);
        onVisibilityChanged.d(Boolean.FALSE);
    }

    public final void setCollapsed(boolean collapsed) {
        if (this.collapsed == collapsed) return;
        this.collapsed = collapsed;
        root.animate().cancel();
        root.setAlpha(1f);
        // The root is shown only when a tip is logically visible and not collapsed.
        root.setVisibility(visible && !collapsed ? View.VISIBLE : View.GONE);
    }
}
