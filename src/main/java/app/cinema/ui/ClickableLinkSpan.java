/*
 * Text span that, when tapped, runs a supplied action with the tapped view's Context, and draws
 * its text in a fixed color with no underline.
 */
package app.cinema.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1 action;

    public ClickableLinkSpan(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Cancels input events already pending on the view, such as a queued long-press, so they
        // don't fire in addition to this click.
        widget.cancelPendingInputEvents();
        Function1 action = this.action;
        try {
            Context context = widget.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            action.invoke(context);
        } catch (Throwable t) {
            // Any exception from the action is caught and wrapped, and the wrapped result is
            // dropped, so a failing action just leaves the tap without effect.
            ResultKt.createFailure(t);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(0xFF00C8C8);
        ds.setUnderlineText(false);
    }
}
