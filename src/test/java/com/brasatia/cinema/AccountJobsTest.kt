/*
 * Robolectric tests that run account tasks through real activities and dialogs. line() runs before
 * each test: it calls Screens.returningUser and then clears both list caches. tap() presses a view
 * by its id name or text and then runs the main looper for a short time. idleUntil waits for
 * network answers to come back to the UI. Each check reads both the screen text (Screens.texts)
 * and stored state: prefs, the WatchHistory and FavoritesRepository singletons, toasts, started
 * intents, and records held by Screens.server.
 */
package com.brasatia.cinema

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.cinema.ui.ApiClient
import app.cinema.ui.AppSettings
import app.cinema.ui.CinemaUtils
import app.cinema.ui.FavoritesRepository
import app.cinema.ui.HistoryItem
import app.cinema.ui.WatchHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.time.Duration

/** The account jobs as a user does them: login screen, Me tab, favourites/history tab, sync, settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Before
    fun line() {
        Screens.returningUser()
        // The lists' in-memory copies outlive a test; each test starts from its own empty store.
        WatchHistory.cachedList = null
        FavoritesRepository.cache = null
    }

    /** Runs the main looper while OkHttp answers on its threads, until done() or about 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        // done is checked between rounds of main-looper work. With `{ false }` the wait runs its
        // full length, and several tests use that simply to let pending work finish.
        Screens.settle(100, 50) { done() }
    }

    /** Taps like Screens.tap, then lets the main looper run what the tap posted. */
    private fun tap(a: android.app.Activity, what: String) {
        // The message is the tap target, so a tap that finds nothing fails and names what it
        // looked for.
        assertTrue(what, Screens.tap(a, what))
        // Runs 300 ms of virtual main-looper time, so runnables the tap posted with a short delay
        // also run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Signs in without the login screen: it registers with the API and saves the returned user.
     */
    private fun signIn(name: String) = runBlocking { CinemaUtils.saveUser(ApiClient.register(name, "secret123", "")) }

    /**
     * Returns only once the Me tab has rendered its account row, so callers can tap entries on it
     * straight away.
     */
    private fun meTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, "tabMine")
        idleUntil { Screens.texts(main).contains("账号与云同步") }
        return main
    }

    /**
     * Depth-first search in child order. It returns the view itself when it matches, else the
     * first matching descendant, else null.
     */
    private fun <T : View> find(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), c)?.let { return it }
        return null
    }

    @Test
    fun registerOnTheLoginScreenSignsInAndOpensVip() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Switches the login screen to registration, so btn_submit creates the account rather than
        // logging in.
        tap(login, "btn_switch_mode")
        login.findViewById<EditText>(R.id.et_username).setText("hd_reg01")
        login.findViewById<EditText>(R.id.et_password).setText("secret123")
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        tap(login, "btn_submit")
        idleUntil { login.isFinishing }
        assertTrue(Screens.texts(login), CinemaUtils.isLoggedIn())
        assertEquals("hd_reg01", CinemaUtils.getUserName())
        assertEquals("hd_reg01", AppSettings.getPrefs().getString("last_login_user", ""))
        // A fresh registration leads straight to the VIP screen, checked through the next activity
        // started from the login screen.
        assertEquals(VipActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterLoginTheMeTabShowsTheNicknameAndAnAvatarToReroll() {
        // The account exists on the server beforehand, so this path is a plain login rather than a
        // registration.
        Screens.server.createAccount("hd_me01", "secret123")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_username).setText("hd_me01")
        login.findViewById<EditText>(R.id.et_password).setText("secret123")
        tap(login, "btn_submit")
        // The agreement checkbox is left unticked here, so the agreement has to be accepted in the
        // dialog that appears.
        tap(login, "同意并继续")
        idleUntil { login.isFinishing }
        val main = meTab()
        assertTrue(Screens.texts(main), Screens.texts(main).contains("hd_me01\n账号 hd_me01 · 云同步已开启"))
        val avatar = main.findViewById<ImageView>(R.id.avatar_view)
        assertNotNull(avatar.drawable)
        // The default is 0, so a missing pref still counts as the starting index. The tap must
        // store a different one.
        val before = AppSettings.getPrefs().getInt("avatar_idx2", 0)
        tap(main, "avatar_view")
        assertNotEquals(before, AppSettings.getPrefs().getInt("avatar_idx2", 0))
    }

    @Test
    fun followTabListsHistoryAndFavouritesWithUpdatesAndClearsAll() {
        // Position 5000 ms out of 60000 ms, so the card reads "看到 0:05".
        WatchHistory.instance.add(HistoryItem(101, "星河远航", "", 1, 1, "HD", 5000, 60000, System.currentTimeMillis()))
        FavoritesRepository.INSTANCE.toggleFavorite(HistoryItem(201, "山城往事", "", 1, 1, "更新至3集", 0, 0, 0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main, "tabFollow")
        idleUntil { false }
        assertTrue(Screens.texts(main), Screens.texts(main).contains("星河远航\n看到 0:05"))
        // The favourite was saved with "更新至3集". The wait below passes only once the list shows the
        // newer remark from the server.
        tap(main, "favoritesTabFavorites")
        // The stand-in's /app/updates gives the title's newest remarks.
        idleUntil { Screens.texts(main).contains("更新至4集") }
        assertTrue(Screens.texts(main), Screens.texts(main).contains("山城往事\n更新至4集"))
        tap(main, "favoritesPageClearAll")
        // Confirms the clear-all dialog. The tab must then show its empty text, and the repository
        // must be empty too.
        tap(main, "清空")
        idleUntil { false }
        assertTrue(Screens.texts(main), Screens.texts(main).contains("还没有收藏"))
        assertTrue(FavoritesRepository.INSTANCE.favorites.isEmpty())
    }

    @Test
    fun syncNowSendsLocalFavouritesAndBringsHistoryFromTheAccount() {
        signIn("hd_sync01")
        // Another device of the same account has watched 101.
        runBlocking { ApiClient.putSyncData("hist", WatchHistory.toJson(listOf(HistoryItem(101, "星河远航", "", 1, 1, "HD", 9000, 60000, 1000L)))) }
        // This favourite exists only locally; the check on the server's "fav" record below proves
        // it was uploaded.
        FavoritesRepository.INSTANCE.toggleFavorite(HistoryItem(201, "山城往事", "", 1, 1, "更新至4集", 0, 0, 0))
        val main = meTab()
        tap(main, "账号与云同步")
        tap(main, "立即同步")
        // The toast marks the end of the sync, so the checks that follow see its final state.
        idleUntil { ShadowToast.getTextOfLatestToast() == "同步完成" }
        assertEquals("同步完成", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.server.getSyncData("hd_sync01", "fav").contains("\"id\":201"))
        // Local history was empty, so afterwards it holds exactly the account's entry 101.
        assertEquals(listOf(101), WatchHistory.instance.history.map { (it as HistoryItem).id })
    }

    @Test
    fun logOutFromTheMeTabAsksThenSignsOut() {
        signIn("hd_out01")
        val main = meTab()
        tap(main, "账号与云同步")
        tap(main, "退出登录")
        // Logging out takes a confirmation; only this tap signs the user out.
        tap(main, "退出")
        idleUntil { false }
        assertFalse(CinemaUtils.isLoggedIn())
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.texts(main), Screens.texts(main).contains("点击登录"))
    }

    @Test
    fun deleteAccountFromSettingsNeedsPasswordAndAckThenTheAccountIsGone() {
        signIn("hd_del01")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings, "注销账号")
        tap(settings, "继续注销")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The fields are found by type inside the dialog's decor view, the first EditText and the
        // first CheckBox.
        find(dialog.window!!.decorView, EditText::class.java)!!.setText("secret123")
        find(dialog.window!!.decorView, CheckBox::class.java)!!.isChecked = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        assertFalse(CinemaUtils.isLoggedIn())
        // Logging in again must throw IOException. A successful login throws AssertionError
        // instead, which the catch below does not swallow.
        try {
            runBlocking { ApiClient.login("hd_del01", "secret123") }
            throw AssertionError("a deleted account signed in")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun feedbackFromTheMeTabReachesTheServer() {
        val main = meTab()
        tap(main, "意见反馈")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_text).setText("播放有点卡")
        dialog.findViewById<EditText>(R.id.edit_text2).setText("qq 12345")
        tap(main, "提交")
        idleUntil { !dialog.isShowing }
        // Only the newest feedback record is checked, so records from earlier submissions do not
        // matter.
        val sent = Screens.server.feedback().last()
        assertEquals("播放有点卡", sent["content"])
        assertEquals("qq 12345", sent["contact"])
    }

    @Test
    fun shareAppOpensTheSheetAndSendsTheTextWithTheDownloadLink() {
        val main = meTab()
        tap(main, "分享 APP")
        idleUntil { false }
        val sheet = ShadowDialog.getLatestDialog()
        val url = sheet.findViewById<TextView>(R.id.share_url).text.toString()
        // The shared link must point at the local test server (loopback address), not at some
        // fixed host.
        assertTrue(url, url.startsWith("http://127.0.0.1:"))
        tap(main, "发给朋友")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent, and the link must appear in its text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(url))
    }

    @Test
    fun clearCacheFromTheMeTabEmptiesItAndTellsTheSize() {
        val main = meTab()
        val cached = File(main.cacheDir, "api/page.bin")
        cached.parentFile!!.mkdirs()
        // 300,000 bytes, which the toast below reports as "0.3 MB".
        cached.writeBytes(ByteArray(300_000))
        tap(main, "清理缓存")
        idleUntil { !cached.exists() }
        // Deletion and the toast are awaited separately, so the toast can come after the file is
        // gone.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(cached.exists())
        assertEquals("已清理 0.3 MB 缓存", ShadowToast.getTextOfLatestToast())
    }
}
