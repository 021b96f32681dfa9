/*
 * Runs one screen that switches between a login form and a registration form. isLoginMode drives
 * updateViews, which rewrites labels, hints, IME actions and row visibility. appConfig supplies
 * the newbie reward and, through hasInviteBind, decides whether the invite row appears. onCreate
 * either finishes at once for a restored, logged-in session, or sets up transparent system bars,
 * inset handling, field listeners and the submit button, calls updateViews and starts
 * userLoadCoroutine. inputLocked blocks mode switches and hint resets.
 */
package com.brasatia.cinema;

import decor.DecorViewHelper;

import listeners.CheckBoxToggleListener;

import R.F_2;
import R.q0_2;

import compat.ViewTags;
import compat.LegacyWindowController;
import compat.Api26WindowController;
import compat.Api30WindowController;

import text.RegexMatcher;
import text.StringUtil;

import coroutines.CoroutineScopes;

import checkbox.CheckChangeListener;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.U_2;

import com.bumptech.glide.e_2;

import f2.f_2;

import j.h_2;

import java.util.List;
import java.util.WeakHashMap;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.AppSettings;
import app.cinema.ui.VipInfo;
import app.cinema.ui.VipTask;
import app.cinema.ui.InsetsListener;
import app.cinema.ui.LoginClickListener;
import app.cinema.ui.UsernameFocusListener;
import app.cinema.ui.EditorActionHandler;
import app.cinema.ui.LoginSubmitClickListener;
import app.cinema.ui.UserLoadCoroutineKt;
import app.cinema.ui.FieldWatcher;
import app.cinema.ui.DelayedTask;
import app.cinema.ui.CinemaUtils2;
import kotlin.jvm.internal.Intrinsics;

/** 登录/注册页 */
public final class LoginActivity extends h_2 {

    /** 用户名规则：字母或数字开头，共 4–20 位字母、数字或下划线 */
    public static final RegexMatcher USERNAME_PATTERN = new RegexMatcher("^[a-zA-Z0-9][a-zA-Z0-9_]{3,19}$");

    /**
     * When true the screen shows the registration texts (title 注册, submit 注册并登录, agreement row, no
     * forgot-password link); false, the default, shows the login texts.
     */
    public boolean isLoginMode;
    /**
     * Stays null until assigned; hasInviteBind and updateViews both treat null as having no tasks.
     */
    public VipInfo appConfig;

    // ── 状态锁 + 错误提示状态 ──
    public boolean inputLocked;
    /**
     * Set to true by showError and back to false by showHint, both of which write the same hint
     * view.
     */
    public boolean errorShown = false;

    /**
     * Returns false when appConfig is null, its task list is null, or the list is empty. Otherwise
     * returns true at the first task whose type Intrinsics.areEqual pairs with "invite_bind".
     */
    public final boolean hasInviteBind() {
        VipInfo q = appConfig;
        List list = q != null ? q.tasks : null;
        if (list == null) return false;
        boolean hasTasks = !list.isEmpty();
        if (!hasTasks) return false;
        for (Object item : list) {
            if (Intrinsics.areEqual(((VipTask) item).taskId, "invite_bind")) return true;
        }
        return false;
    }

