/*
 * Validates the login form when the submit button is clicked, then hands the collected values to
 * loginCoroutine. Checks run in a fixed order, and each one shows an error and stops at the first
 * failure. An unchecked agreement opens a dialog instead, whose accept button goes through
 * DialogButtonListener with a ViewActionTask on the submit button. Before launching, the
 * activity's inputLocked flag is set and the submit button is dimmed, so repeated clicks do
 * nothing while the flag stays set.
 */
package app.cinema.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.R;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public final TextView submitButton;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final LoginActivity activity;
    public final CheckBox agreementCheck;
    public final EditText extraInput;
    public final EditText captchaInput;

    public LoginSubmitClickListener(TextView textView, EditText editText, EditText editText2, LoginActivity loginActivity, CheckBox checkBox, EditText editText3, EditText editText4) {
        this.submitButton = textView;
        this.usernameInput = editText;
        this.passwordInput = editText2;
        this.activity = loginActivity;
        this.agreementCheck = checkBox;
        this.extraInput = editText3;
        this.captchaInput = editText4;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = submitButton;
        // A disabled button, such as the one switched off further down by an earlier submit,
        // ignores the click.
        if (!textView.isEnabled()) {
            return;
        }
        // The username passes through R3.k.t0, while the password is used exactly as typed.
        String username = R3.k.t0(usernameInput.getText().toString()).toString();
        String password = passwordInput.getText().toString();
        if (username.length() == 0) {
            activity.showError("请输入用户名");
            usernameInput.requestFocus();
            return;
        }
        // The pattern check and the 6–32 length rule below apply only when isLoginMode is set;
        // otherwise only emptiness is checked.
        if (activity.isLoginMode && !LoginActivity.USERNAME_PATTERN.b(username)) {
            activity.showError("用户名 4–20 位，可以用手机号，或字母、数字、下划线");
            usernameInput.requestFocus();
            return;
        }
        if (password.length() == 0) {
            activity.showError("请输入密码");
            passwordInput.requestFocus();
            return;
        }
        // Lengths count UTF-16 chars: a 5-char password fails, 6 and 32 pass, and 33 fails.
        if (activity.isLoginMode && (password.length() < 6 || password.length() > 32)) {
            activity.showError("密码 6–32 位");
            passwordInput.requestFocus();
            return;
        }
        if (!agreementCheck.isChecked()) {
            // The agreement has to be accepted before going on.
            ViewActionTask task = new ViewActionTask(textView, 0);
            // Showing a dialog on a finishing activity can fail with a bad window token, so the
            // click is dropped.
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("请阅读并同意");
            SpannableStringBuilder message = CinemaUtils2.buildAgreementText("登录和注册前，请先阅读并同意", "。我们会按照协议和政策保护你的个人信息。");
            builder.setMessage(message);
            builder.setNegativeButton("不同意", null);
            builder.setPositiveButton("同意并继续", new DialogButtonListener(activity, 2, task));
            AlertDialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            dialog.show();
            // The message view can only be found after show(). LinkMovementMethod makes the links
            // in the agreement text clickable, and a highlight colour of 0 keeps a tapped link
            // from being shaded.
            TextView msg = (TextView) dialog.findViewById(android.R.id.message);
            if (msg != null) {
                msg.setMovementMethod(LinkMovementMethod.getInstance());
                msg.setHighlightColor(0);
            }
            return;
        }
        String extra = R3.k.t0(extraInput.getText().toString()).toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language; a Turkish locale,
        // for example, would turn i into a dotted capital İ.
        String captcha = R3.k.t0(captchaInput.getText().toString()).toString().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(captcha, "toUpperCase(...)");
        // A set inputLocked stops a second submit. It is set before the button is disabled and the
        // coroutine is launched.
        if (activity.inputLocked) {
            return;
        }
        activity.inputLocked = true;
        TextView statusText = (TextView) activity.findViewById(R.id.tv_input_hint);
        statusText.setTextColor(-6710887);
        TextView submit = (TextView) activity.findViewById(R.id.btn_submit);
        submit.setEnabled(false);
        submit.setAlpha(0.5f);
        statusText.setText(activity.isLoginMode ? "正在注册…" : "正在登录…");
        Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null or another type, so the keyboard is hidden only when an
        // InputMethodManager comes back.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(statusText.getWindowToken(), 0);
        }
        // The lambda captures the strings read above, so later edits to the fields do not change
        // what loginCoroutine receives.
        S3.y_2.n(androidx.lifecycle.U_2.f(activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> LoginCoroutineKt.loginCoroutine(activity, (kotlinx.coroutines.CoroutineScope) scope, username, password, extra, captcha, statusText, (kotlin.coroutines.Continuation) cont), 3);
    }
}
