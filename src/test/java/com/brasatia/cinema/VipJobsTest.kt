/*
 * Exercises VipActivity, MessageCenterActivity and SettingsActivity against the catalogue server
 * using real accounts. Each test registers a fresh user through ApiClient, saves it with
 * CinemaUtils, opens a screen and waits for its data. It then clicks controls or fills dialogs and
 * checks both the UI and the balances the server holds, read through Screens.server. That server
 * object is static and shared across tests, which is why every test signs in under its own name.
 * Refusals are checked by calling ApiClient directly through refusal.
 */
package com.brasatia.cinema

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.cinema.ui.ApiClient
import app.cinema.ui.AppSettings
import app.cinema.ui.CinemaUtils
import app.cinema.ui.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account's VIP screen (check-in, points, plans, card keys, tasks), message center and settings. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest {
    /**
     * Runs before each test, so every test starts with the base pref and an internet-capable
     * network.
     */
    @Before
    fun line() {
        Screens.setBase(Screens.startServer())
        Screens.connect()
        app.cinema.ui.ErrorUtils.lastToastMessage = "" // a toast repeated from an earlier test is not dropped
    }

    /**
     * Each account gets the password secret123, which the reply test later reuses to log back in.
     * saveUser makes the account the signed-in one for the screens.
     */
    private fun signIn(name: String): UserInfo =
        runBlocking { ApiClient.register(name, "secret123", "") }.also { CinemaUtils.saveUser(it) }

    /** Runs the main looper while OkHttp answers on its threads, until done() or 10 s have passed. */
    private fun settle(done: () -> Boolean) {
        // 500 steps with a 20 ms real pause each come to about 10 s of wall time, while the
        // looper's clock moves 50 s.
        Screens.settle(500, 100) { done() }
    }

    /**
     * A non-null info means the VIP data has loaded. settle does not throw, so a load that never
     * finishes shows up as a later failure.
     */
    private fun openVip(): VipActivity =
        Robolectric.buildActivity(VipActivity::class.java).setup().get().also { vip -> settle { vip.info != null } }

    /**
     * Throws ClassCastException if the latest dialog is not an androidx AlertDialog.
     */
    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Collects fields depth-first, so values line up with the fields in layout order.
     */
    private fun edits(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fillAndConfirm(vararg values: String) {
        // Shows the dialog opened by the previous click before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val d = dialog()
        // zip stops at the shorter list, so fields without a value stay empty and extra values are
        // ignored.
        edits(d.window!!.decorView).zip(values).forEach { (e, t) -> e.setText(t) }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Returns the message of whatever the call throws, or null if it succeeds.
     */
    private fun refusal(call: suspend () -> Any) = runCatching { runBlocking { call() } }.exceptionOrNull()?.message

    @Test
    fun checkInAndTheNewUserTaskPayTheCataloguesRewardsOnce() {
        signIn("vipjob30")
        val vip = openVip()
        vip.findViewById<View>(R.id.text_view10).performClick()
        settle { text(vip, R.id.text_view10) == "已签到" }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        assertFalse(vip.findViewById<View>(R.id.text_view10).isEnabled)
        assertTrue(CinemaUtils.hasCheckedInToday())
        assertTrue(Screens.tap(vip, "新人礼"))
        settle { !vip.busy && Screens.texts(vip).contains("已领取") }
        assertEquals("领取成功，获得1天会员", ShadowToast.getTextOfLatestToast())
        assertTrue(AppSettings.isVipActive())
        // The newbie task pays no points (the log shows 新人礼 0) but one day of VIP, so the balance
        // equals the check-in reward alone.
        assertEquals(vip.info!!.checkinPoints, Screens.server.getPoints("vipjob30"))
        val log = runBlocking { ApiClient.getPointsLog() }.map { "${it.label} ${it.points}" }
        // The task claimed second is listed first, so the server's log runs newest first.
        assertEquals(listOf("新人礼 0", "每日签到 ${vip.info!!.checkinPoints}"), log)
        // A second check-in and a second claim must both be refused, and the balance afterwards
        // must not move.
        assertEquals("今天已经签到过了", refusal { ApiClient.checkin() })
        assertEquals("已经领取过了", refusal { ApiClient.claimTask("newbie") })
        assertEquals(vip.info!!.checkinPoints, Screens.server.getPoints("vipjob30"))
    }

    @Test
    fun mainButtonBuysTheSelectedPlanWithPoints() {
        signIn("vipjob31")
        Screens.server.setPoints("vipjob31", 500)
        val vip = openVip()
        // The 30-day plan costs 180 points, so 500 − 180 leaves the 320 checked below.
        assertEquals("用 180 积分开通30天", text(vip, R.id.text_view19))
        vip.findViewById<View>(R.id.text_view19).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { AppSettings.isVipActive() && text(vip, R.id.text_view19).startsWith("用 180 积分续费") }
        assertEquals(320, Screens.server.getPoints("vipjob31"))
        // vipUntil is in seconds. The 29-day lower bound leaves a day of slack on the 30 days
        // bought.
        assertTrue(Screens.server.getVipUntil("vipjob31") > System.currentTimeMillis() / 1000 + 29 * 86400L)
        assertEquals("黄金会员", text(vip, R.id.text_view2_2))
    }

    @Test
    fun shortOfPointsDialogButtonDoesWhatItSays() {
        signIn("vipjob31b")
        val vip = openVip()
        vip.findViewById<View>(R.id.text_view19).performClick()
        // A new account has no points, so the short-of-points dialog offers check-in first.
        assertEquals("去签到", dialog().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { CinemaUtils.hasCheckedInToday() && !vip.busy }
        vip.findViewById<View>(R.id.text_view19).performClick()
        // Even after checking in the balance is still short, and the button now offers card-key
        // redemption.
        assertEquals("卡密兑换", dialog().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screens.texts(vip).contains("输入卡号和卡密，兑换成积分。"))
    }

    @Test
    fun cardKeyIsRedeemedOnce() {
        signIn("vipjob32")
        // The card is worth 100 points, the balance this test expects after redeeming it.
        Screens.server.addCard("CARD000000000001", "12345678", 100, 0)
        val vip = openVip()
        vip.findViewById<View>(R.id.id_0034).performClick()
        fillAndConfirm("CARD000000000001", "12345678")
        settle { !vip.busy && CinemaUtils.getPoints() == 100 }
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        vip.findViewById<View>(R.id.id_0034).performClick()
        fillAndConfirm("CARD000000000001", "12345678")
        // Redeeming the same card again must be refused with this toast and leave the balance at
        // 100.
        settle { ShadowToast.getTextOfLatestToast() == "卡密无效或已被使用" }
        assertEquals("卡密无效或已被使用", ShadowToast.getTextOfLatestToast())
        assertEquals(100, Screens.server.getPoints("vipjob32"))
    }

    @Test
    fun pointsDetailShowsTheServersEntries() {
        signIn("vipjob33")
        Screens.server.setPoints("vipjob33", 500)
        val vip = openVip()
        assertEquals("积分明细", text(vip, R.id.text_view6))
        vip.findViewById<View>(R.id.text_view6).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = Screens.texts(vip)
        assertTrue(texts, texts.contains("当前 500 积分") && texts.contains("测试调整") && texts.contains("+500"))
    }

    @Test
    fun bindingAFriendsInviteCodeCompletesTheTask() {
        signIn("vipjob34a")
        // The inviter's code is fetched before switching to the second account that binds it.
        val code = runBlocking { ApiClient.getVipInfo() }.inviteCode
        signIn("vipjob34b")
        val vip = openVip()
        assertTrue(Screens.tap(vip, "填写邀请码"))
        fillAndConfirm(code)
        settle { ShadowToast.getTextOfLatestToast() == "邀请码已绑定" && Screens.texts(vip).contains("已领取") }
        assertEquals("邀请码已绑定", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.texts(vip).contains("已领取"))
        // Binding pays both accounts: 20 points to the inviter and 10 to the invitee.
        assertEquals(20, Screens.server.getPoints("vipjob34a"))
        assertEquals(10, Screens.server.getPoints("vipjob34b"))
    }

    @Test
    fun replyToMyCommentShowsReadAllClearsItAndItsNoticeOpensItsTitleOnce() {
        val me = signIn("msgjob35a")
        // The first account's comment on title 101 becomes the root that the second account
        // replies to, naming me.uid and me.nick as the target.
        val root = runBlocking { ApiClient.postComment(101, "我的评论", 1, 1, 0, 0, "") }.item.commentId
        signIn("msgjob35b")
        runBlocking { ApiClient.postComment(101, "回复内容", 1, 1, root, me.uid, me.nick) }
        // Logs back in as the first account so that the center shows the replies addressed to it.
        CinemaUtils.saveUser(runBlocking { ApiClient.login("msgjob35a", "secret123") })
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageCenterActivity::class.java)
        val center = Robolectric.buildActivity(MessageCenterActivity::class.java, intent.putExtra("tab", "replies")).setup().get()
        settle { Screens.texts(center).contains("msgjob35b 回复了你") }
        // The tab label carries the unread count. Read-all drops the count but keeps the reply
        // listed.
        assertEquals("回复我的 1", text(center, R.id.messageCenterTabReplies))
        center.findViewById<View>(R.id.messageCenterReadAll).performClick()
        assertEquals("回复我的", text(center, R.id.messageCenterTabReplies))
        assertTrue(Screens.texts(center).contains("msgjob35b 回复了你"))
        // The reply's notice opens its title once, and not again when the screen is recreated.
        val opened = Robolectric.buildActivity(MessageCenterActivity::class.java,
            intent.putExtra("open_reply", CinemaUtils.loadReplies(me.uid).first().id)).setup()
        settle { shadowOf(opened.get()).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the started intent, so after the recreate a null proves no
        // second open happened.
        assertEquals(101, shadowOf(opened.get()).nextStartedActivity.getIntExtra("id", 0))
        opened.recreate()
        settle { opened.get().allowAutoOpen }
        assertTrue(opened.get().allowAutoOpen)
        assertNull(shadowOf(opened.get()).nextStartedActivity)
    }

    @Test
    fun nicknameRowSavesTheNicknameOnTheServer() {
        signIn("setjob36")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(Screens.tap(settings, "修改昵称"))
        fillAndConfirm("新昵称")
        settle { ShadowToast.getTextOfLatestToast() == "昵称已保存" }
        // Reads the nickname back from the server, not only from the screen.
        assertEquals("新昵称", runBlocking { ApiClient.getMe() }.nick)
        assertTrue(Screens.texts(settings).contains("新昵称"))
    }
}