    public final void updateViews() {
        VipInfo q = appConfig;
        String bonus = "";
        List list = q != null ? q.tasks : null;
        if (list != null) {
            for (Object item : list) {
                // Takes the reward of the first task whose id is newbie; a null reward becomes an
                // empty string, and with no such task bonus stays empty.
                if (Intrinsics.areEqual(((VipTask) item).taskId, "newbie")) {
                    VipTask t = (VipTask) item;
                    bonus = t != null ? t.reward : null;
                    if (bonus == null) bonus = "";
                    break;
                }
            }
        }

        TextView title = findViewById(R.id.btn_top_mode_action);
        title.setText(isLoginMode ? "登录" : "注册");

        TextView sub = findViewById(R.id.tv_subtitle);
        sub.setText(isLoginMode ? "注册云帆剧场" : "登录云帆剧场");

        TextView benefitTitle = findViewById(R.id.tv_benefit_title);
        String benefitText;
        // For example, isLoginMode true with a non-empty bonus gives the gift text followed by the
        // reward; with an empty bonus it falls back to the sync message.
        if (isLoginMode && bonus.length() > 0) benefitText = "注册可领新人礼包 " + bonus;
        else if (isLoginMode) benefitText = "收藏和播放进度多设备同步";
        else benefitText = "手机、平板、网页都能接着看";
        benefitTitle.setText(benefitText);

        TextView benefitSubtitle = findViewById(R.id.tv_benefit_subtitle);
        benefitSubtitle.setText(bonus.length() > 0 ? "新人礼包" : "免费注册");

        TextView submit = findViewById(R.id.btn_submit);
        submit.setText(isLoginMode ? "注册并登录" : "登录");

        EditText username = findViewById(R.id.et_username);
        username.setHint(isLoginMode ? "用户名（可以用手机号）" : "用户名");

        TextView linkText = findViewById(R.id.btn_switch_mode);
        linkText.setText(isLoginMode ? "已有账号？直接登录" : "没有账号？注册一个");

        View forgotPassword = findViewById(R.id.btn_forgot_password);
        int viewState = isLoginMode ? View.GONE : View.VISIBLE;
        forgotPassword.setVisibility(viewState);

        View agreementRow = findViewById(R.id.agreement_row);
        int agreementVis = isLoginMode ? View.VISIBLE : View.GONE;
        agreementRow.setVisibility(agreementVis);

        View inviteRow = findViewById(R.id.invite_row);
        // The invite row appears only in the registration state and only when a task with id
        // invite_bind exists.
        int inviteVis = (!isLoginMode || !hasInviteBind()) ? View.GONE : View.VISIBLE;
        inviteRow.setVisibility(inviteVis);

        // 软键盘操作：后面还有输入项时为 actionNext(5)，否则为 actionDone(6)
        EditText inviteCode = findViewById(R.id.et_invite_code);
        // This choice depends only on hasInviteBind, not on the current mode.
        inviteCode.setImeOptions(hasInviteBind() ? 5 : 6);

        EditText password = findViewById(R.id.et_password);
        // In the registration state the password field gets Next, in the login state Done.
        password.setImeOptions(isLoginMode ? 5 : 6);

        // Outside a lock, every redraw replaces any red error with the gray hint for the current
        // mode.
        if (!inputLocked) {
            showHint();
        }
    }

