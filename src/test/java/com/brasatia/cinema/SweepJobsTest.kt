/*
 * Checks two DetailActivity sheets for title 201 against a seeded history entry. The more sheet
 * must list the tag 剧情 exactly once. The all-episodes sheet must label episode 2 with its watched
 * percent. The history and favorites caches are cleared first so that the seeded item is what the
 * screen reads.
 */
package com.brasatia.cinema

import android.content.Intent
import app.cinema.ui.FavoritesRepository
import app.cinema.ui.HistoryItem
import app.cinema.ui.WatchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Controls of the second sweep that did something other than their label said. */
@RunWith(RobolectricTestRunner::class)
class SweepJobsTest {
    @Test
    fun detailSheetsListEachTagOnceAndTheWatchedPercentOfAnEpisode() {
        Screens.setBase(Screens.startServer())
        Screens.connect()
        WatchHistory.cachedList = null
        FavoritesRepository.cache = null
        // 30000 of 60000 is the 50% the episode sheet is expected to show for 第2集.
        WatchHistory.instance.add(HistoryItem(201, "山城往事", "", 1, 2, "第2集", 30000, 60000, System.currentTimeMillis()))
        val a = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", 201)).setup().get()
        // Waits for the detail to load, checking every 50 ms of looper time.
        Screens.settle(100, 50) { a.currentDetail != null }
        // The stand-in sends the title's tags as both its class and its tags.
        assertTrue(Screens.tap(a, "detailMore"))
        // Runs the pending main-thread work so the sheet is showing before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Screens.texts puts dialog texts after a "[dialog]" marker, so this keeps only the
        // sheet's lines.
        val sheet = Screens.texts(a).substringAfterLast("[dialog]")
        // The newlines around 剧情 make the pattern match only a whole line, so a tag listed twice
        // counts 2 and fails.
        assertEquals(sheet, 1, Regex("\n剧情\n").findAll(sheet).count())
        assertTrue(Screens.tap(a, "detailEpisodesAll"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(Screens.texts(a), Screens.texts(a).contains("\n第2集 · 50%\n"))
    }
}
