/*
 * Robolectric tests of the main screen's top bar and the home feed for a returning user. They
 * cover the search hint opening search, a ranking chip whose grid cards open titles, the banner
 * advancing by itself, and recommendations chosen from stored interests. Each test builds
 * MainActivity and waits until 完整榜单 › shows that the home data has loaded. It then reaches
 * HomeFragment under the ChannelTabsFragment's child manager.
 */
package com.brasatia.cinema

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cinema.ui.AppSettings
import app.cinema.ui.ChannelTabsFragment
import app.cinema.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's top bar and the home feed's controls. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Before
    fun line() {
        Screens.returningUser()
    }

    /** Runs the main looper while OkHttp answers on its threads, until [done] or about 10 s. */
    private fun settle(done: () -> Boolean): Boolean = Screens.settle(200, 100) { done() }

    @Test
    fun searchBoxOpensSearchAndAChipShowsItsListWhoseCardsOpenTitles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(settle { Screens.texts(main).contains("完整榜单 ›") })
        // The search box shows the first hot title as its hint.
        assertTrue(Screens.tap(main, "逆袭小掌柜"))
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The chip puts its label above the home content; its grid is the first RecyclerView among
        // the skeleton container's children.
        assertTrue(Screens.tap(main, "热播榜"))
        val tabs = main.supportFragmentManager.fragments.first { it is ChannelTabsFragment }
        val home = tabs.childFragmentManager.fragments.first { it is HomeFragment }.requireView()
        val label = home.findViewById<TextView>(R.id.chip_label)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("热播榜", label.text.toString())
        val content = home.findViewById<ViewGroup>(R.id.skeleton_container)
        val grid = (0 until content.childCount).map { content.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        // Position 5 is bound only once the looper has run; its card opens title 102.
        assertTrue(settle { grid.findViewHolderForAdapterPosition(5) != null })
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(102, shadowOf(main).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun theTopBannerTurnsToItsNextPageOnItsOwn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(settle { Screens.texts(main).contains("完整榜单 ›") })
        val tabs = main.supportFragmentManager.fragments.first { it is ChannelTabsFragment }
        val banner = (tabs.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).heroBanner
        // The default data has two banner items, so the next page is index 1.
        assertEquals(2, banner.items.size)
        val pager = banner.recyclerView.layoutManager as LinearLayoutManager
        assertEquals(0, pager.findFirstCompletelyVisibleItemPosition())
        // The step comes every 4.5 s while the page is shown.
        assertTrue(settle { pager.findFirstCompletelyVisibleItemPosition() == 1 })
    }

    @Test
    fun personalRecommendationsFollowTheHeaviestStoredInterest() {
        // Films (type 1) get five titles, enough for the section.
        val own = Screens.serverWith { it.replace("\"type\": 3", "\"type\": 12").replace("\"type\": 4", "\"type\": 11").replace("\"type\": 2,", "\"type\": 11,") }
        try {
            // Interests are stored as type:weight pairs. Type 1 weighs 5 against type 2's 1, so
            // films lead, and the section is titled 猜你喜欢 · 电影.
            AppSettings.getPrefs().edit().putString("interests", "2:1,1:5").commit()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(Screens.texts(main), settle { Screens.texts(main).contains("猜你喜欢 · 电影") })
        } finally {
            // finally stops the edited server even when the assertion fails.
            own.stop()
        }
    }
}
