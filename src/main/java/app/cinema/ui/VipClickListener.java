/*
 * Dispatches clicks on the VIP screen by an action code fixed at construction. The actions close
 * the screen, show the points log, check in, redeem, buy a plan with points, reload, and open a
 * purchase link. Actions that need an account send logged-out users to LoginActivity instead.
 * Purchase reads the activity's loaded info and its selected plan and price indices. It then shows
 * either a not-enough-points dialog or a confirmation whose button passes the plan and price to
 * ConfirmDialogClickListener.
 */
package app.cinema.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.VipActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Click handling for the view controls. */
public final class VipClickListener implements View.OnClickListener {
    public final int action;
    public final VipActivity activity;

    public VipClickListener(final VipActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final VipActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.showPointsLog();
                return;
            }
            case 2: {
                if (!CinemaUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                else
                    activity.checkIn();
                return;
            }
            case 3: {
                // Same behaviour as action 2, so two controls can share the check-in path.
                if (!CinemaUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                else
                    activity.checkIn();
                return;
            }
            case 4: {
                if (!CinemaUtils.isLoggedIn())
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                else
                    activity.showRedeemDialog();
                return;
            }
            case 5: {
                // Clicks during busy are ignored before any login check, so a repeated tap cannot
                // open a second dialog.
                if (activity.busy) return;
                if (!CinemaUtils.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                final VipInfo info = activity.info;
                // With nothing loaded yet, the click only triggers a reload; the user must tap
                // again once info arrives.
                if (info == null) {
                    activity.reload();
                    return;
                }
                final VipPlan plan = (VipPlan) x3.j_2.r0(info.plans, activity.selectedPlan);
                // A null lookup for the selected plan or price stops the purchase with no message.
                if (plan == null) return;
                final VipPrice option = (VipPrice) x3.j_2.r0(plan.prices, activity.selectedPrice);
                if (option == null) return;
                final int cost = option.points;
                final String price = option.name, unclaimedHint = "；上面「免费领会员」里还有没领的会员天数";
                // Example: a price costing 300 points with a balance of 120 takes this branch, and
                // the message reads "开通<name>需要 300 积分，当前 120 积分。".
                if (CinemaUtils.getPoints() < cost) {
                    final List<VipTask> tasks = info.tasks;
                    // Whether any claimable task (other than streak/invite) is still open
                    boolean hasUnclaimed;
                    {
                        // pending becomes 1 at the first task that is neither streak nor invite
                        // and whose state is neither done nor auto. An empty list or no such task
                        // leaves it 0.
                        int pending;
                        scan:
                        {
                            final Iterator<VipTask> iterator = tasks.iterator();
                            if (iterator.hasNext())
                                do {
                                    final VipTask next = iterator.next();
                                    if (!Intrinsics.areEqual(next.taskId, "streak")
                                            && !Intrinsics.areEqual(next.taskId, "invite")) {
                                        final String state = next.state;
                                        if (!Intrinsics.areEqual(state, "done")
                                                && !Intrinsics.areEqual(state, "auto")) {
                                            pending = 1;
                                            break scan;
                                        }
                                    }
                                } while (iterator.hasNext());
                            pending = 0;
                        }
                        hasUnclaimed = pending != 0;
                    }
                    final j.e_2 dialog = new j.e_2(activity).setTitle("积分不足");
                    dialog.a.f = "开通" + price + "需要 "
                            + cost
                            + " 积分，当前 "
                            + CinemaUtils.getPoints()
                            + " 积分。\n"
                            + "\n"
                            + "每日签到可以领积分，也可以用卡密兑换"
                            + (hasUnclaimed ? unclaimedHint + "。" : "。");
                    // The label follows what action 0 does: redeem once checked in today, else check in.
                    dialog.b(CinemaUtils.isCheckedInToday() ? "卡密兑换" : "去签到", new DialogClickListener(activity, 0));
                    dialog.a("取消", null);
                    // The third button appears only when some task is still open, and it hands off
                    // to DialogClickListener with code 1.
                    if (hasUnclaimed) {
                        dialog.a.k = "去领会员";
                        dialog.a.l = new DialogClickListener(activity, 1);
                    }
                    dialog.c();
                    return;
                }
                final boolean isVipActive = AppSettings.isVipActive();
                // The word shown in the title and message is 续费 while VIP is active and 开通
                // otherwise.
                final String verb = isVipActive ? "续费" : "开通";
                // A null expiry switches the message to saying the time is added after the current
                // end date, instead of naming a date.
                final String expiry = VipActivity.expiryDate(option);
                final String title = "确认" + verb;
                final String message = "用 "
                        + cost
                        + " 积分"
                        + verb
                        + plan.name + price + "？"
                        + ((expiry != null)
                            ? ("\n" + verb + "后有效期至 " + expiry + "。")
                            : "\n会员时长会在现有到期日之后顺延。");
                final j.e_2 dialog = new j.e_2(activity).setTitle(title);
                dialog.a.f = message;
                dialog.b("确认", new ConfirmDialogClickListener(activity, plan, option, 1));
                dialog.a("取消", null);
                dialog.c();
                return;
            }
            case 6: {
                // Reloads only when no info is loaded, so a tap after loading does nothing.
                if (activity.info == null) activity.reload();
                return;
            }
            default: {
                final VipInfo vipData = activity.info;
                final String buyUrl = vipData != null ? vipData.buyUrl : null, safe = buyUrl != null ? buyUrl : "";
                // A missing or empty buyUrl makes the click do nothing.
                if (safe.length() <= 0) return;
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(safe)));
                    return;
                } catch (final Throwable t) {
                    f2.f_2.j(t);
                    return;
                }
            }
        }
    }
}
