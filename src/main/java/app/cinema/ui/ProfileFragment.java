/*
 * Builds and refreshes the profile screen. H wires click listeners and insets, gives the history
 * list a horizontal layout, and creates the settings rows in code, keeping the message and account
 * rows in fields so their value text can be filled in later; it then launches ProfileStartupTask.
 * refreshViews re-reads login, membership, avatar, counts and history, and rebuilds the tool
 * cards; B and D call it, and each also calls applyStatusBar. checkIn uses the checkingIn flag to
 * ignore repeated taps.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cinema.common.ClickListener;
import ui.animation.CommentPresenter;
import app.cinema.util.InsetsListener;

import com.brasatia.cinema.LoginActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ProfileFragment extends g0.v_2 implements Action {
    /**
     * Account settings row; it is null until H creates it, and refreshViews writes the login state
     * into its value text.
     */
    public ChoiceItem accountItem;
    /**
     * Set before the check-in task is launched, so any later tap returns early while this flag is
     * true.
     */
    public boolean checkingIn;
    /**
     * Message settings row whose value text updateMessageBadge turns into an unread badge; it is
     * null until H runs.
     */
    public ChoiceItem messageItem;

    public ProfileFragment() {
        super(com.brasatia.cinema.R.layout.fragment_profile);
    }

    /**
     * Returns the total byte length of every file under file. A directory's own length is not
     * counted, and a directory whose listFiles returns null adds 0. Example: a folder with files
     * of 100 and 50 bytes and a subfolder holding a 30-byte file gives 180.
     */
    public static long calculateSize(File file) {
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    long childSize = calculateSize(child);
                    size += childSize;
                }
            }
        } else {
            size = file.length();
        }
        return size;
    }

    @Override
    public final void H(View view, Bundle savedInstanceState) {
        CinemaUtils2.applyWindowInsets(view.findViewById(com.brasatia.cinema.R.id.id_020d));
        View headerContentView = view.findViewById(com.brasatia.cinema.R.id.header_content_view);
        InsetsListener insetsListener = new InsetsListener(4);
        R.F_2.u(headerContentView, insetsListener);
        // The scroll listener on scroll_view gets the header content view and a distance of 16dp
        // converted to pixels.
        ScrollAlphaListener scrollAlphaListener = new ScrollAlphaListener(headerContentView, CinemaUtils2.dpToPxOfView(16, this));
        view.findViewById(com.brasatia.cinema.R.id.scroll_view).setOnScrollChangeListener(scrollAlphaListener);
        // One MenuClickListener with mode 4 is shared by three views, so all three trigger the
        // same action; the number passed to each MenuClickListener selects its action.
        MenuClickListener listener = new MenuClickListener(this, 4);
        view.findViewById(com.brasatia.cinema.R.id.id_03a0).setOnClickListener(listener);
        view.findViewById(com.brasatia.cinema.R.id.id_0194).setOnClickListener(listener);
        view.findViewById(com.brasatia.cinema.R.id.id_0193).setOnClickListener(listener);
        view.findViewById(com.brasatia.cinema.R.id.id_0118).setOnClickListener(new MenuClickListener(this, 5));
        MenuClickListener listener2 = new MenuClickListener(this, 6);
        ((ImageView) view.findViewById(com.brasatia.cinema.R.id.avatar_view)).setOnClickListener(new MenuClickListener(this, 7));
        view.findViewById(com.brasatia.cinema.R.id.id_0244).setOnClickListener(listener2);
        view.findViewById(com.brasatia.cinema.R.id.id_037d).setOnClickListener(new MenuClickListener(this, 8));
        view.findViewById(com.brasatia.cinema.R.id.id_016f).setOnClickListener(new MenuClickListener(this, 9));
        view.findViewById(com.brasatia.cinema.R.id.id_037e).setOnClickListener(new MenuClickListener(this, 0));
        view.findViewById(com.brasatia.cinema.R.id.id_0192).setOnClickListener(new MenuClickListener(this, 1));
        view.findViewById(com.brasatia.cinema.R.id.id_00e0).setOnClickListener(new MenuClickListener(this, 2));
        view.findViewById(com.brasatia.cinema.R.id.id_0191).setOnClickListener(new MenuClickListener(this, 3));
        RecyclerView rvHistoryList = (RecyclerView) view.findViewById(com.brasatia.cinema.R.id.rv_history_list);
        K();
        // Orientation 0 makes the history list horizontal and not reversed; nested scrolling is
        // turned off because the list sits inside the page's ScrollView.
        rvHistoryList.setLayoutManager(new LinearLayoutManager(K(), 0, false));
        rvHistoryList.setNestedScrollingEnabled(false);
        // Five rows, in display order. The message and account rows are also stored in fields for
        // later updates, and each ClickAction number selects that row's action. Colours are ARGB
        // ints written as negative values.
        ChoiceItem[] settingsItems = new ChoiceItem[5];
        settingsItems[0] = new ChoiceItem("会员中心", com.brasatia.cinema.R.drawable.icon_016d, -16081980, new ClickAction(this, 0));
        settingsItems[1] = messageItem = new ChoiceItem("消息中心", com.brasatia.cinema.R.drawable.icon_01bc, -12877066, new ClickAction(this, 1));
        settingsItems[2] = accountItem = new ChoiceItem("账号与云同步", com.brasatia.cinema.R.drawable.icon_016b, -16725816, new ClickAction(this, 2));
        settingsItems[3] = new ChoiceItem("设置", com.brasatia.cinema.R.drawable.icon_01b6, -10193781, new ClickAction(this, 3));
        settingsItems[4] = new ChoiceItem("关于星海影视", com.brasatia.cinema.R.drawable.icon_0181, -7443201, new ClickAction(this, 4));
        Iterable settingsList = x3.k.d0(settingsItems);
        ViewGroup settingsContainer = (LinearLayout) view.findViewById(com.brasatia.cinema.R.id.settings_container);
        // Existing children are removed first, so running H again does not duplicate the rows.
        settingsContainer.removeAllViews();
        int index = 0;
        for (Object obj : settingsList) {
            int i2 = index + 1;
            // The index would only go negative after an int overflow, which five items cannot
            // reach; that branch ends in a throw.
            if (index < 0) {
                x3.k.g0();
                throw null;
            }
            ChoiceItem item = (ChoiceItem) obj;
            // A divider goes before every row except the first: 1 pixel tall, full width, with a
            // 38dp start inset so it lines up past the icon.
            if (index > 0) {
                View divider = new View(K());
                divider.setBackgroundColor(-1118482);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, 1);
                params.setMarginStart(CinemaUtils2.dpToPxOfView(38, this));
                settingsContainer.addView(divider, params);
            }
            LinearLayout row = new LinearLayout(K());
            row.setOrientation(0);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(CinemaUtils2.dpToPxOfView(54, this));
            row.setClickable(true);
            row.setFocusable(true);
            row.setBackgroundResource(android.R.color.transparent);
            row.setOnClickListener(new ClickListener(14, item));
            ImageView icon = new ImageView(K());
            icon.setImageResource(item.style);
            icon.setImageTintList(ColorStateList.valueOf(item.gravity));
            row.addView(icon, new LinearLayout.LayoutParams(CinemaUtils2.dpToPxOfView(22, this), CinemaUtils2.dpToPxOfView(22, this)));
            LinearLayout titleCol = new LinearLayout(K());
            titleCol.setOrientation(0);
            titleCol.setGravity(Gravity.CENTER_VERTICAL);
            TextView titleText = new TextView(K());
            titleText.setText(item.label);
            titleText.setTextSize(15.0f);
            titleText.setTextColor(-15658735);
            // Zero width with weight 1 lets the title take all space left over after the value
            // text.
            titleCol.addView(titleText, new LinearLayout.LayoutParams(0, -2, 1.0f));
            TextView valText = new TextView(K());
            valText.setTextSize(12.0f);
            valText.setTextColor(-6710887);
            // The value text starts hidden, and storing it on item.textView is how refreshViews
            // and updateMessageBadge find it later.
            valText.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams valParams = new LinearLayout.LayoutParams(-2, -2);
            valParams.setMarginEnd(CinemaUtils2.dpToPxOfView(4, this));
            titleCol.addView(valText, valParams);
            item.textView = valText;
            ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            rowParams.setMarginStart(CinemaUtils2.dpToPxOfView(16, this));
            row.addView(titleCol, rowParams);
            ImageView arrow = new ImageView(K());
            arrow.setImageResource(com.brasatia.cinema.R.drawable.icon_0164);
            arrow.setImageTintList(ColorStateList.valueOf(-6710887));
            row.addView(arrow, new LinearLayout.LayoutParams(CinemaUtils2.dpToPxOfView(18, this), CinemaUtils2.dpToPxOfView(18, this)));
            settingsContainer.addView(row);
            index = i2;
        }
        // The startup task is launched only after every view and listener above has been set up.
        S3.y_2.n(androidx.lifecycle.U_2.f(n()), null, 0, new ProfileStartupTask(this, null), 3);
    }

    /**
     * Checks run in order: already checked in today shows a toast, a check-in still in progress
     * returns silently, and otherwise the flag is set, a progress toast is shown and
     * CheckInTaskKt.checkInTask is launched.
     */
    public final void checkIn() {
        if (CinemaUtils.isCheckedInToday()) {
            CinemaUtils2.showToastOf(this, "今天已经签过到了，明天再来");
            return;
        }
        if (this.checkingIn) {
            return;
        }
        this.checkingIn = true;
        CinemaUtils2.showToastOf(this, "签到中…");
        S3.y_2.n(androidx.lifecycle.U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> CheckInTaskKt.checkInTask(this, (kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * A logged-out user is sent to LoginActivity. A logged-in user gets a dialog titled with the
     * user name, with a sync button (SettingsDialogListener mode 0), a logout button (mode 1) and
     * a cancel button with no listener.
     */
    public final void onAccountClick() {
        if (!CinemaUtils.isLoggedIn()) {
            Intent intent = new Intent(K(), LoginActivity.class);
            O(intent);
            return;
        }
        j.e_2 builder = new j.e_2(K());
        builder.setTitle("账号 ".concat(CinemaUtils.getUserName()));
        builder.a.f = "收藏和播放记录会自动同步到你的网站账号。";
        builder.b("立即同步", new SettingsDialogListener(0, this));
        SettingsDialogListener logoutListener = new SettingsDialogListener(1, this);
        j.b_2 params = builder.a;
        params.k = "退出登录";
        params.l = logoutListener;
        builder.a("取消", null);
        builder.c();
    }

    /**
     * The views are refreshed only when hidden is false, but the status bar is applied in both
     * cases.
     */
    @Override
    public final void B(boolean hidden) {
        if (!hidden) {
            refreshViews();
        }
        applyStatusBar();
    }

    @Override
    public final void D() {
        // T is set before refreshViews, and applyStatusBar runs only when r() returns false.
        T = true;
        refreshViews();
        if (!r()) {
            applyStatusBar();
        }
    }

    @Override
    public final void C() {
        applyStatusBar();
        T = true;
    }

    /**
     * Scrolls the page back to the top; it does nothing when the view or its scroll_view is
     * missing.
     */
    @Override // app.cinema.ui.Action
    public final void run() {
        ScrollView scrollView;
        View view = this.V;
        if (view != null && (scrollView = (ScrollView) view.findViewById(com.brasatia.cinema.R.id.scroll_view)) != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * The badge shows unread messages plus unread replies. It is hidden when the total is 0 and
     * capped as 99+; for example 3 messages and 120 replies make 123, shown as 99+. The whole
     * badge style is set again on every call.
     */
    public final void updateMessageBadge() {
        ChoiceItem choiceItem = this.messageItem;
        if (choiceItem == null) {
            return;
        }
        TextView textView = choiceItem.textView;
        if (textView == null) {
            return;
        }
        int unreadCount = MessageStore.getUnreadCount();
        int unreadReplies = unreadCount + CinemaUtils.countUnreadReplies();
        // 0 is View.VISIBLE and 8 is View.GONE; a total of zero hides the badge before the early
        // return.
        textView.setVisibility(unreadReplies > 0 ? 0 : 8);
        if (unreadReplies <= 0) {
            return;
        }
        textView.setText(unreadReplies > 99 ? "99+" : String.valueOf(unreadReplies));
        textView.setTextSize(11.0f);
        textView.setTextColor(-1);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setMinWidth(CinemaUtils2.dpToPxOfView(20, this));
        textView.setMinimumWidth(CinemaUtils2.dpToPxOfView(20, this));
        textView.setHeight(CinemaUtils2.dpToPxOfView(20, this));
        textView.setPadding(CinemaUtils2.dpToPxOfView(6, this), 0, CinemaUtils2.dpToPxOfView(6, this), 0);
        textView.setBackgroundResource(com.brasatia.cinema.R.drawable.icon_00e9);
        textView.setContentDescription(unreadReplies + " 条未读");
    }

    /**
     * Builds the edit dialog from its layout. The close view dismisses it, and tapping text_view
     * passes both edit fields, the text view and the dialog to PasswordDialogClickListener.
     */
    public final void showEditDialog() {
        w3.b_2 dialogPair = CinemaUtils.createDialog(K(), com.brasatia.cinema.R.layout.dialog_profile_edit, 360);
        Dialog dialog = (Dialog) dialogPair.p;
        View view = (View) dialogPair.q;
        EditText editText = (EditText) view.findViewById(com.brasatia.cinema.R.id.edit_text);
        EditText editText2 = (EditText) view.findViewById(com.brasatia.cinema.R.id.edit_text2);
        TextView textView = (TextView) view.findViewById(com.brasatia.cinema.R.id.text_view);
        view.findViewById(com.brasatia.cinema.R.id.id_016a).setOnClickListener(new DismissDialogClickListener(dialog, 1));
        textView.setOnClickListener(new PasswordDialogClickListener(editText, this, textView, editText2, dialog));
        dialog.show();
    }

    /**
     * Sets the text of the TextView with id i; the flag z selects 17sp for emphasis and 13sp
     * otherwise.
     */
    public static final void setLabel(View view, int i, String str, boolean z) {
        TextView textView = (TextView) view.findViewById(i);
        textView.setText(str);
        textView.setTextSize(z ? 17.0f : 13.0f);
    }

    /**
     * Returns at once when the fragment has no view, so calls made before creation or after
     * teardown are ignored.
     */
    public final void refreshViews() {
        View view = this.V;
        if (view == null) {
            return;
        }
        String nickname = AppSettings.getNickname();
        boolean loggedIn = CinemaUtils.isLoggedIn();
        boolean vipActive = AppSettings.isVipActive();
        ImageView avatarView = (ImageView) view.findViewById(com.brasatia.cinema.R.id.avatar_view);
        // An out-of-range stored avatar index is reset to the first avatar
        int avatarIndex = AppSettings.getPrefs().getInt("avatar_idx2", 0);
        if (avatarIndex < 0 || avatarIndex >= 8) {
            AppSettings.setAvatarIndex(0);
            avatarIndex = 0;
        }
        avatarView.setImageResource(CinemaUtils.AVATARS[avatarIndex]);
        ((TextView) view.findViewById(com.brasatia.cinema.R.id.id_0241)).setText(loggedIn ? nickname : "点击登录");
        ((TextView) view.findViewById(com.brasatia.cinema.R.id.id_00d8)).setText(loggedIn ? B.i_2.l("账号 ", CinemaUtils.getUserName(), " · 云同步已开启") : "登录后收藏和进度多设备同步");
        ((TextView) view.findViewById(com.brasatia.cinema.R.id.id_0118)).setText(loggedIn ? CinemaUtils.isCheckedInToday() ? "已签到" : "签到" : "登录");
        view.findViewById(com.brasatia.cinema.R.id.id_039e).setVisibility(vipActive ? 0 : 8);
        TextView textView = (TextView) view.findViewById(com.brasatia.cinema.R.id.text_view_5);
        // The default title is kept unless membership is active. In that case a stored group name
        // is used, and a null or empty value falls back to the generic member label.
        String title = "开通星海会员";
        if (vipActive) {
            String string = AppSettings.getPrefs().getString(CinemaUtils.prefKey("group"), "");
            if (string == null) {
                string = "";
            }
            if (!(string.length() != 0)) {
                string = "星海会员";
            }
            title = string;
        }
        textView.setText(title);
        ((TextView) view.findViewById(com.brasatia.cinema.R.id.id_03a1)).setText(vipActive ? AppSettings.isVipActive() ? B.i_2.k("有效期至 ", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(AppSettings.getVipUntil()))) : "未开通会员" : loggedIn ? "新人礼包、邀请、签到送会员" : "注册、邀请、签到都送会员");
        ((TextView) view.findViewById(com.brasatia.cinema.R.id.id_039c)).setText(vipActive ? "续费" : "免费领会员");
        WatchHistory watchHistory = WatchHistory.instance;
        int size = watchHistory.getHistory().size();
        FavoritesRepository favoritesRepository = FavoritesRepository.INSTANCE;
        int size2 = favoritesRepository.getFavorites().size();
        setLabel(view, com.brasatia.cinema.R.id.id_01a5, String.valueOf(size), true);
        setLabel(view, com.brasatia.cinema.R.id.id_0169, String.valueOf(size2), true);
        // Points are formatted only for a logged-in user; otherwise a dash is shown.
        setLabel(view, com.brasatia.cinema.R.id.text_view5, loggedIn ? CinemaUtils.formatCount(CinemaUtils.getPoints()) : "—", true);
        // Remaining membership time in whole days
        int daysLeft = (int) Math.round((AppSettings.getVipUntil() - System.currentTimeMillis()) / 86400000.0d);
        // The rounded day count is clamped to at least 1 for an active member: 0.3 days rounds to
        // 0 and is shown as 1, while 2.6 days is shown as 3. The flag vipActive also sets the text
        // size.
        setLabel(view, com.brasatia.cinema.R.id.id_039f, vipActive ? (daysLeft < 1 ? 1 : daysLeft) + " 天" : "未开通", vipActive);
        // The account row exists only after H has run, so this step is skipped before that.
        ChoiceItem choiceItem = this.accountItem;
        if (choiceItem != null) {
            TextView textView2 = choiceItem.textView;
            if (textView2 != null) {
                textView2.setText(loggedIn ? "已登录" : "未登录");
                textView2.setVisibility(View.VISIBLE);
            }
        }
        ViewGroup viewGroup = (LinearLayout) view.findViewById(com.brasatia.cinema.R.id.view_group);
        if (viewGroup != null) {
            HomeDataCache homeDataCache = HomeDataCache.instance;
            // refresh may return null. A missing app entry counts as sharing enabled and uses the
            // default share label and hint.
            HomeData homeData = homeDataCache.refresh();
            AppMeta app = homeData != null ? homeData.app : null;
            List mutableList = x3.k.e0(new ToolCard[]{new ToolCard("每日签到", "连签领更多积分", com.brasatia.cinema.R.drawable.icon_0163, -42436, new ClickAction(this, 9)), new ToolCard("免费领会员", "新人礼包和任务", com.brasatia.cinema.R.drawable.icon_017b, -2054582, new ClickAction(this, 10)), new ToolCard("邀请好友", "双方都得会员", com.brasatia.cinema.R.drawable.icon_0182, -8626945, new ClickAction(this, 11))});
            // The share card is added between the three fixed cards and the last three. A non-null
            // label or hint that passes the R3.s_2.P test replaces its default.
            if (app == null || app.shareOn) {
                String shareLabel = "分享 APP";
                if (app != null) {
                    String label = app.shareLabel;
                    if (label != null && !R3.s_2.P(label)) {
                        shareLabel = label;
                    }
                }
                String shareHint = "发给朋友一起看";
                if (app != null) {
                    String hint = app.shareHint;
                    if (hint != null && !R3.s_2.P(hint)) {
                        shareHint = hint;
                    }
                }
                mutableList.add(new ToolCard(shareLabel, shareHint, com.brasatia.cinema.R.drawable.icon_01b7, -12877066, new ClickAction(this, 5)));
            }
            mutableList.add(new ToolCard("播放记录", "看过的都在这", com.brasatia.cinema.R.drawable.icon_017e, -30177, new ClickAction(this, 6)));
            mutableList.add(new ToolCard("清理缓存", "释放手机空间", com.brasatia.cinema.R.drawable.icon_0166, -10193781, new ClickAction(this, 7)));
            mutableList.add(new ToolCard("意见反馈", "有问题告诉我们", com.brasatia.cinema.R.drawable.icon_016f, -14503061, new ClickAction(this, 8)));
            viewGroup.removeAllViews();
            // Each list produced by m0 becomes one horizontal row of cards; the container is
            // cleared first, so refreshing does not stack duplicate rows.
            Iterator it = x3.j_2.m0(2, mutableList).iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                LinearLayout linearLayout = new LinearLayout(K());
                linearLayout.setOrientation(0);
                for (Object obj : list) {
                    ToolCard toolCard = (ToolCard) obj;
                    // Zero width with weight 1 splits a row's width equally among its cards, each
                    // with a 4dp margin on every side.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    marginLayoutParams.setMargins(CinemaUtils2.dpToPxOfView(4, this), CinemaUtils2.dpToPxOfView(4, this), CinemaUtils2.dpToPxOfView(4, this), CinemaUtils2.dpToPxOfView(4, this));
                    LinearLayout linearLayout2 = new LinearLayout(K());
                    linearLayout2.setOrientation(0);
                    linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout2.setBackgroundResource(com.brasatia.cinema.R.drawable.icon_00e3);
                    linearLayout2.setPadding(CinemaUtils2.dpToPxOfView(12, this), CinemaUtils2.dpToPxOfView(12, this), CinemaUtils2.dpToPxOfView(10, this), CinemaUtils2.dpToPxOfView(12, this));
                    linearLayout2.setClickable(true);
                    linearLayout2.setFocusable(true);
                    CinemaUtils.setTouchFeedback(linearLayout2);
                    linearLayout2.setOnClickListener(new ClickListener(15, toolCard));
                    ImageView imageView = new ImageView(K());
                    imageView.setImageResource(toolCard.iconRes);
                    imageView.setImageTintList(ColorStateList.valueOf(toolCard.textColor));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(CinemaUtils2.dpToPxOfView(12, this));
                    gradientDrawable.setColor(-1);
                    imageView.setBackground(gradientDrawable);
                    int iconPadding = CinemaUtils2.dpToPxOfView(9, this);
                    imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    linearLayout2.addView(imageView, new LinearLayout.LayoutParams(CinemaUtils2.dpToPxOfView(40, this), CinemaUtils2.dpToPxOfView(40, this)));
                    LinearLayout linearLayout3 = new LinearLayout(K());
                    linearLayout3.setOrientation(1);
                    TextView textView3 = new TextView(K());
                    textView3.setText(toolCard.label);
                    textView3.setTextSize(14.0f);
                    textView3.setTextColor(-15658735);
                    textView3.setIncludeFontPadding(false);
                    textView3.setMaxLines(1);
                    textView3.setEllipsize(TextUtils.TruncateAt.END);
                    linearLayout3.addView(textView3);
                    TextView textView4 = new TextView(K());
                    textView4.setText(toolCard.hint);
                    textView4.setTextSize(11.0f);
                    textView4.setTextColor(-6710887);
                    textView4.setIncludeFontPadding(false);
                    textView4.setMaxLines(1);
                    textView4.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams.topMargin = CinemaUtils2.dpToPxOfView(4, this);
                    linearLayout3.addView(textView4, layoutParams);
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    marginLayoutParams2.setMarginStart(CinemaUtils2.dpToPxOfView(10, this));
                    linearLayout2.addView(linearLayout3, marginLayoutParams2);
                    linearLayout.addView(linearLayout2, marginLayoutParams);
                }
                viewGroup.addView(linearLayout);
            }
        }
        // The badge is recomputed on every refresh, after the settings rows have had a chance to
        // exist.
        updateMessageBadge();
        View historySection = view.findViewById(com.brasatia.cinema.R.id.history_section);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.brasatia.cinema.R.id.rv_history_list);
        // When the list taken from history is empty the whole history section is hidden; otherwise
        // a new CommentPresenter is set on every refresh.
        List recentItems = x3.j_2.A0(watchHistory.getHistory(), 10);
        if (recentItems.isEmpty()) {
            historySection.setVisibility(View.GONE);
            return;
        }
        historySection.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(new CommentPresenter(recentItems, new ItemClickHandler(this, 0), new ItemClickHandler(this, 1)));
    }

    /**
     * Returns when the fragment is not attached to an activity or the window is null. A controller
     * is chosen by API level (30 and above, 26 to 29, or older) and t(true) is called on it.
     */
    public final void applyStatusBar() {
        Window window;
        Activity activity = f();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        A0.u_2 decorHelper = new A0.u_2(decorView);
        int i = Build.VERSION.SDK_INT;
        f2.f_2 controller;
        if (i >= 30) {
            R.z0_2 insetsController = new R.z0_2(window.getInsetsController(), decorHelper);
            controller = insetsController;
            // On API 30 and above the controller also keeps a reference to the window.
            insetsController.e = window;
        } else {
            controller = i >= 26 ? new R.x0_2(window, decorHelper) : new R.w0_2(window, decorHelper);
        }
        controller.t(true);
    }
}