    /** 切换登录/注册模式 */
    public final void switchMode(boolean login) {
        // Repeated or locked requests return before any animation starts.
        if (inputLocked) return;
        if (login == isLoginMode) return;
        isLoginMode = login;
        android.transition.Transition anim = new AutoTransition().setDuration(200L);
        // beginDelayedTransition must come before updateViews so the text and visibility changes
        // made there are animated over 200 ms.
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.auth_content), anim);
        updateViews();
    }

    /** 显示错误 + 红色 */
    public final void showError(String message) {
        errorShown = true;
        TextView tv = findViewById(R.id.tv_input_hint);
        tv.setText(message);
        tv.setTextColor(0xFFFF5959);
        // The task is posted to the hint view's message queue, so it runs on the UI thread after
        // this call returns.
        tv.post(new DelayedTask(3, tv));
    }

    /** 显示提示（灰色常规模式） */
    public final void showHint() {
        errorShown = false;
        TextView tv = findViewById(R.id.tv_input_hint);
        tv.setTextColor(0xFF999999);
        // In the login state the hint text is empty.
        tv.setText(isLoginMode ? "用户名 4–20 位，可以用手机号；密码 6–32 位" : "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 恢复实例且已登录时直接关闭
        if (savedInstanceState != null && CinemaUtils.isLoggedIn()) {
            // Returning before setContentView matters: no layout is inflated, so none of the view
            // lookups below may run.
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        setContentView(R.layout.activity_auth);
        // 沉浸式：状态栏 + 导航栏透明
        e_2.z(getWindow(), false);

        // Both system bars are made transparent; on API 29 and above one more window call follows.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) {
            q0_2.o(getWindow());
        }
        Window win = getWindow();
        DecorViewHelper sysBars = new DecorViewHelper(getWindow().getDecorView());
        f_2 insets;
        // The controller is picked by API level (30 and up, 26 to 29, older) and held as f_2, so
        // the two calls after it are made the same way on every level.
        if (Build.VERSION.SDK_INT >= 30) {
            insets = new Api30WindowController(getWindow().getInsetsController(), sysBars);
            ((Api30WindowController) insets).window = win;
        } else if (Build.VERSION.SDK_INT >= 26) {
            insets = new Api26WindowController(getWindow(), sysBars);
        } else {
            insets = new LegacyWindowController(getWindow(), sysBars);
        }
        insets.t(true);
        insets.s(true);

        // 在内容根视图上注册 insets 监听
        View topContainer = findViewById(R.id.auth_top);
        View contentContainer = findViewById(R.id.auth_content);
        View footerSpacer = findViewById(R.id.auth_footer_spacer);
        // The content's bottom padding is read before the inset listener is attached and passed to
        // it along with the top, spacer and content views.
        int contentPaddingBottom = contentContainer.getPaddingBottom();
        View snapshot = findViewById(android.R.id.content);
        InsetsListener strategy = new InsetsListener(
                topContainer, footerSpacer, contentContainer, contentPaddingBottom);
        WeakHashMap viewMap = ViewTags.viewMap;
        F_2.u(snapshot, strategy);

        findViewById(R.id.btn_back).setOnClickListener(new LoginClickListener(this, 0));

        // 表单输入框
        EditText etUsername = findViewById(R.id.et_username);
        EditText etPassword = findViewById(R.id.et_password);
        EditText etInviteCode = findViewById(R.id.et_invite_code);
        EditText etConfirmPassword = findViewById(R.id.et_confirm_password);
        TextView btnSubmit = findViewById(R.id.btn_submit);
        CheckBox cbAgreement = findViewById(R.id.cb_agreement);

        // 自动填充上次登录用户名（空则不填）
        String lastUser = AppSettings.getPrefs().getString("last_login_user", "");
        // Only a non-blank saved name is filled in, and focus then moves to the password field.
        if (lastUser != null && !StringUtil.isBlank(lastUser)) {
            etUsername.setText(lastUser);
            etPassword.requestFocus();
        }

        // 用户名焦点监听
        etUsername.setOnFocusChangeListener(
                new UsernameFocusListener(etUsername, this));

        // 用户名输入监听
        etUsername.addTextChangedListener(new FieldWatcher(0, this));

        // 密码输入监听
        etPassword.addTextChangedListener(new FieldWatcher(1, this));

        // 协议文字（可点链接）
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        CharSequence agreementText = CinemaUtils2.buildAgreementText("我已阅读并同意", "");
        tvAgreement.setText(agreementText);
        // LinkMovementMethod makes the link spans in the agreement text clickable; the transparent
        // highlight hides the tap tint on them.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        // Taps on the agreement text outside a link also go to a listener built around the
        // checkbox.
        tvAgreement.setOnClickListener(new CheckBoxToggleListener(13, cbAgreement));
        final LoginActivity selfActivity = this;
        cbAgreement.setOnCheckedChangeListener(new CheckChangeListener(1, selfActivity));

        // 模式切换
        findViewById(R.id.btn_forgot_password).setOnClickListener(
                new LoginClickListener(this, 1));
        TextView tvSwitchMode = findViewById(R.id.btn_switch_mode);
        tvSwitchMode.setOnClickListener(new LoginClickListener(this, 2));

        // 右上角模式按钮
        TextView btnBackToHomeTop = findViewById(R.id.btn_top_mode_action);
        btnBackToHomeTop.setOnClickListener(new LoginClickListener(this, 3));
        CinemaUtils.applyClickEffect(btnBackToHomeTop);

        // 软键盘动作监听
        EditorActionHandler actor = new EditorActionHandler(btnSubmit, 0);
        // One handler, built around the submit button, serves the password, invite code and
        // confirm password fields.
        etPassword.setOnEditorActionListener(actor);
        etInviteCode.setOnEditorActionListener(actor);
        etConfirmPassword.setOnEditorActionListener(actor);

        // 提交
        btnSubmit.setOnClickListener(new LoginSubmitClickListener(
                btnSubmit, etUsername, etPassword, this,
                cbAgreement, etInviteCode, etConfirmPassword));
        CinemaUtils.applyClickEffect(btnSubmit);

        // Runs before the load coroutine starts, so the first frame already has the texts, row
        // visibility and IME options for the current mode.
        updateViews();

        // 启动加载协程
        CoroutineScopes.launch(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> UserLoadCoroutineKt.userLoadCoroutine(this, (kotlin.coroutines.Continuation) cont), 3);
    }
}
