/*
 * Tests that call ApiClient and LineManager directly inside runBlocking, against the server that
 * Screens.startServer launches. Before each test, setBase points the app at that server's address.
 * Failures are checked by exception type and, where it matters, by message.
 */
package com.brasatia.cinema

import android.content.Context
import app.cinema.ui.ApiClient
import app.cinema.ui.AppSettings
import app.cinema.ui.AuthExpiredException
import app.cinema.ui.CinemaUtils
import app.cinema.ui.LineManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** The network jobs through the app's own ApiClient / LineManager, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiJobsTest {
    /**
     * The local server's address, as returned by Screens.startServer.
     */
    private lateinit var base: String

    @Before
    fun line() {
        base = Screens.startServer()
        Screens.setBase(base)
    }

    @Test
    fun homeFeedComesFromTheCustomLine() = runBlocking {
        // With a base address set, the current line is exactly that address.
        assertEquals(base, LineManager.currentLine())
        val home = ApiClient.getHome()
        assertEquals("示例剧场", home.siteName)
        assertTrue(home.types.isNotEmpty())
    }

    @Test
    fun withoutBaseOrSavedLinesThereIsNoLine() = runBlocking {
        // Clearing the base and forgetting saved lines leaves no line at all: currentLine is empty
        // and isCustomLine is false.
        Screens.setBase("")
        Screens.forgetLines()
        assertFalse(LineManager.isCustomLine())
        assertEquals("", LineManager.currentLine())
        try {
            ApiClient.getHome()
            fail("no line, no request")
        } catch (expected: IllegalStateException) {
            // getHome must fail before sending any request, with this exact message.
            assertEquals("网站地址不正确", expected.message)
        }
    }

    @Test
    fun searchFindsOnlyMatchingTitles() = runBlocking {
        // The search must return exactly one title, and it must be id 202.
        val page = ApiClient.search(1, "雾港")
        assertEquals(1, page.list.size)
        assertEquals(202, (page.list[0] as app.cinema.ui.VodCard).id)
    }

    @Test
    fun listsSortByHits() = runBlocking {
        val page = ApiClient.getLists(0, 1, "hits", "", "")
        val hits = page.list.map { (it as app.cinema.ui.VodCard).hits }
        // Equal to its own descending sort only when hits never increase down the page; equal
        // values are allowed.
        assertEquals(hits.sortedDescending(), hits)
    }

    @Test
    fun registerThenLoginAndWrongPasswordIsRefused() = runBlocking {
        val user = ApiClient.register("viewer01", "secret123", "")
        assertTrue(user.token.isNotEmpty())
        // Logging in with the same credentials returns the registered name.
        assertEquals("viewer01", ApiClient.login("viewer01", "secret123").userName)
        try {
            ApiClient.login("viewer01", "wrong-pass")
            fail("wrong password accepted")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun unknownTokenEndsTheSession() = runBlocking {
        val key = CinemaUtils.prefKey("token")
        // commit writes synchronously, so getMe already reads the stale token.
        AppSettings.getPrefs().edit().putString(key, "stale-token").commit()
        try {
            ApiClient.getMe()
            fail("expired session accepted")
        } catch (expected: AuthExpiredException) {
        }
        // Once the session has expired, the stored token key is removed as well.
        assertFalse(AppSettings.getPrefs().contains(key))
    }

    @Test
    fun upgradeWithoutPointsIsRefused() = runBlocking {
        // The account is registered just before the upgrade, so getUpgrade runs for a brand-new
        // account.
        CinemaUtils.saveUser(ApiClient.register("viewer02", "secret123", ""))
        val plan = ApiClient.getVipInfo().plans[0] as app.cinema.ui.VipPlan
        try {
            ApiClient.getUpgrade(plan.groupId, (plan.prices[0] as app.cinema.ui.VipPrice).code)
            fail("VIP granted without points")
        } catch (expected: IOException) {
            // The refusal has to name points ("积分") in its message, not merely fail.
            assertTrue(expected.message, expected.message!!.contains("积分"))
        }
    }
}
