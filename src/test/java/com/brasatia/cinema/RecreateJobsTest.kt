/*
 * Checks DetailActivity for title 101 across a rotation and a full recreation. Rotating to an
 * 800×400 dp landscape configuration must keep the same activity instance, with its player still
 * playing. Recreating must load the title again and leave the resume line hidden, because the
 * movie's only episode has no name.
 */
package com.brasatia.cinema

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Turning the device and the system recreating a screen. */
@RunWith(RobolectricTestRunner::class)
class RecreateJobsTest {
    private fun settle(until: () -> Boolean) {
        Screens.settle(100, 100) { until() }
    }

    @Test
    fun titlePageKeepsItsStagePlayingWhenTurnedAndComesBackWithoutAnEmptyResumeLine() {
        Screens.setBase(Screens.startServer())
        Screens.connect()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", 101)
        val controller = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()
        val a = controller.get()
        settle { Screens.texts(a).contains("示例线路B") }
        assertTrue(Screens.tap(a, "btnPlay"))
        settle { a.player?.isPlaying == true }
        // Copies the current configuration so that only the orientation and screen size differ.
        val land = Configuration(a.resources.configuration)
        land.orientation = Configuration.ORIENTATION_LANDSCAPE
        land.screenWidthDp = 800
        land.screenHeightDp = 400
        controller.configurationChange(land)
        // Robolectric's configurationChange recreates the activity unless it handles those changes
        // itself. Getting the same instance back means the stage was never torn down.
        assertSame(a, controller.get())
        assertTrue(a.player!!.isPlaying)
        // The movie's only episode (正片) names no episode: no "上次看到 ，点击继续" once recreated.
        controller.recreate()
        // This is a new instance, so nothing from the first one is in memory; the title has to
        // load again before the checks.
        val b = controller.get()
        settle { Screens.texts(b).contains("示例线路B") }
        assertTrue(Screens.texts(b), Screens.texts(b).contains("星河远航"))
        assertEquals(View.GONE, b.findViewById<View>(R.id.detailResume).visibility)
    }
}
