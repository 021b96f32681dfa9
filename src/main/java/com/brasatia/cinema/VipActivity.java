/*
 * Builds and refreshes the points and membership screen: a user header, progress toward the
 * selected price, a seven-day check-in strip, task cards, plan tabs with price cards, a benefit
 * grid and a bottom action button. onCreate wires the click and inset listeners and renders once
 * before any data exists. onResume and reload start a load through loadData, and the shown code
 * only reads info. render reads info, selectedPlan, selectedPrice, busy and loadFailed and calls
 * renderPlans partway through; both clear and rebuild their dynamic views on every call. runAction
 * sets busy before launching work, so actions cannot overlap.
 */
package com.brasatia.cinema;

import decor.DecorHelper;

import text.TextFormat;

import viewcompat.InsetsController26;
import viewcompat.InsetsController30;
import viewcompat.InsetsControllerLegacy;

import strings.StringKt;
import kotlin.text.StringsKt;

import coroutines.CoroutineScopes;
import coroutines.PlaybackJob;
import coroutines.RefreshJob;


import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.U_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;

import insets.InsetsControllerImpl;

import base.BaseActivity;
import base.DialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cinema.ui.ActionClickListener3;
import app.cinema.ui.AppSettings;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.ConfirmDialogClickListener;
import app.cinema.ui.PaddingListener;
import app.cinema.ui.PointsDialogTaskKt;
import core.VipActions;
import app.cinema.ui.VipClickListener;
import app.cinema.ui.VipOptionClickListener;
import app.cinema.ui.VipDataLoaderKt;
import app.cinema.ui.VipInfo;
import app.cinema.ui.VipInsetsListener;
import app.cinema.ui.VipLoginTaskKt;
import app.cinema.ui.VipPlan;
import app.cinema.ui.VipPrice;
import app.cinema.ui.VipTask;

import tuples.DialogRef;

import collections.CollectionUtils;
import collections.ListHelpers;
import collections.MapUtils;

import functions.Function1;


// 会员/积分页：积分、兑换会员、卡密、签到。
public final class VipActivity extends BaseActivity {

    // 套餐周期对应的天数
    public static final Map PERIOD_DAYS;

    // 任务 id 对应的图标与主色
    public static final Map TASK_STYLES;

    /**
     * Loaded page data; the shown code only reads it, and while it is null every section falls
     * back to login, loading or empty text.
     */
    public VipInfo info;

    /**
     * Index into info.plans of the plan whose tab is highlighted and whose prices fill the grid;
     * an out-of-range value makes getOrNull return null, and the price grid is then left empty.
     */
    public int selectedPlan;

    /**
     * Set by runAction while an action is running; render disables the check-in and bottom buttons
     * while it is true, and runAction ignores new calls until it is cleared.
     */
    public boolean busy;

    /**
     * Chooses the bottom button text when info is still null: a retry prompt when true, the
     * loading text otherwise. reload resets it to false.
     */
    public boolean loadFailed;

    /**
     * Handle of the latest load coroutine, so loadData can cancel it and reload can skip starting
     * a second load while it is active.
     */
    public RefreshJob loadJob;

    /**
     * Flat index into the selected plan's prices, counted across grid rows; -1 means nothing is
     * selected, so getOrNull yields null and the screen asks the user to choose a plan.
     */
    public int selectedPrice = -1;

    static {
        // Price codes missing from this table get no per-day value in renderPlans and a null
        // result from expiryDate, which hides the date line under the bottom button.
        PERIOD_DAYS = MapUtils.mapOf(new DialogRef[]{new DialogRef("day", 1), new DialogRef("week", 7), new DialogRef("month", 30), new DialogRef("year", 365)});
        // Each value pairs a drawable with an accent color; render uses the same pair as the
        // newbie entry for any task id not listed here.
        TASK_STYLES = MapUtils.mapOf(new DialogRef[]{new DialogRef("newbie", new DialogRef(R.drawable.icon_017b, -16725816)), new DialogRef("invite", new DialogRef(R.drawable.icon_0182, -7443201)), new DialogRef("invite_bind", new DialogRef(R.drawable.icon_0160, -12877066)), new DialogRef("streak", new DialogRef(R.drawable.icon_0163, -38339)), new DialogRef("profile", new DialogRef(R.drawable.icon_01ba, -41054))});
    }

    // 开通该套餐后的到期日：从当前时间与现有到期时间中较晚者顺延
    public static String expiryDate(VipPrice vipPrice) {
        // An unknown period code returns null, and callers fall back to wording without a date.
        Integer num = (Integer) PERIOD_DAYS.get(vipPrice.code);
        if (num == null) {
            return null;
        }
        int days = num.intValue();
        // Using the later of now and the current expiry lets a renewal extend from the existing
        // end date; for example a week bought with 10 days still left ends 17 days from now.
        long base = Math.max(System.currentTimeMillis(), AppSettings.getVipUntil());
        // days is an int multiplied by a long literal, so the product is computed in long; 365
        // days in milliseconds would overflow an int.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(days * 86400000L + base));
    }

