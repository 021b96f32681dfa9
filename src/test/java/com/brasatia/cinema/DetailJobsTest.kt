package com.brasatia.cinema

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cinema.ui.ApiClient
import app.cinema.ui.CinemaUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A title's page (detail, stage, comments), the web player and the policy pages, run as a user would. */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    /**
     * The activity argument is not read. With the default of 100 steps, one step always runs, then
     * up to 99 more while until stays false.
     */
    private fun settle(a: Activity, steps: Int = 100, until: () -> Boolean = { false }) {
        // One step always runs, so what a tap posted is done even when until already holds.
        Screens.settle(1, 100) { false }
        Screens.settle(steps - 1, 100) { until() }
    }

    /**
     * The server is started and set before the page is built, since the page asks for its data
     * during setup.
     */
    private fun detail(intent: Intent, steps: Int = 100, until: (DetailActivity) -> Boolean): DetailActivity {
        Screens.setBase(Screens.startServer())
        Screens.connect()
        val a = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        settle(a, steps) { until(a) }
        return a
    }

    private fun open(id: Int) = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", id)

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun titlePagePlaysOnTheStageAndHandsOverToFullScreen() {
        val a = detail(open(101)) { Screens.texts(it).contains("示例线路B") }
        assertTrue(Screens.texts(a).contains("星河远航"))
        // The favourite state is read first because it may already be set, so the tap is checked
        // to flip it whichever way it starts.
        val followed = text(a, R.id.btnFavText) == "已追剧"
        Screens.tap(a, "btnFav")
        assertEquals(if (followed) "追剧" else "已追剧", text(a, R.id.btnFavText))
        Screens.tap(a, "btnPlay")
        // Playing on the stage creates the page's player, and the play button then reads 全屏播放.
        settle(a, 50) { a.player != null }
        assertNotNull(a.player)
        assertEquals("全屏播放", text(a, R.id.btnPlay))
        Screens.tap(a, "btnFullscreen")
        // Full screen starts PlayerActivity with title 101, line (sid) 1 and episode (nid) 1.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("id", 0))
        assertEquals(1, next.getIntExtra("sid", 0))
        assertEquals(1, next.getIntExtra("nid", 0))
    }

    @Test
    fun vipTitlesTrialEndsAtOneMinuteWithTheUnlockPrompt() {
        val a = detail(Intent(Intent.ACTION_VIEW, Uri.parse("brasatia://detail/202"))) { it.currentDetail != null }
        assertEquals("会员影片，开通会员或用积分解锁后观看", text(a, R.id.detailLock))
        Screens.tap(a, "btnPlay")
        settle(a, 50) { a.player?.isPlaying == true }
        // locked stays true while the trial plays.
        assertTrue(a.locked)
        // The trial is one minute (trysee 1) of a longer stream: it plays on to the trial's end and pauses there.
        Screens.settle(200, 500) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("试看结束，开通会员或用积分解锁后继续观看", ShadowToast.getTextOfLatestToast())
        assertFalse(a.player!!.playWhenReady)
        // The position stops at exactly 60,000 ms, the one-minute trial.
        assertEquals(60000L, a.player!!.currentPosition)
        assertTrue(Screens.texts(a), Screens.texts(a).contains("解锁需要 30 积分，当前 0 积分。"))
    }

    @Test
    fun replayOnTheStageCardStartsTheEpisodeAgain() {
        // With auto_next off, the end of the episode shows the card instead of moving on. autoplay
        // starts playback at once, and 400 steps give the episode time to end.
        app.cinema.ui.AppSettings.getPrefs().edit().putBoolean("auto_next", false).commit()
        val a = detail(open(201).putExtra("autoplay", true), 400) { Screens.texts(it).contains("本集播完了") }
        assertTrue(Screens.texts(a).contains("重播"))
        assertTrue(Screens.tap(a, "重播"))
        settle(a, 20)
        assertFalse(Screens.texts(a).contains("本集播完了"))
        assertTrue(a.player!!.playWhenReady)
    }

    /**
     * Searches the bound rows recursively for a TextView whose text equals content; first throws
     * if no row on screen holds it.
     */
    private fun commentRow(a: DetailActivity, content: String): View {
        val list = a.findViewById<RecyclerView>(R.id.commentList)
        fun has(v: View): Boolean = (v is TextView && v.text.toString() == content) ||
                (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        return (0 until list.childCount).map { list.getChildAt(it) }.first { has(it) }
    }

    @Test
    fun commentsPostReportAndDelete() {
        Screens.setBase(Screens.startServer())
        // Another account posts on title 102 first, then the session switches to detailfan01, so
        // one comment belongs to someone else and the next one to this user.
        runBlocking {
            CinemaUtils.saveUser(ApiClient.register("detailfan02", "secret123", ""))
            ApiClient.postComment(102, "别人的评论", 0, 0, 0, 0, "")
            CinemaUtils.saveUser(ApiClient.register("detailfan01", "secret123", ""))
        }
        val a = detail(open(102)) { Screens.texts(it).contains("别人的评论") }
        Screens.tap(a, "cmtBtn")
        // The reply dialog is driven directly through its input and send button.
        val input = a.commentState.replyDialog
        input.input.setText("我的评论")
        input.sendButton.performClick()
        settle(a) { Screens.texts(a).contains("我的评论") }

        // Long-pressing someone else's comment offers 举报; choosing 剧透 reaches the server as reason
        // 1.
        commentRow(a, "别人的评论").performLongClick()
        assertTrue(Screens.tap(a, "举报"))
        assertTrue(Screens.tap(a, "剧透"))
        assertTrue(Screens.tap(a, "提交"))
        settle(a) { Screens.server.commentReports().isNotEmpty() }
        assertEquals(1L, (Screens.server.commentReports().last()["reason"] as Number).toLong())

        commentRow(a, "我的评论").performLongClick()
        // 删除 is tapped twice: first from the long-press menu, then again in what that tap opened.
        assertTrue(Screens.tap(a, "删除"))
        assertTrue(Screens.tap(a, "删除"))
        settle(a) { !Screens.texts(a).contains("我的评论") }
        assertFalse(Screens.texts(a).contains("我的评论"))
        assertTrue(Screens.texts(a).contains("别人的评论"))
    }

    @Test
    fun webPlayerLoadsTheAddressWithItsReferer() {
        val base = Screens.startServer()
        Screens.setBase(base)
        val url = "$base/web/101/1/1.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPlayerActivity::class.java)
            .putExtra("url", url).putExtra("referer", "$base/").putExtra("title", "星河远航")
        val a = Robolectric.buildActivity(WebPlayerActivity::class.java, intent).setup().get()
        assertEquals("星河远航", text(a, R.id.videoTitle))
        assertEquals(url, shadowOf(a.webView).lastLoadedUrl)
        // The referer extra is sent as the Referer header of the load.
        assertEquals("$base/", shadowOf(a.webView).lastAdditionalHttpHeaders["Referer"])
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun policyPageShowsItsTextAndBackGoesToTheMainScreen() {
        Screens.agree()
        val intent = Intent(RuntimeEnvironment.getApplication(), PolicyActivity::class.java).putExtra("doc", "agreement")
        val a = Robolectric.buildActivity(PolicyActivity::class.java, intent).setup().get()
        // Waits until the 加载中… placeholder has been replaced.
        settle(a, 30) { text(a, R.id.po_content) != "加载中…" }
        assertEquals("用户协议", text(a, R.id.po_title))
        assertTrue(text(a, R.id.po_content).startsWith("用户协议\n"))
        Screens.tap(a, "po_back")
        assertTrue(a.isFinishing)
        // Back on the policy page finishes it and also starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
