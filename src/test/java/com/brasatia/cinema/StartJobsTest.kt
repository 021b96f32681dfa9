/*
 * Covers the first launch and the main screen. On a clean install, SplashActivity must show the
 * consent dialog and start nothing until its positive button is clicked, and that click must store
 * privacy_ver 1 in brasatia_consent. For a returning user, MainActivity must show the home feed
 * fetched from the catalogue server.
 */
package com.brasatia.cinema

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The first start: the agreement waits for the user; agreeing stores consent and goes on. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @Test
    fun cleanInstallShowsTheAgreementAndAgreeStoresConsent() {
        Screens.setBase(Screens.startServer())
        // No consent is stored at this point, so the splash has to stop at the agreement instead
        // of moving on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // No started activity while the dialog is up proves the splash waits for the user.
        assertNull(shadowOf(splash).nextStartedActivity)
        // button1 is the dialog's positive button, that is, agreeing.
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
        val consent = splash.getSharedPreferences("brasatia_consent", 0)
        // The default of 0 makes a missing value fail, not pass.
        assertEquals(1, consent.getInt("privacy_ver", 0))
    }

    @Test
    fun mainScreenShowsTheHomeFeedFromTheLine() {
        Screens.returningUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both texts, because the rank section and the channel's sub-categories each
        // have to arrive before the screen is read.
        Screens.settle(100, 100) { Screens.texts(main).let { it.contains("热播榜") && it.contains("动作片") } }
        val texts = Screens.texts(main)
        // The home page's rank section and the first channel page's sub-categories, both from the stand-in.
        assertTrue(texts, texts.contains("这是示例公告") && texts.contains("热播榜") && texts.contains("动作片"))
    }
}
