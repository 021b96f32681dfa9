/*
 * Checks the username field when it loses focus, showing either an error or the normal hint on the
 * activity.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.EditText;

import com.brasatia.cinema.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UsernameFocusListener implements View.OnFocusChangeListener {
    public final EditText usernameInput;
    public final LoginActivity activity;

    public UsernameFocusListener(EditText editText, LoginActivity loginActivity) {
        usernameInput = editText;
        activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        R3.h_2 pattern = LoginActivity.USERNAME_PATTERN;
        LoginActivity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        String trim = StringsKt.trim(usernameInput.getText().toString()).toString();
        // The error appears only when focus is lost in login mode with non-empty trimmed text that
        // USERNAME_PATTERN.b rejects. Gaining focus shows nothing, and any other loss of focus
        // restores the hint.
        if (z || !activity2.isLoginMode || trim.length() <= 0 || LoginActivity.USERNAME_PATTERN.b(trim)) {
            if (!z) {
                activity2.showHint();
            }
        } else {
            activity2.showError("用户名 4–20 位，可以用手机号，或字母、数字、下划线");
        }
    }
}
