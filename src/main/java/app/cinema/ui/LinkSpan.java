/*
 * Clickable text span whose kind selects both the click action and the color. Kind 0 opens the
 * actor page for the name in value; any other kind shows a policy dialog for the document key in
 * value.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brasatia.cinema.ActorActivity;
import com.brasatia.cinema.DetailActivity;
import kotlin.jvm.internal.Intrinsics;


public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final j.h_2 activity;
    public final String value;

    public LinkSpan(j.h_2 activity, String str, int i) {
        this.kind = i;
        this.activity = activity;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.value;
        j.h_2 hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(view, "widget");
        switch (this.kind) {
            case 0: {
                int i = ActorActivity.INITIAL_PAGE;
                // Kind 0 casts the host to DetailActivity, so the span works only on that screen;
                // a name that is empty after R3.k.t0 opens nothing.
                Context context = (DetailActivity) hostActivity;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(str, "name");
                String name = R3.k.t0(str).toString();
                if (name.length() != 0) {
                    context.startActivity(new Intent(context, ActorActivity.class).putExtra("name", name));
                }
                break;
            }
            default:
                // No dialog is shown while the host is finishing or destroyed; "agreement" gives a
                // user-agreement title and any other value a privacy-policy title, with text from
                // AppUtils.loadPolicyText.
                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    j.e_2 builder = new j.e_2(hostActivity);
                    Intrinsics.checkNotNullParameter(str, "doc");
                    j.e_2 titledBuilder = builder.setTitle(str.equals("agreement") ? "用户协议" : "隐私政策");
                    CharSequence policyText = AppUtils.loadPolicyText(hostActivity, str);
                    titledBuilder.a.f = policyText;
                    titledBuilder.b("我知道了", null);
                    j.f_2 dialog = titledBuilder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    AppUtils.showDialogSafely(hostActivity, dialog);
                }
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both kinds drop the underline; kind 0 is drawn in a darker teal than the others.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(0xFF009A9A);
                textPaint.setUnderlineText(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(0xFF00C8C8);
                textPaint.setUnderlineText(false);
                break;
        }
    }
}
