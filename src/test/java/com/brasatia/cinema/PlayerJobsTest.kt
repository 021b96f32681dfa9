/*
 * Robolectric tests of the full-screen player in paused looper mode, so time moves only when
 * settle steps it. They cover the episode and line sheets, hand-off from the title page and back,
 * detail and pause ads, unlocking with points, casting to a test renderer, fading controls,
 * playback reports, the background notification and the notification entry screen. open builds
 * PlayerActivity with the extras the title page uses and waits until a media item is set. uri
 * reads that item's address, and most assertions check its /media/<id>/<line>/<episode>/ path.
 * controller keeps the latest activity controller so a test can drive the lifecycle, and own holds
 * a per-test server that @After stops.
 */
package com.brasatia.cinema

import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import app.cinema.ui.ApiClient
import app.cinema.ui.CinemaUtils
import app.cinema.ui.HomeDataCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The full-screen player and what hangs off it: sheets, VIP unlock, casting, report, background play. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayerJobsTest {
    /**
     * Up to 100 looper steps of 100 each.
     */
    private fun settle(until: () -> Boolean) {
        Screens.settle(100, 100) { until() }
    }

    /**
     * Empty when there is no player or no current item, so a wait on isNotEmpty stays false until
     * an item is set.
     */
    private fun uri(player: PlayerActivity) = player.player()?.currentMediaItem?.localConfiguration?.uri?.toString() ?: ""

    /**
     * Assigned by open or by a test building the player; reading it before that throws.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<PlayerActivity>

    /** The player as DetailActivity.startPlayer opens it. */
    private fun open(id: Int, sid: Int, nid: Int, base: String = Screens.startServer()): PlayerActivity {
        Screens.setBase(base)
        Screens.connect()
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("id", id)
            .putExtra("sid", sid).putExtra("nid", nid).putExtra("sname", "示例线路A").putExtra("handoff", true)
        // setup() runs the whole create-to-resume lifecycle, and the controller is kept for later
        // lifecycle calls.
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val player = controller.get()
        settle { uri(player).isNotEmpty() }
        return player
    }

    /**
     * By default it waits until the tapped label is on screen; callers pass their own condition
     * when the tap changes what is shown.
     */
    private fun tap(player: PlayerActivity, what: String, until: () -> Boolean = { Screens.texts(player).contains(what) }) {
        assertTrue(what, Screens.tap(player, what))
        settle(until)
    }

    @Test
    fun playsTheEpisodeFromTheLineAndPicksAnotherFromTheSheet() {
        val player = open(201, 1, 2)
        assertTrue(uri(player), uri(player).endsWith("/media/201/1/2/index.m3u8"))
        assertTrue(Screens.server.requests().contains("/app/play"))
        assertEquals("山城往事", player.findViewById<TextView>(R.id.id_0373).text.toString())
        tap(player, "id_012e") { Screens.texts(player).contains("第4集") }
        tap(player, "第4集") { uri(player).endsWith("/media/201/1/4/index.m3u8") }
        assertTrue(uri(player), uri(player).endsWith("/media/201/1/4/index.m3u8"))
    }

    private var own: server.CatalogueServer? = null

    @After
    fun stopOwnServer() {
        own?.stop()
    }

    /**
     * Also connects again, so the app uses the edited server.
     */
    private fun serverWith(edit: (String) -> String) = Screens.serverWith { edit(it) }.also { own = it; Screens.connect() }

    @Test
    fun leavingThePlayerResumesItsEpisodeLineAndPositionOnTheTitlePage() {
        // At about 2 s per segment (15 segments ≈ 30 s, per the casting test), 20 segments give
        // about 40 s, room to pass 15 s.
        serverWith { it.replace(Regex("\"segments\": \\d+"), "\"segments\": 20") }
        val page = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", 201)).setup()
        val a = page.get()
        settle { Screens.texts(a).contains("示例线路B") }
        Screens.tap(a, "btnPlay")
        settle { a.player != null }
        val stage = a.player
        Screens.tap(a, "btnFullscreen")
        // The page pauses before the player is built and stops after, in the order of a real
        // switch. assertSame then shows the page's player object was handed over, not rebuilt.
        page.pause()
        controller = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(a).nextStartedActivity).setup()
        page.stop()
        val player = controller.get()
        assertSame(stage, player.player())
        tap(player, "line_view") { Screens.texts(player).contains("示例线路B") }
        tap(player, "示例线路B") { uri(player).contains("/media/201/2/") }
        tap(player, "id_012e") { Screens.texts(player).substringAfter("[dialog]").contains("第2集") }
        tap(player, "第2集") { uri(player).endsWith("/media/201/2/2/index.m3u8") }
        // Up to 300 steps of 100 ms, until playback passes 15,000 ms.
        Screens.settle(300, 100) { player.player()!!.currentPosition >= 15000 }
        val full = player.player()
        // Back on a device: finish() on a player that is not its task's root hands its player to the page's stage.
        shadowOf(player).setIsTaskRoot(false)
        player.finish()
        controller.pause()
        // The page restarts and resumes before the player is stopped and destroyed. It gets back
        // the same player, still on line B, episode 2, past 15 s.
        page.restart().resume()
        controller.stop().destroy()
        assertSame(full, a.player)
        // The hand-off entry is cleared once the page has taken the player.
        assertNull(core.PlayerHandoff.entry)
        assertTrue(a.player!!.isPlaying && a.player!!.currentPosition >= 15000)
        assertTrue(a.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/201/2/2/index.m3u8"))
        assertEquals("示例线路B", a.findViewById<TextView>(R.id.detailSourceName).text.toString())
        // The stage's first player is no longer playing.
        assertFalse(stage!!.isPlaying)
        a.finish()
        page.pause().stop().destroy()

        // A new page from the same intent reads the saved history. It offers to resume 第2集 on
        // 示例线路B, and resuming starts at 14,000 ms or later, within a second of the 15 s that was
        // reached.
        val b = Robolectric.buildActivity(DetailActivity::class.java, a.intent).setup().get()
        settle { Screens.texts(b).contains("上次看到") }
        assertTrue(Screens.texts(b), Screens.texts(b).contains("上次看到 第2集，点击继续"))
        assertEquals("示例线路B", b.findViewById<TextView>(R.id.detailSourceName).text.toString())
        Screens.tap(b, "detailResume")
        settle { b.player?.isPlaying == true }
        assertTrue(b.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/media/201/2/2/index.m3u8"))
        assertTrue(b.player!!.currentPosition.toString(), b.player!!.currentPosition >= 14000)
    }

    @Test
    fun detailAndPauseAdsShowReportTheirHitsAndOpenTheirTitles() {
        val own = serverWith { it.replace("\"ads\": []", "\"ads\": [{\"id\": 8, \"vodId\": 101, \"position\": \"detail\"}, " +
                "{\"id\": 9, \"vodId\": 102, \"position\": \"pause\"}]") }
        // Forgetting the lines and refetching the home data loads the edited ads before the page
        // opens.
        Screens.forgetLines()
        runBlocking { HomeDataCache.instance.startFetch().await() }
        val a = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", 201)).setup().get()
        // Detail ad 8 is shown on the page, giving one hit.
        settle { own.adHits().size == 1 && Screens.texts(a).contains("示例线路B") }
        assertTrue(Screens.tap(a, "广告"))
        assertEquals(101, shadowOf(a).nextStartedActivity.getIntExtra("id", 0))
        Screens.tap(a, "btnPlay")
        settle { a.player != null }
        Screens.tap(a, "btnFullscreen")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        settle { player.player()?.isPlaying == true }
        assertTrue(Screens.tap(player, "exo_play_pause"))
        // Pausing shows pause ad 9. Hits so far: 8 show, 8 click, 9 show, which makes 3.
        settle { own.adHits().size == 3 }
        (player.adOverlay.adView as ViewGroup).getChildAt(0).performClick()
        assertEquals(102, shadowOf(player).nextStartedActivity.getIntExtra("id", 0))
        // Clicking ad 9 adds the fourth hit, giving the order asserted below.
        settle { own.adHits().size == 4 }
        assertEquals(listOf("8 show", "8 click", "9 show", "9 click"), own.adHits().map { "${it["id"]} ${it["act"]}" })
    }

    @Test
    fun vipEpisodeStaysLockedWithoutPointsAndUnlocksWithThem() {
        val player = open(202, 1, 1)
        assertTrue(PlayerActivity.isVipLocked(player.currentSource))
        // For a locked title, the tap on id_008a brings up a toast saying casting needs membership
        // or an unlock, and 积分解锁 appears.
        tap(player, "id_008a") { Screens.texts(player).contains("积分解锁") }
        assertEquals("会员影片需开通会员或解锁后才能投屏", ShadowToast.getTextOfLatestToast())
        tap(player, "积分解锁") { Screens.texts(player).contains("积分不足") }
        // With no points, 积分不足 is shown and no unlock request is sent.
        assertFalse(Screens.server.requests().contains("/vip/unlock"))
        ShadowDialog.getLatestDialog().dismiss()
        // Registers, sets 30 points on the server, then logs in again so the saved user carries
        // the new balance.
        runBlocking {
            CinemaUtils.saveUser(ApiClient.register("viewer20", "secret123", ""))
            Screens.server.setPoints("viewer20", 30)
            CinemaUtils.saveUser(ApiClient.login("viewer20", "secret123"))
        }
        tap(player, "id_008a") { Screens.texts(player).contains("积分解锁") }
        tap(player, "积分解锁") { !PlayerActivity.isVipLocked(player.currentSource) }
        assertFalse(PlayerActivity.isVipLocked(player.currentSource))
        // The unlock spends all 30 points, and the trial limit drops to 0 once unlocked.
        assertEquals(0, Screens.server.getPoints("viewer20"))
        assertEquals(0L, player.trialLimitMs())
    }

    @Test
    fun castsToTheTvFoundBySearchItsEndPlaysTheNextEpisodeAndLeavingItResumesLocallyFromItsTime() {
        val tv = server.Renderer()
        tv.start(0)
        try {
            // Screens.setSearch points device search at the test renderer.
            Screens.setSearch(tv.search())
            // 15 segments (~30 s): 快进30秒 still reaches the end, and episode 3 has room to resume from past 0:05.
            val player = open(201, 1, 2, serverWith { it.replace("\"segments\": 5", "\"segments\": 15") }.baseUrl())
            // The search takes about 3 s of real time: small clock steps keep the local episode from ending.
            assertTrue(Screens.tap(player, "id_008a"))
            Screens.settle(1000, 10) { Screens.texts(player).contains("找到 1 台") }
            tap(player, "Test TV") { tv.actions().contains("Play") }
            assertTrue(tv.uri(), tv.uri().endsWith("/media/201/1/2/index.m3u8"))
            assertTrue(Screens.texts(player).contains("正在投屏到 Test TV"))
            val time = { player.findViewById<TextView>(R.id.status).text.toString() }
            settle { time().contains(" / ") }
            val first = time()
            // The status shows an elapsed / total time; waiting for it to change shows the cast
            // poll is updating it.
            Screens.settle(1000, 100) { time().contains(" / ") && time() != first }
            assertTrue("$first, then ${time()}", time().contains(" / ") && time() != first)
            // 快进30秒 seeks the TV to the episode's end; the cast poll's auto next casts episode 3.
            tap(player, "id_008d") { tv.uri().endsWith("/media/201/1/3/index.m3u8") }
            assertTrue(tv.uri(), tv.uri().endsWith("/media/201/1/3/index.m3u8"))
            // The cast poll saves the TV's time to the history; 退出投屏 then resumes locally from it.
            Screens.settle(1000, 500) { PlayerActivity.resumeRecord(player.currentSource) != null }
            tap(player, "id_008c") { player.player()?.isPlaying == true }
            // Reads the m:s after 已从 in the toast; for example, 0:12 becomes 12 × 1000 = 12,000
            // ms, and the local position must be at least that.
            val (m, s) = ShadowToast.getTextOfLatestToast().substringAfter("已从 ").substringBefore(" ").split(":").map { it.toLong() }
            assertTrue(ShadowToast.getTextOfLatestToast(), player.player()!!.currentPosition >= (m * 60 + s) * 1000)
        } finally {
            tv.stop()
        }
    }

    @Test
    fun controlsThatFadedOutComeBackOpaqueOnATap() {
        val player = open(201, 1, 2)
        val view = player.fader.playerView
        // A down and an up 50 ms apart at (200, 200) make one tap on the player view.
        fun tap() {
            val t = android.os.SystemClock.uptimeMillis()
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 200f, 200f, 0))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 200f, 200f, 0))
        }
        settle { player.player()?.isPlaying == true }
        // Taps first if the controls start hidden, so the fade-out can be waited for.
        if (!view.isControllerFullyVisible) tap()
        settle { view.isControllerFullyVisible }
        // While playing, the controls fade out after 4 s.
        settle { !view.isControllerFullyVisible }
        assertFalse(view.isControllerFullyVisible)
        tap()
        settle { view.isControllerFullyVisible }
        assertTrue(view.isControllerFullyVisible)
        // Alpha 1 shows the controls came back fully opaque, not stuck partway through a fade.
        assertEquals(1f, view.findViewById<android.view.View>(R.id.exo_controller).alpha)
    }

    @Test
    fun playbackReportReachesTheLine() {
        val player = open(201, 1, 2)
        tap(player, "id_0217") { Screens.texts(player).contains("去反馈") }
        tap(player, "去反馈") { Screens.texts(player).contains("卡顿缓冲") }
        // Choosing the reason needs no wait.
        tap(player, "卡顿缓冲") { true }
        // The stand-in is shared by all tests: the report is the feedback that tells of playback.
        val reports = { Screens.server.feedback().filter { it["content"].toString().startsWith("【播放反馈】") } }
        tap(player, "提交") { reports().isNotEmpty() }
        val report = reports().single()
        assertEquals("201", report["vod_id"].toString())
        // The content begins with the tag and the reason, then the title, line and episode.
        assertTrue(report.toString(), report["content"].toString().startsWith("【播放反馈】卡顿缓冲\n《山城往事》 线路：示例线路A · 第2集"))
    }

    @Test
    fun leavingThePlayingPlayerShowsTheBackgroundNotificationWhichPauses() {
        val player = open(201, 1, 2)
        val app = RuntimeEnvironment.getApplication()
        settle { player.player()!!.isPlaying }
        // userLeaving before pause and stop is the lifecycle of leaving for home; the activity
        // then starts the service with the START action.
        controller.userLeaving().pause().stop()
        val start = shadowOf(app).nextStartedService
        assertEquals("com.brasatia.cinema.bg.START", start.action)
        // The service is built by hand from that intent and given one start command.
        val service = Robolectric.buildService(PlaybackService::class.java, start).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notification 3901 on channel xh_playback carries the title.
        settle { notifications.getNotification(3901) != null }
        val notification = notifications.getNotification(3901)
        assertEquals("xh_playback", notification.channelId)
        assertEquals("山城往事", notification.extras.getCharSequence("android.title").toString())
        // A TOGGLE start command pauses playback, so playWhenReady becomes false.
        service.onStartCommand(Intent(app, PlaybackService::class.java).setAction("com.brasatia.cinema.bg.TOGGLE"), 0, 2)
        assertFalse(player.player()!!.playWhenReady)
    }

    @Test
    fun notificationEntryRelaunchesOnlyTheAppsOwnScreens() {
        val app = RuntimeEnvironment.getApplication()
        val target = Intent(app, MainActivity::class.java).putExtra("tab", 3)
        // The pending intent wraps target for NotifyEntryActivity; savedIntent is what a tap on
        // the notification would deliver.
        val pending = CinemaUtils.buildPendingIntent(7, app, target)
        val entry = Robolectric.buildActivity(NotifyEntryActivity::class.java, shadowOf(pending).savedIntent).setup().get()
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("tab", 0))
        assertTrue(entry.isFinishing)
        // A target in another package starts nothing, and the entry screen still finishes.
        val foreign = Intent().setClassName("com.example.other", "com.example.other.Main")
        val other = Robolectric.buildActivity(NotifyEntryActivity::class.java,
            Intent(app, NotifyEntryActivity::class.java).putExtra("target", foreign)).setup().get()
        assertEquals(null, shadowOf(other).nextStartedActivity)
        assertTrue(other.isFinishing)
    }
}
