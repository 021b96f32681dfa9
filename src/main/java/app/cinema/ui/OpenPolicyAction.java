/*
 * Two shared actions that take a Context and open PolicyActivity with the extra "doc" set to
 * "agreement" for AGREEMENT, kind 0, or "privacy" for PRIVACY, the other kind. Both return Unit,
 * and a failure to start the activity is caught, so the caller never sees an exception from the
 * launch. The branches differ only in the extra's value.
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brasatia.cinema.PolicyActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPolicyAction extends Lambda implements Function1 {
    public static final OpenPolicyAction AGREEMENT = new OpenPolicyAction(1, 0),
            PRIVACY = new OpenPolicyAction(1, 1);

    public final int kind;

    public OpenPolicyAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Context it = (Context) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent i = new Intent(it, PolicyActivity.class)
                        .putExtra("doc", "agreement");
                Intrinsics.checkNotNullExpressionValue(i, "putExtra(...)");
                // A Context that is not an Activity gets an extra launch flag before
                // startActivity; an Activity context launches with the intent unchanged.
                if (!(it instanceof Activity)) i.addFlags(0x10000000);
                try {
                    it.startActivity(i);
                } catch (Throwable ex) {
                    ResultKt.createFailure(ex);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context it = (Context) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent i = new Intent(it, PolicyActivity.class)
                        .putExtra("doc", "privacy");
                Intrinsics.checkNotNullExpressionValue(i, "putExtra(...)");
                if (!(it instanceof Activity)) i.addFlags(0x10000000);
                try {
                    it.startActivity(i);
                } catch (Throwable ex) {
                    ResultKt.createFailure(ex);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
