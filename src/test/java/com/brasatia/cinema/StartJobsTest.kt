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
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
        val consent = splash.getSharedPreferences("brasatia_consent", 0)
        assertEquals(1, consent.getInt("privacy_ver", 0))
    }
}
