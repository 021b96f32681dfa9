/*
 * Text watcher that acts only after the text has changed, with kind choosing the target. Kinds 0
 * and 1 treat the target as a LoginActivity and call showHint only while its errorShown flag is
 * set. Any other kind treats it as a CommentInput, refreshes its counter and passes the new text
 * to its onSubmit function. beforeTextChanged and onTextChanged do nothing for any kind.
 */
package app.cinema.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.brasatia.cinema.LoginActivity;

public final class FieldWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that kind expects, or the cast in afterTextChanged throws
     * ClassCastException.
     */
    public FieldWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // With errorShown false, typing changes nothing on the login screen.
                if (loginActivity.errorShown) {
                    loginActivity.showHint();
                    return;
                }
                return;
            case 1:
                LoginActivity loginActivity2 = (LoginActivity) this.target;
                if (loginActivity2.errorShown) {
                    loginActivity2.showHint();
                    return;
                }
                return;
            default:
                CommentInput commentInput = (CommentInput) this.target;
                commentInput.updateCounter();
                I3.l function1 = commentInput.onSubmit;
                // A null Editable or a null toString result becomes an empty string, so onSubmit
                // always receives non-null text.
                if (editable == null || (obj = editable.toString()) == null) {
                    obj = "";
                }
                function1.d(obj);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