    /**
     * Formats a per-day points cost for the price cards and for the width check in fitsColumns, so
     * both measure the same text.
     */
    public static String formatPerDay(double perDay) {
        // At 10 or more the value is cast to int, which truncates: 12.9 becomes 12.
        if (perDay >= 10.0d) {
            return TextFormat.formatInt((int) perDay, "≈", "分/天");
        }
        // Below 10 one decimal is kept, and Locale.US forces a dot as the separator; 70 points
        // over 30 days, about 2.33, shows as 2.3.
        return TextFormat.concat("≈", String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(perDay)}, 1)), "分/天");
    }

    // 判断按给定列数排布时，积分数字、套餐名和日均价是否都放得下
    public static final boolean fitsColumns(float maxPointsWidth, VipPlan vipPlan, float rowWidth, VipActivity activity, TextPaint labelPaint, LinkedHashMap perDay, TextPaint perDayPaint, int columns) {
        // Width left per cell after the 8dp gaps between columns and the card's 6dp padding on
        // each side. For example, at 2 pixels per dp with a 1000px row and 4 columns: (1000 -
        // 3*16) / 4 - 24 = 214px.
        float cellWidth = (rowWidth - (columns - 1) * CinemaUtils2.dpToPx(activity, 8)) / columns - CinemaUtils2.dpToPx(activity, 12);
        // The widest points number is checked first because it is drawn at the largest size, 24sp.
        if (maxPointsWidth > cellWidth) {
            return false;
        }
        List list = vipPlan.prices;
        // With no prices only the points check applies, so the layout fits.
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        // Every price name and every per-day label must fit on one line; one too-wide entry
        // rejects this column count.
        for (Object obj : list) {
            VipPrice vipPrice = (VipPrice) obj;
            if (!(labelPaint.measureText(vipPrice.name) <= cellWidth)) {
                return false;
            }
            // Prices without a known period have a null per-day entry and add no per-day line, so
            // they skip the per-day check.
            Double perDayValue = (Double) perDay.get(vipPrice);
            if (perDayValue != null && !(perDayPaint.measureText(formatPerDay(perDayValue.doubleValue())) <= cellWidth)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one full-width single-line field for the redeem dialog, with a 10dp top margin so
     * stacked fields are spaced apart.
     */
    public static final EditText createInput(VipActivity activity, String hint, int maxLength) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setSingleLine();
        // The visible-password variation keeps typed characters shown as plain text.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The length filter caps input at maxLength; the redeem dialog passes 16 for the card
        // number and 8 for the secret.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setBackgroundResource(R.drawable.icon_00b6);
        editText.setPadding(CinemaUtils2.dpToPx(activity, 14), CinemaUtils2.dpToPx(activity, 10), CinemaUtils2.dpToPx(activity, 14), CinemaUtils2.dpToPx(activity, 10));
        editText.setTextColor(-15658735);
        editText.setHintTextColor(-6710887);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = CinemaUtils2.dpToPx(activity, 10);
        editText.setLayoutParams(layoutParams);
        return editText;
    }

    /**
     * Refuses locally when today's check-in is already recorded, so no request starts; otherwise
     * the check-in runs through runAction with the busy lock and button text swap.
     */
    public final void checkIn() {
        if (CinemaUtils.hasCheckedInToday()) {
            CinemaUtils2.toast(this, "今天已经签过到了，明天再来");
            return;
        }
        runAction("签到中…", new VipActions(1, 0, null));
    }

    /**
     * Starts a fresh load of the page data; the swipe layout is handed to the loader.
     */
    public final void loadData() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The previous load is cancelled first, so only the newest request is left running.
        PlaybackJob job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored so reload can test whether it is still active and the next
        // loadData can cancel it.
        this.loadJob = CoroutineScopes.launch(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> VipDataLoaderKt.loadVipData(this, swipeRefreshLayout, (kotlin.coroutines.Continuation) cont), 3);
    }

    // 默认选中月度套餐，没有则选最后一个
    public final void selectDefaultPrice() {
        // Nothing changes when info, its plan list or the selected plan is missing; selectedPrice
        // then keeps its old value.
        VipInfo vipInfo = this.info;
        if (vipInfo == null) {
            return;
        }
        List list = vipInfo.plans;
        if (list == null) {
            return;
        }
        VipPlan vipPlan = (VipPlan) CollectionsKt.getOrNull(list, this.selectedPlan);
        if (vipPlan == null) {
            return;
        }
        List prices = vipPlan.prices;
        // Finds the position of the first price with code month; for codes week, month, year the
        // index is 1.
        Iterator it = prices.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(((VipPrice) it.next()).code, "month")) {
                break;
            } else {
                index++;
            }
        }
        // A search that found nothing yields -1, which is turned into null so the fallback below
        // applies.
        Integer monthIndex = Integer.valueOf(index);
        if (monthIndex.intValue() < 0) {
            monthIndex = null;
        }
        // Without a month price the last price is chosen: for day, week the index is 1. An empty
        // price list gives -1, meaning no selection.
        this.selectedPrice = monthIndex != null ? monthIndex.intValue() : prices.size() - 1;
    }

    /**
     * Rebuilds the whole screen from login state, VIP state, stored counters and info, in order:
     * header, progress, check-in, streak strip, tasks, plans (through renderPlans), benefits,
     * notice and bottom button. It is safe to call before data arrives.
     */
    public final void render() {
        boolean loggedIn = CinemaUtils.isLoggedIn();
        boolean vip = AppSettings.isVipActive();
        VipInfo vipInfo = this.info;
        TextView textView2 = (TextView) findViewById(R.id.text_view2_2);
        TextView textView3 = (TextView) findViewById(R.id.text_view3);
        TextView textView4 = (TextView) findViewById(R.id.text_view4);
        ImageView imageView = (ImageView) findViewById(R.id.avatar_view);
        TextView textView5 = (TextView) findViewById(R.id.text_view5);
        // A stored avatar index outside 0 to 7 is reset to 0 and written back, so the avatars
        // lookup below uses one of the first eight entries.
        int avatarIndex = AppSettings.getPrefs().getInt("avatar_idx2", 0);
        if (avatarIndex < 0 || avatarIndex >= 8) {
            AppSettings.setAvatarIndex(0);
            avatarIndex = 0;
        }
        imageView.setImageResource(CinemaUtils.avatars[avatarIndex]);
        // Three header states follow: logged out, active VIP with group name and expiry, and a
        // logged-in non-VIP user.
        if (!loggedIn) {
            textView2.setText("未登录");
            textView3.setText("登录后即可签到、兑换和开通会员");
            textView4.setVisibility(View.GONE);
            textView5.setText("—");
        } else if (vip) {
            // Remaining days are rounded to the nearest whole day and never shown below 1; 1.4
            // days gives 1, and 0.3 days would give 0 and is raised to 1.
            int daysLeft = (int) Math.round((AppSettings.getVipUntil() - System.currentTimeMillis()) / 86400000.0d);
            if (daysLeft < 1) {
                daysLeft = 1;
            }
            // The group name is read under a per-user key; a null or empty value falls back to the
            // default membership title.
            String groupName = AppSettings.getPrefs().getString(CinemaUtils.userKey("group"), "");
            if (groupName == null) {
                groupName = "";
            }
            if (groupName.length() == 0) {
                groupName = "银河会员";
            }
            textView2.setText(groupName);
            textView3.setText("有效期至 " + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(AppSettings.getVipUntil())) + " · 剩余 " + daysLeft + " 天");
            textView4.setVisibility(View.VISIBLE);
            textView5.setText(String.valueOf(CinemaUtils.getPoints()));
        } else {
            textView2.setText(AppSettings.getNickname());
            textView3.setText("普通用户 · 开通会员享受全部权益");
            textView4.setVisibility(View.GONE);
            textView5.setText(String.valueOf(CinemaUtils.getPoints()));
        }
        TextView textView6 = (TextView) findViewById(R.id.text_view6);
        // 0 is VISIBLE and 8 is GONE, so the points detail link and the points number only show
        // when logged in.
        textView6.setVisibility(loggedIn ? 0 : 8);
        textView6.setText("积分明细");
        textView6.setOnClickListener(new VipClickListener(this, 1));
        ((TextView) findViewById(R.id.id_028e)).setText(loggedIn ? "我的积分" : "登录后查看积分和会员状态");
        textView5.setVisibility(loggedIn ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar_3);
        TextView textView7 = (TextView) findViewById(R.id.text_view7);
        VipInfo vipInfo2 = this.info;
        List planList;
        VipPlan currentPlan;
        List priceList;
        VipPrice vipPrice;
        // The selected price is resolved through every link; any missing plan list, plan, price
        // list or out-of-range index leaves it null.
        if (vipInfo2 != null && (planList = vipInfo2.plans) != null && (currentPlan = (VipPlan) CollectionsKt.getOrNull(planList, this.selectedPlan)) != null && (priceList = currentPlan.prices) != null) {
            vipPrice = (VipPrice) CollectionsKt.getOrNull(priceList, this.selectedPrice);
        } else {
            vipPrice = null;
        }
        // The progress bar shows only for a logged-in user with a selected price that costs more
        // than 0 points, so the division below never divides by zero.
        if (!loggedIn) {
            progressBar.setVisibility(View.GONE);
            textView7.setText("每日签到、邀请好友都能攒积分，积分可直接开通会员");
        } else if (vipPrice == null || vipPrice.points <= 0) {
            progressBar.setVisibility(View.GONE);
            textView7.setText(vipInfo == null ? "" : "积分可用于解锁付费影片");
        } else {
            // Progress is expressed in thousandths of the price.
            int cost = vipPrice.points;
            progressBar.setVisibility(View.VISIBLE);
            int points = CinemaUtils.getPoints();
            // The product is computed as a long so large point counts cannot overflow before
            // dividing; 450 points toward a 1800-point price gives 250.
            progressBar.setProgress(d_2.k((int) ((long) points * 1000 / cost), 0, 1000));
            String label = vipPrice.name;
            // With enough points the text offers to open or renew now; otherwise it names the
            // missing amount, for example 1350 more points when 450 of 1800 are held.
            textView7.setText(points >= cost ? TextFormat.concat("积分已够，可以直接", vip ? "续费" : "开通", label) : "再攒 " + (cost - points) + " 积分即可" + (vip ? "续费" : "开通") + label);
        }
        Iterable taskSource;
        VipTask streakTask = null;
        // The first task with id streak drives the streak panel and the hint text; without one the
        // panel is hidden.
        if (vipInfo != null && (taskSource = vipInfo.tasks) != null) {
            for (Object taskObj : taskSource) {
                if (Intrinsics.areEqual(((VipTask) taskObj).taskId, "streak")) {
                    streakTask = (VipTask) taskObj;
                    break;
                }
            }
        }
        boolean loggedIn2 = CinemaUtils.isLoggedIn();
        boolean vip2 = AppSettings.isVipActive();
        VipInfo vipInfo3 = this.info;
        // VIP users are shown the VIP check-in reward; with no info the reward is 0, which
        // switches the texts to versions without a number.
        int checkinPoints = vip2 ? vipInfo3 != null ? vipInfo3.checkinVipPoints : 0 : vipInfo3 != null ? vipInfo3.checkinPoints : 0;
        // The streak count is read under a per-user key and only while logged in, so a logged-out
        // view always shows 0.
        int streak = loggedIn2 ? AppSettings.getPrefs().getInt(CinemaUtils.userKey("streak"), 0) : 0;
        // Checked-in state only counts for a logged-in user.
        boolean checkedIn = loggedIn2 && CinemaUtils.hasCheckedInToday();
        TextView textView8 = (TextView) findViewById(R.id.text_view8);
        TextView textView9 = (TextView) findViewById(R.id.text_view9);
        TextView textView10 = (TextView) findViewById(R.id.text_view10);
        textView8.setText(checkedIn ? "今日已签到" : "每日签到");
        String streakBadge;
        String taskBadge;
        // The subtitle depends on state; when the server's streak reward text starts with 还差 it is
        // shown as a countdown to the free membership.
        if (!loggedIn2) {
            textView9.setText(checkinPoints > 0 ? TextFormat.formatInt(checkinPoints, "每天 +", " 积分，连签送会员") : "每天签到领积分");
        } else if (checkedIn && streakTask != null && (streakBadge = streakTask.reward) != null && StringsKt.startsWith(streakBadge, "还差", false)) {
            textView9.setText("连续 " + streak + " 天 · " + streakBadge + "送会员");
        } else if (checkedIn) {
            textView9.setText(TextFormat.formatInt(streak, "连续 ", " 天，明天继续"));
        } else if (streakTask != null && (taskBadge = streakTask.reward) != null && StringsKt.startsWith(taskBadge, "还差", false)) {
            textView9.setText("+" + checkinPoints + " 积分 · " + taskBadge + "送会员");
        } else {
            textView9.setText(checkinPoints > 0 ? "+" + checkinPoints + " 积分" + (streak > 0 ? TextFormat.formatInt(streak, " · 已连续 ", " 天") : "") : "领积分");
        }
        // The check-in button reads 登录签到 when logged out, 已签到 after checking in, and otherwise
        // shows the reward when one is known.
        textView10.setText(!loggedIn2 ? "登录签到" : checkedIn ? "已签到" : checkinPoints > 0 ? TextFormat.appendInt("签到 +", checkinPoints) : "签到");
        // The button stays disabled after today's check-in and while another action is running,
        // which keeps taps from starting a second request.
        textView10.setEnabled(!checkedIn && !this.busy);
        textView10.setAlpha(checkedIn ? 0.55f : 1.0f);
        textView10.setBackgroundResource(checkedIn ? R.drawable.icon_00ad : R.drawable.icon_00ce);
        textView10.setTextColor(checkedIn ? -6710887 : -1);
        View streakPanel = findViewById(R.id.streak_panel);
        if (streakTask == null) {
            streakPanel.setVisibility(View.GONE);
        } else {
            streakPanel.setVisibility(View.VISIBLE);
            // 当前 7 天周期内已签到的天数
            int filledDays = streak <= 0 ? 0 : ((streak - 1) % 7) + 1;
            ((TextView) findViewById(R.id.id_0333)).setText(StringKt.trim(StringKt.substringBefore(streakTask.subtitle, "（")).toString());
            // With the cycle formula above, a streak of 8 fills 1 cell, 7 and 14 fill all 7, and 0
            // fills none.
            LinearLayout weekStrip = (LinearLayout) findViewById(R.id.week_strip);
            weekStrip.removeAllViews();
            // Builds seven equal-weight cells. Filled days get a gradient and a check icon, day 7
            // shows the reward icon until it is filled, and the other days show the per-day
            // points.
            for (int day = 1; day < 8; day++) {
                boolean done = day <= filledDays;
                // Only the last filled cell is labelled today, and only after today's check-in;
                // before checking in, the next day is not marked.
                boolean today = checkedIn && day == filledDays;
                LinearLayout dayCell = new LinearLayout(this);
                dayCell.setOrientation(1);
                dayCell.setGravity(Gravity.CENTER);
                dayCell.setPadding(0, CinemaUtils2.dpToPx(this, 7), 0, CinemaUtils2.dpToPx(this, 6));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(CinemaUtils2.dpToPx(this, 10));
                if (done) {
                    gradientDrawable.setColors(new int[]{-13968678, -16730699});
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                } else {
                    gradientDrawable.setColor(-657929);
                }
                dayCell.setBackground(gradientDrawable);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                if (day > 1) {
                    layoutParams.setMarginStart(CinemaUtils2.dpToPx(this, 5));
                }
                dayCell.setLayoutParams(layoutParams);
                View icon;
                if (done) {
                    ImageView doneIcon = new ImageView(this);
                    icon = doneIcon;
                    doneIcon.setImageResource(R.drawable.icon_0162);
                    doneIcon.setImageTintList(ColorStateList.valueOf(-1));
                } else if (day == 7) {
                    ImageView rewardIcon = new ImageView(this);
                    icon = rewardIcon;
                    rewardIcon.setImageResource(R.drawable.icon_017b);
                    rewardIcon.setImageTintList(ColorStateList.valueOf(-38339));
                } else {
                    TextView pointsText = new TextView(this);
                    icon = pointsText;
                    pointsText.setText(checkinPoints > 0 ? TextFormat.appendInt("+", checkinPoints) : "·");
                    pointsText.setTextSize(11.0f);
                    pointsText.setTypeface(null, 1);
                    pointsText.setGravity(Gravity.CENTER);
                    pointsText.setIncludeFontPadding(false);
                    pointsText.setTextColor(-10066330);
                }
                // Text icons wrap their width while image icons get a fixed 16dp square, so both
                // kinds sit at the same height.
                dayCell.addView(icon, new LinearLayout.LayoutParams(icon instanceof TextView ? -2 : CinemaUtils2.dpToPx(this, 16), CinemaUtils2.dpToPx(this, 16)));
                TextView textView11 = new TextView(this);
                textView11.setText(today ? "今天" : day == 7 ? "送会员" : day + "天");
                textView11.setTextSize(9.5f);
                textView11.setIncludeFontPadding(false);
                textView11.setGravity(Gravity.CENTER);
                textView11.setTextColor(done ? -1 : -6710887);
                textView11.setPadding(0, CinemaUtils2.dpToPx(this, 5), 0, 0);
                dayCell.addView(textView11, new LinearLayout.LayoutParams(-1, -2));
                weekStrip.addView(dayCell);
            }
        }
        ((TextView) findViewById(R.id.id_01e8)).setText((loggedIn && AppSettings.getPrefs().getInt(CinemaUtils.userKey("checkin_total"), 0) > 0) ? TextFormat.formatInt(AppSettings.getPrefs().getInt(CinemaUtils.userKey("checkin_total"), 0), "累计签到 ", " 天 · 看每一笔收支") : "签到、兑换、开通的每一笔收支");
        // The rules entry depends only on the buy link from info, so it stays hidden until data is
        // loaded.
        View rulesEntry = findViewById(R.id.rules_entry);
        String rules = vipInfo != null ? vipInfo.buyUrl : null;
        // Hidden when the buy link is null or blank (the entry opens it, VipClickListener 7).
        rulesEntry.setVisibility((rules == null || StringsKt.isBlank(rules)) ? 8 : 0);
        VipInfo vipInfo4 = this.info;
        View taskHeader = findViewById(R.id.task_header);
        LinearLayout taskList = (LinearLayout) findViewById(R.id.task_list);
        taskList.removeAllViews();
        // A missing task list is treated as empty, so the section hides cleanly before loading.
        Iterable tasks = vipInfo4 != null ? vipInfo4.tasks : null;
        Iterable emptyList = CollectionsKt.emptyList();
        if (tasks == null) {
            tasks = emptyList;
        }
        // The streak task is left out here because it already has its own panel above.
        ArrayList visibleTasks = new ArrayList();
        for (Object obj : tasks) {
            if (!Intrinsics.areEqual(((VipTask) obj).taskId, "streak")) {
                visibleTasks.add(obj);
            }
        }
        if (visibleTasks.isEmpty()) {
            taskHeader.setVisibility(View.GONE);
            taskList.setVisibility(View.GONE);
        } else {
            taskHeader.setVisibility(View.VISIBLE);
            taskList.setVisibility(View.VISIBLE);
            // 自动完成的任务和邀请任务不计入完成进度
            ArrayList countedTasks = new ArrayList();
            for (Object obj2 : visibleTasks) {
                VipTask vipTask = (VipTask) obj2;
                if (!Intrinsics.areEqual(vipTask.state, "auto") && !Intrinsics.areEqual(vipTask.taskId, "invite")) {
                    countedTasks.add(obj2);
                }
            }
            // Among the counted tasks, only those in state done add to the numerator; with 4
            // counted tasks of which 1 is done the header shows 1 of 4.
            int doneCount = 0;
            for (Object obj3 : countedTasks) {
                if (Intrinsics.areEqual(((VipTask) obj3).state, "done")) {
                    doneCount++;
                }
            }
            ((TextView) findViewById(R.id.id_035f)).setText(CinemaUtils.isLoggedIn() ? TextFormat.formatPair(doneCount, countedTasks.size(), "已完成 ", " / ") : "注册就送，不花一分钱");
            int rowIndex = 0;
            // Tasks are laid out two per row with a 10dp gap between rows.
            for (Object rowObj : CollectionsKt.chunked(visibleTasks, 2)) {
                List rowTasks = (List) rowObj;
                LinearLayout rowLayout = new LinearLayout(this);
                rowLayout.setOrientation(0);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                if (rowIndex > 0) {
                    rowParams.topMargin = CinemaUtils2.dpToPx(this, 10);
                }
                rowLayout.setLayoutParams(rowParams);
                int column = 0;
                for (Object taskObj : rowTasks) {
                    VipTask vipTask = (VipTask) taskObj;
                    // Unknown task ids reuse the newbie icon and color, so every card gets a
                    // style.
                    DialogRef style = (DialogRef) TASK_STYLES.get(vipTask.taskId);
                    if (style == null) {
                        style = new DialogRef(R.drawable.icon_017b, -16725816);
                    }
                    int iconRes = ((Number) style.first).intValue();
                    int accentColor = ((Number) style.second).intValue();
                    boolean done = Intrinsics.areEqual(vipTask.state, "done");
                    LinearLayout card = new LinearLayout(this);
                    card.setOrientation(1);
                    card.setPadding(CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 12));
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setCornerRadius(CinemaUtils2.dpToPx(this, 16));
                    // Done cards get a neutral fill; open cards keep the accent's RGB bits (mask
                    // 16777215) and take a fixed low alpha byte, giving a translucent tint of that
                    // color.
                    gradientDrawable2.setColor(done ? -657929 : accentColor & 16777215 | 301989888);
                    card.setBackground(gradientDrawable2);
                    // Only unfinished cards react to taps; a done card has no listener.
                    if (!done) {
                        CinemaUtils.addClickFeedback(card);
                        card.setOnClickListener(new ActionClickListener3(this, 28, vipTask));
                    }
                    LinearLayout cardHeader = new LinearLayout(this);
                    cardHeader.setOrientation(0);
                    cardHeader.setGravity(Gravity.CENTER_VERTICAL);
                    ImageView imageView2 = new ImageView(this);
                    imageView2.setImageResource(iconRes);
                    imageView2.setImageTintList(ColorStateList.valueOf(done ? -6710887 : accentColor));
                    imageView2.setPadding(CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8));
                    GradientDrawable gradientDrawable3 = new GradientDrawable();
                    gradientDrawable3.setShape(1);
                    gradientDrawable3.setColor(done ? -1447444 : -1);
                    imageView2.setBackground(gradientDrawable3);
                    imageView2.setLayoutParams(new LinearLayout.LayoutParams(CinemaUtils2.dpToPx(this, 34), CinemaUtils2.dpToPx(this, 34)));
                    cardHeader.addView(imageView2);
                    cardHeader.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1.0f));
                    TextView textView13 = new TextView(this);
                    textView13.setText(vipTask.reward);
                    textView13.setTextSize(10.5f);
                    textView13.setTypeface(null, 1);
                    textView13.setIncludeFontPadding(false);
                    textView13.setTextColor(done ? -6710887 : accentColor);
                    textView13.setPadding(CinemaUtils2.dpToPx(this, 7), CinemaUtils2.dpToPx(this, 3), CinemaUtils2.dpToPx(this, 7), CinemaUtils2.dpToPx(this, 3));
                    GradientDrawable gradientDrawable4 = new GradientDrawable();
                    gradientDrawable4.setCornerRadius(CinemaUtils2.dpToPx(this, 8));
                    gradientDrawable4.setColor(done ? -1447444 : -1);
                    textView13.setBackground(gradientDrawable4);
                    cardHeader.addView(textView13);
                    card.addView(cardHeader);
                    TextView textView14 = new TextView(this);
                    textView14.setText(vipTask.title);
                    textView14.setTextSize(14.5f);
                    textView14.setTypeface(null, 1);
                    textView14.setTextColor(done ? -6710887 : -15658735);
                    textView14.setMaxLines(1);
                    textView14.setPadding(0, CinemaUtils2.dpToPx(this, 12), 0, 0);
                    card.addView(textView14);
                    TextView textView15 = new TextView(this);
                    textView15.setText(vipTask.subtitle);
                    textView15.setTextSize(11.5f);
                    textView15.setTextColor(-6710887);
                    textView15.setMaxLines(2);
                    textView15.setMinLines(2);
                    textView15.setPadding(0, CinemaUtils2.dpToPx(this, 3), 0, 0);
                    card.addView(textView15);
                    TextView textView16 = new TextView(this);
                    String actionLabel;
                    if (done) {
                        actionLabel = "已领取";
                    } else {
                        // An empty button text falls back to 去完成, and the arrow is appended either
                        // way.
                        String actionText = vipTask.button;
                        if (actionText.length() == 0) {
                            actionText = "去完成";
                        }
                        actionLabel = actionText + " ›";
                    }
                    textView16.setText(actionLabel);
                    textView16.setTextSize(12.5f);
                    textView16.setTypeface(null, 1);
                    textView16.setTextColor(done ? -6710887 : accentColor);
                    textView16.setPadding(0, CinemaUtils2.dpToPx(this, 10), 0, 0);
                    card.addView(textView16);
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                    if (column > 0) {
                        cardParams.setMarginStart(CinemaUtils2.dpToPx(this, 10));
                    }
                    rowLayout.addView(card, cardParams);
                    column++;
                }
                // An odd last task gets an invisible filler of equal weight, so its card keeps
                // half the row width instead of stretching across it.
                if (rowTasks.size() == 1) {
                    View filler = new View(this);
                    LinearLayout.LayoutParams fillerParams = new LinearLayout.LayoutParams(0, 1, 1.0f);
                    fillerParams.setMarginStart(CinemaUtils2.dpToPx(this, 10));
                    rowLayout.addView(filler, fillerParams);
                }
                taskList.addView(rowLayout);
                rowIndex++;
            }
        }
        // Plans are rebuilt here, after the task section and before the benefits.
        renderPlans();
        Iterable benefits = vipInfo != null ? vipInfo.benefits : null;
        if (benefits == null) {
            benefits = emptyList;
        }
        // Benefits mentioning autoplay of the next episode are dropped from the grid.
        ArrayList shownBenefits = new ArrayList();
        for (Object obj4 : benefits) {
            String benefit = (String) obj4;
            if (!StringKt.contains(benefit, "连播", false) && !StringKt.contains(benefit, "自动下一集", false) && !StringKt.contains(benefit, "自动播放下一集", false)) {
                shownBenefits.add(obj4);
            }
        }
        boolean hasInfo = vipInfo != null;
        LinearLayout benefitGrid = (LinearLayout) findViewById(R.id.benefit_grid);
        benefitGrid.removeAllViews();
        boolean noBenefits = shownBenefits.isEmpty();
        String loadingText = "加载中…";
        // The single loading placeholder is shown only while info is null and no benefits exist;
        // with loaded data and no benefits the grid stays empty.
        List benefitItems = noBenefits && !hasInfo ? CollectionsKt.listOf("加载中…") : shownBenefits;
        // Benefits are laid out four per row.
        for (Object rowObj : CollectionsKt.chunked(benefitItems, 4)) {
            List rowBenefits = (List) rowObj;
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(0);
            for (Object benefitObj : rowBenefits) {
                String benefit = (String) benefitObj;
                LinearLayout benefitCell = new LinearLayout(this);
                benefitCell.setOrientation(1);
                benefitCell.setGravity(Gravity.CENTER_HORIZONTAL);
                benefitCell.setPadding(CinemaUtils2.dpToPx(this, 2), CinemaUtils2.dpToPx(this, 12), CinemaUtils2.dpToPx(this, 2), CinemaUtils2.dpToPx(this, 4));
                benefitCell.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                ImageView imageView3 = new ImageView(this);
                // 按权益文字中的关键词选图标
                imageView3.setImageResource((StringKt.contains(benefit, "付费", false) || StringKt.contains(benefit, "免积分", false)) ? R.drawable.icon_016d : StringKt.contains(benefit, "倍速", false) ? R.drawable.icon_01bd : (StringKt.contains(benefit, "连播", false) || StringKt.contains(benefit, "下一集", false)) ? R.drawable.icon_01b9 : (StringKt.contains(benefit, "签到", false) || StringKt.contains(benefit, "积分", false)) ? R.drawable.icon_0163 : (StringKt.contains(benefit, "标识", false) || StringKt.contains(benefit, "身份", false)) ? R.drawable.icon_01bb : StringKt.contains(benefit, "广告", false) ? R.drawable.icon_016a : (StringKt.contains(benefit, "清晰", false) || StringKt.contains(benefit, "画质", false)) ? R.drawable.icon_0174 : R.drawable.icon_0162);
                imageView3.setImageTintList(ColorStateList.valueOf(-16725816));
                imageView3.setPadding(CinemaUtils2.dpToPx(this, 12), CinemaUtils2.dpToPx(this, 12), CinemaUtils2.dpToPx(this, 12), CinemaUtils2.dpToPx(this, 12));
                GradientDrawable gradientDrawable5 = new GradientDrawable();
                gradientDrawable5.setShape(1);
                gradientDrawable5.setColor(-1837065);
                imageView3.setBackground(gradientDrawable5);
                imageView3.setLayoutParams(new LinearLayout.LayoutParams(CinemaUtils2.dpToPx(this, 46), CinemaUtils2.dpToPx(this, 46)));
                benefitCell.addView(imageView3);
                TextView textView17 = new TextView(this);
                // Each label is cut at the first Chinese comma, then at 、, then at an ASCII comma;
                // for example 免广告，畅享 becomes 免广告.
                textView17.setText(StringKt.substringBefore(StringKt.substringBefore(StringKt.substringBefore(benefit, "，"), "、"), ","));
                textView17.setTextSize(11.5f);
                textView17.setGravity(Gravity.CENTER);
                textView17.setTextColor(-10066330);
                textView17.setMaxLines(2);
                textView17.setPadding(0, CinemaUtils2.dpToPx(this, 7), 0, 0);
                benefitCell.addView(textView17);
                rowLayout.addView(benefitCell);
            }
            // A short last row is padded with weighted empty views, so its cells match the width
            // of cells in full rows.
            int missing = 4 - rowBenefits.size();
            for (int i = 0; i < missing; i++) {
                rowLayout.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1.0f));
            }
            benefitGrid.addView(rowLayout);
        }
        TextView textView18 = (TextView) findViewById(R.id.text_view18);
        // The notice is trimmed and hidden when empty or missing.
        String notice = vipInfo != null ? vipInfo.notice : null;
        String trimmedNotice = notice != null ? StringKt.trim(notice).toString() : null;
        if (trimmedNotice == null) {
            trimmedNotice = "";
        }
        textView18.setVisibility(trimmedNotice.length() == 0 ? 8 : 0);
        textView18.setText(trimmedNotice);
        TextView textView19 = (TextView) findViewById(R.id.text_view19);
        TextView textView20 = (TextView) findViewById(R.id.text_view20);
        // The bottom button is disabled while an action runs; the expiry line below it is hidden
        // first and shown again only by the branches that fill it.
        textView19.setEnabled(!this.busy);
        textView20.setVisibility(View.GONE);
        // The button text is chosen in order: logged out, data not loaded (failed or loading), no
        // plans, no price selected, enough points, not enough points.
        if (!loggedIn) {
            textView19.setText("登录 / 注册");
            return;
        }
        // While info is null the text depends on whether the last load failed.
        if (vipInfo == null) {
            textView19.setText(this.loadFailed ? "加载失败，点击重试" : loadingText);
            return;
        }
        if (vipInfo.plans.isEmpty()) {
            textView19.setText("暂未开放积分开通");
            return;
        }
        if (vipPrice == null) {
            textView19.setText("请选择套餐");
            return;
        }
        int points2 = CinemaUtils.getPoints();
        String label2 = vipPrice.name;
        int cost2 = vipPrice.points;
        // With enough points the button offers to spend them, and the line below shows the new
        // expiry and the balance left; for 5000 points and an 1800-point price that balance is
        // 3200.
        if (points2 >= cost2) {
            textView19.setText("用 " + cost2 + " 积分" + (vip ? "续费" : "开通") + label2);
            // The expiry line is skipped when the price code has no known period.
            String expiry = expiryDate(vipPrice);
            if (expiry != null) {
                textView20.setVisibility(View.VISIBLE);
                textView20.setText("开通后有效期至 " + expiry + " · 剩余积分 " + (CinemaUtils.getPoints() - cost2));
            }
            return;
        }
        // With too few points the button points to the free options, and the hint changes once
        // today's check-in is done.
        if (CinemaUtils.hasCheckedInToday()) {
            textView19.setText("积分不足 · 领免费会员 / 卡密兑换");
        } else {
            textView19.setText("积分不足 · 去签到 / 卡密兑换");
        }
        textView20.setVisibility(View.VISIBLE);
        textView20.setText("当前 " + CinemaUtils.getPoints() + " 积分，" + label2 + "需要 " + cost2 + " 积分");
    }

    /**
     * Rebuilds the plan tabs and price grid for the selected plan, picks a column count and points
     * text size that fit the row width, and marks the cheapest price per day.
     */
    public final void renderPlans() {
        VipInfo vipInfo = this.info;
        LinearLayout planTabs = (LinearLayout) findViewById(R.id.plan_tabs);
        LinearLayout priceGrid = (LinearLayout) findViewById(R.id.price_grid);
        TextView textView = (TextView) findViewById(R.id.text_view_3);
        TextView textView2 = (TextView) findViewById(R.id.text_view2);
        // Both containers are cleared and the hint hidden first, so an early return leaves no
        // stale views.
        planTabs.removeAllViews();
        priceGrid.removeAllViews();
        textView2.setVisibility(View.GONE);
        // Before data arrives only the placeholder shows; reload sets its text to the loading
        // message.
        if (vipInfo == null) {
            textView.setVisibility(View.VISIBLE);
            return;
        }
        List list = vipInfo.plans;
        if (list.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("站点暂未开放积分开通会员");
            return;
        }
        textView.setVisibility(View.GONE);
        // Tabs show only when there is more than one plan to choose between.
        if (list.size() > 1) {
            planTabs.setVisibility(View.VISIBLE);
            int planIndex = 0;
            for (Object obj : list) {
                VipPlan vipPlan = (VipPlan) obj;
                TextView textView3 = new TextView(this);
                textView3.setText(vipPlan.name);
                textView3.setTextSize(13.0f);
                textView3.setPadding(CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 7), CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 7));
                textView3.setTextColor(planIndex == this.selectedPlan ? -16725816 : -15658735);
                textView3.setBackgroundResource(planIndex == this.selectedPlan ? R.drawable.icon_00ae : R.drawable.icon_00ad);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMarginEnd(CinemaUtils2.dpToPx(this, 8));
                textView3.setLayoutParams(layoutParams);
                // Each tab listener carries the plan's index and mode 0; prices use mode 1 below.
                textView3.setOnClickListener(new VipOptionClickListener(this, planIndex, 0));
                planTabs.addView(textView3);
                planIndex++;
            }
        } else {
            planTabs.setVisibility(View.GONE);
        }
        // An out-of-range selectedPlan returns here and leaves the grid empty.
        VipPlan vipPlan2 = (VipPlan) CollectionsKt.getOrNull(list, this.selectedPlan);
        if (vipPlan2 == null) {
            return;
        }
        List prices = vipPlan2.prices;
        int capacity = MapUtils.mapCapacity(ListHelpers.sizeOrDefault(prices));
        // 每个套餐的日均积分，没有周期天数的为 null
        LinkedHashMap perDay = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Per-day cost is points divided by period days; a month at 240 points gives 8.0, while a
        // code without days maps to null.
        for (Object priceObj : prices) {
            VipPrice vipPrice = (VipPrice) priceObj;
            Integer days = (Integer) PERIOD_DAYS.get(vipPrice.code);
            // The map keeps price order, which makes the cheapest-price pick below deterministic.
            perDay.put(priceObj, days != null ? Double.valueOf((double) vipPrice.points / days.intValue()) : null);
        }
        LinkedHashMap rated = new LinkedHashMap();
        for (Object entryObj : perDay.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if ((Double) entry.getValue() != null) {
                rated.put(entry.getKey(), entry.getValue());
            }
        }
        // 至少有两个可比的套餐时，标出日均最便宜的一个
        VipPrice bestPrice = null;
        // The best mark needs at least two comparable prices; a single one gets no badge.
        if (rated.size() >= 2) {
            Map.Entry bestEntry = null;
            double bestValue = 0.0d;
            for (Object entryObj : rated.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                double value = ((Number) entry.getValue()).doubleValue();
                // A strict greater-than keeps the first of equal values; for a week at 10.0 per
                // day and a month at 8.0 the month wins.
                if (bestEntry == null || Double.compare(bestValue, value) > 0) {
                    bestEntry = entry;
                    bestValue = value;
                }
            }
            bestPrice = (VipPrice) bestEntry.getKey();
        }
        // The column count starts as the number of prices and may be reduced below.
        int columns = prices.size();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = priceGrid.getWidth();
        // Before the grid has been laid out its width is 0, so the screen width minus 32dp stands
        // in for it.
        float rowWidth = width > 0 ? width : displayMetrics.widthPixels - CinemaUtils2.dpToPx(this, 32);
        // Unit 2 is scaled pixels; points numbers start at 24sp, labels at 13.5sp and per-day text
        // at 10sp, matching the text sizes set on the cards.
        float baseTextSize = TypedValue.applyDimension(2, 24.0f, displayMetrics);
        TextPaint pointsPaint = new TextPaint(1);
        pointsPaint.setTypeface(Typeface.DEFAULT_BOLD);
        pointsPaint.setTextSize(baseTextSize);
        TextPaint labelPaint = new TextPaint(1);
        labelPaint.setTextSize(TypedValue.applyDimension(2, 13.5f, displayMetrics));
        TextPaint perDayPaint = new TextPaint(1);
        perDayPaint.setTextSize(TypedValue.applyDimension(2, 10.0f, displayMetrics));
        // Width of the widest points number at the base size; it stays 0 for an empty list.
        float maxPointsWidth = 0.0f;
        Iterator priceIterator = prices.iterator();
        if (priceIterator.hasNext()) {
            maxPointsWidth = pointsPaint.measureText(String.valueOf(((VipPrice) priceIterator.next()).points));
            while (priceIterator.hasNext()) {
                maxPointsWidth = Math.max(maxPointsWidth, pointsPaint.measureText(String.valueOf(((VipPrice) priceIterator.next()).points)));
            }
        }
        // 两个以内一行排完；三四个能放下就一行，更多时尽量每行四个，否则每行两个
        if (columns <= 2) {
            // A lone price keeps 1 column and two prices keep 2; 0 prices are raised to 1 because
            // chunked below needs a positive size.
            columns = columns < 1 ? 1 : columns;
        } else if (columns <= 4 && fitsColumns(maxPointsWidth, vipPlan2, rowWidth, this, labelPaint, perDay, perDayPaint, columns)) {
            // 保持原列数
        } else if (columns > 4 && fitsColumns(maxPointsWidth, vipPlan2, rowWidth, this, labelPaint, perDay, perDayPaint, 4)) {
            // More than four prices are shown four per row when that fits; 5 prices then fill rows
            // of 4 and 1.
            columns = 4;
        } else {
            // Otherwise two per row; 5 prices become rows of 2, 2 and 1.
            columns = 2;
        }
        int gap = CinemaUtils2.dpToPx(this, 8);
        int lastColumn = columns - 1;
        // Recomputes the per-cell width for the final column count, using the same formula as
        // fitsColumns.
        float cellWidth = (rowWidth - gap * lastColumn) / columns - CinemaUtils2.dpToPx(this, 12);
        float pointsTextSize;
        // The points size shrinks in proportion when the widest number overflows; a base of 48px
        // with a 300px number in a 200px cell gives 32px, never below 14sp.
        if (maxPointsWidth > cellWidth && maxPointsWidth > 0.0f) {
            pointsTextSize = baseTextSize * cellWidth / maxPointsWidth;
            float minTextSize = TypedValue.applyDimension(2, 14.0f, displayMetrics);
            if (pointsTextSize < minTextSize) {
                pointsTextSize = minTextSize;
            }
        } else {
            pointsTextSize = baseTextSize;
        }
        // Numbers are kept to one line only if the scaled width fits, allowing half a pixel of
        // rounding; when the 14sp floor is still too wide they may wrap.
        boolean singleLine = pointsTextSize / baseTextSize * maxPointsWidth <= cellWidth + 0.5f;
        int rowIndex = 0;
        // Cards are built row by row, in the same order as the prices list.
        for (Object rowObj : CollectionsKt.chunked(prices, columns)) {
            List rowPrices = (List) rowObj;
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(0);
            rowLayout.setBaselineAligned(false);
            int column = 0;
            for (Object priceObj : rowPrices) {
                VipPrice vipPrice2 = (VipPrice) priceObj;
                // The flat index matches how selectedPrice counts; with 4 columns the third card
                // of the second row is index 6.
                int priceIndex = (rowIndex * columns) + column;
                boolean isBest = Intrinsics.areEqual(vipPrice2, bestPrice);
                Double perDayValue = (Double) perDay.get(vipPrice2);
                boolean selected = priceIndex == this.selectedPrice;
                int mainColor = selected ? -1 : -15658735;
                int subColor = selected ? -855638017 : -6710887;
                LinearLayout card = new LinearLayout(this);
                card.setOrientation(1);
                card.setGravity(Gravity.CENTER_HORIZONTAL);
                card.setBackgroundResource(selected ? R.drawable.icon_00cd : R.drawable.icon_00cc);
                card.setPadding(CinemaUtils2.dpToPx(this, 6), 0, CinemaUtils2.dpToPx(this, 6), CinemaUtils2.dpToPx(this, 12));
                card.setElevation(selected ? CinemaUtils2.dpToPx(this, 4) : 0.0f);
                TextView textView4 = new TextView(this);
                textView4.setText("最划算");
                textView4.setTextSize(9.5f);
                textView4.setTypeface(null, 1);
                textView4.setGravity(Gravity.CENTER);
                textView4.setTextColor(-1);
                textView4.setPadding(CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 2), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 2));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColors(new int[]{-30117, -41073});
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                // Only the bottom two corners are rounded, so the badge hangs from the card's top
                // edge.
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 8)});
                textView4.setBackground(gradientDrawable);
                // 4 is INVISIBLE: the badge keeps its space on every card, so names and numbers
                // line up across the row.
                textView4.setVisibility(isBest ? 0 : 4);
                card.addView(textView4, new LinearLayout.LayoutParams(-2, -2));
                TextView textView5 = new TextView(this);
                textView5.setText(vipPrice2.name);
                textView5.setTextSize(13.5f);
                textView5.setGravity(Gravity.CENTER);
                textView5.setTextColor(selected ? -1 : -10066330);
                textView5.setPadding(0, CinemaUtils2.dpToPx(this, 8), 0, 0);
                card.addView(textView5);
                TextView textView6 = new TextView(this);
                textView6.setText(String.valueOf(vipPrice2.points));
                textView6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pointsTextSize);
                if (singleLine) {
                    textView6.setMaxLines(1);
                }
                textView6.setGravity(Gravity.CENTER);
                textView6.setTypeface(null, 1);
                textView6.setIncludeFontPadding(false);
                textView6.setTextColor(mainColor);
                textView6.setPadding(0, CinemaUtils2.dpToPx(this, 6), 0, 0);
                card.addView(textView6);
                TextView textView7 = new TextView(this);
                textView7.setText("积分");
                textView7.setTextSize(11.0f);
                textView7.setGravity(Gravity.CENTER);
                textView7.setTextColor(subColor);
                textView7.setPadding(0, CinemaUtils2.dpToPx(this, 2), 0, 0);
                card.addView(textView7);
                if (perDayValue != null) {
                    double perDayAmount = perDayValue.doubleValue();
                    TextView textView8 = new TextView(this);
                    textView8.setText(formatPerDay(perDayAmount));
                    textView8.setTextSize(10.0f);
                    textView8.setMaxLines(1);
                    textView8.setEllipsize(TextUtils.TruncateAt.END);
                    textView8.setGravity(Gravity.CENTER);
                    textView8.setTextColor(subColor);
                    textView8.setPadding(0, CinemaUtils2.dpToPx(this, 6), 0, 0);
                    card.addView(textView8);
                }
                CinemaUtils.addClickFeedback(card);
                // Tapping a card passes its flat index with mode 1.
                card.setOnClickListener(new VipOptionClickListener(this, priceIndex, 1));
                LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                // No end margin on the last column, so the row stays flush with the grid's edge.
                if (column < lastColumn) {
                    cardParams.setMarginEnd(CinemaUtils2.dpToPx(this, 8));
                }
                rowLayout.addView(card, cardParams);
                column++;
            }
            // Empty weighted fillers pad a short last row to the full column count, keeping card
            // widths equal; they carry the same margins as real cards.
            for (int filled = rowPrices.size(); filled < columns; filled++) {
                View filler = new View(this);
                LinearLayout.LayoutParams fillerParams = new LinearLayout.LayoutParams(0, 1, 1.0f);
                if (filled < lastColumn) {
                    fillerParams.setMarginEnd(CinemaUtils2.dpToPx(this, 8));
                }
                rowLayout.addView(filler, fillerParams);
            }
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
            if (rowIndex > 0) {
                rowParams.topMargin = CinemaUtils2.dpToPx(this, 8);
            }
            priceGrid.addView(rowLayout, rowParams);
            rowIndex++;
        }
        // The hint under the grid describes the selected price; with no valid selection it stays
        // hidden.
        VipPrice vipPrice3 = (VipPrice) CollectionsKt.getOrNull(prices, this.selectedPrice);
        if (vipPrice3 != null) {
            String expiry = expiryDate(vipPrice3);
            textView2.setVisibility(View.VISIBLE);
            String hint;
            // A known expiry date is shown only for logged-in users; prices with an unknown period
            // get the generic renewal wording.
            if (!CinemaUtils.isLoggedIn()) {
                hint = "登录后用积分开通，开通即时生效";
            } else if (expiry == null) {
                hint = "开通后即时生效，到期日在现有基础上顺延";
            } else {
                boolean vip = AppSettings.isVipActive();
                String label = vipPrice3.name;
                hint = vip ? "续费" + label + "后有效期顺延至 " + expiry : "开通" + label + "后有效期至 " + expiry;
            }
            textView2.setText(hint);
        }
    }

    /**
     * Clears the failure flag and shows loading state immediately, then renders with the current
     * data.
     */
    public final void reload() {
        this.loadFailed = false;
        ((TextView) findViewById(R.id.text_view_3)).setText("正在加载套餐…");
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);
        render();
        PlaybackJob job = this.loadJob;
        // A new load starts only if none is running, so repeated pulls do not stack requests.
        if (job == null || !job.isActive()) {
            loadData();
        }
    }

    // 执行期间锁住主按钮并显示进度文字，结束后由任务恢复原文字
    public final void runAction(String str, kotlin.jvm.functions.Function1 action) {
        // A second call while busy is ignored, so double taps cannot start two actions.
        if (this.busy) {
            return;
        }
        this.busy = true;
        TextView textView = (TextView) findViewById(R.id.text_view19);
        // The current button text is kept and passed to the task so it can be restored when the
        // action ends.
        CharSequence text = textView.getText();
        textView.setText(str);
        textView.setEnabled(false);
        // The task gets the action, the button and its old text.
        CoroutineScopes.launch(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> VipLoginTaskKt.vipLoginTask(this, action, textView, text, (kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * Builds a two-field dialog for card number and secret.
     */
    public final void showRedeemDialog() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(CinemaUtils2.dpToPx(this, 20), CinemaUtils2.dpToPx(this, 8), CinemaUtils2.dpToPx(this, 20), 0);
        // Length caps are 16 characters for the card number and 8 for the secret.
        EditText cardNumberInput = createInput(this, "卡号", 16);
        EditText cardSecretInput = createInput(this, "卡密", 8);
        linearLayout.addView(cardNumberInput);
        linearLayout.addView(cardSecretInput);
        DialogBuilder dialogBuilder = new DialogBuilder(this).setTitle("卡密兑换");
        dialogBuilder.params.message = "输入卡号和卡密，兑换成积分。";
        DialogBuilder dialogBuilder2 = dialogBuilder.setView(linearLayout);
        // The confirm listener receives both fields and the activity, so it can read the input
        // after the user taps confirm.
        dialogBuilder2.setPositiveButton("兑换", new ConfirmDialogClickListener(cardNumberInput, cardSecretInput, this, 3));
        dialogBuilder2.setNegativeButton("取消", null);
        dialogBuilder2.show();
    }

    /**
     * Fetches and shows the points history in a coroutine tied to this activity.
     */
    public final void showPointsLog() {
        CoroutineScopes.launch(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PointsDialogTaskKt.showPointsDialog(this, (kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        InsetsControllerImpl insetsController;
        super.onCreate(bundle);
        setContentView(R.layout.activity_vip);
        com.bumptech.glide.e_2.z(getWindow(), false);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(-1);
        Window window = getWindow();
        DecorHelper decorHelper = new DecorHelper(getWindow().getDecorView());
        // Picks an insets controller for the running SDK level (30 and up, 26 to 29, or older) so
        // light status and navigation bar icons can be requested the same way on each.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            InsetsController30 insetsController30 = new InsetsController30(window.getInsetsController(), decorHelper);
            insetsController = insetsController30;
            insetsController30.window = window;
        } else if (sdk >= 26) {
            insetsController = new InsetsController26(window, decorHelper);
        } else {
            insetsController = new InsetsControllerLegacy(window, decorHelper);
        }
        insetsController.setLightStatusBars(true);
        insetsController.setLightNavigationBars(true);
        View viewFindViewById = findViewById(R.id.header);
        CinemaUtils2.applyWindowInsets(viewFindViewById);
        View bottomBar = findViewById(R.id.bottom_bar);
        // The bottom bar's original bottom padding is captured before any insets arrive, so the
        // listener can add the inset to the original value rather than to an already enlarged one.
        PaddingListener paddingListener = new PaddingListener(bottomBar.getPaddingBottom(), 2);
        ViewCompat.setOnApplyWindowInsetsListener(bottomBar, paddingListener);
        ViewCompat.setOnApplyWindowInsetsListener((SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout), new VipInsetsListener(this));
        findViewById(R.id.id_0063).setOnClickListener(new VipClickListener(this, 0));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new VipInsetsListener(this));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(-1);
        swipeRefreshLayout.setColorSchemeColors(-16725816);
        findViewById(R.id.text_view10).setOnClickListener(new VipClickListener(this, 2));
        findViewById(R.id.id_0033).setOnClickListener(new VipClickListener(this, 3));
        findViewById(R.id.id_0034).setOnClickListener(new VipClickListener(this, 4));
        findViewById(R.id.text_view19).setOnClickListener(new VipClickListener(this, 5));
        findViewById(R.id.text_view_3).setOnClickListener(new VipClickListener(this, 6));
        findViewById(R.id.rules_entry).setOnClickListener(new VipClickListener(this, 7));
        // The five main tappable views get click feedback; text_view6 gets feedback here even
        // though its listener is set in render.
        Iterator it = CollectionUtils.listOf(new Integer[]{R.id.text_view10, R.id.id_0033, R.id.id_0034, R.id.text_view6, R.id.text_view19}).iterator();
        while (it.hasNext()) {
            View viewFindViewById2 = findViewById(((Number) it.next()).intValue());
            CinemaUtils.addClickFeedback(viewFindViewById2);
        }
        // The first render runs with info null, showing login or loading placeholders until data
        // is loaded.
        render();
    }

    @Override
    public final void onResume() {
        // Data is loaded on every resume, so points and membership state are refreshed after
        // returning from other screens; loadData cancels any earlier load.
        super.onResume();
        loadData();
    }
}
