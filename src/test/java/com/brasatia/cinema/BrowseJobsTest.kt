/*
 * Robolectric tests that browse the catalogue as a returning user: the channel sheet, category
 * grids with filters and paging, the home ad, the random pick, ranked lists, search with
 * suggestions and history, the request from an empty search, and actor pages. Each test opens a
 * screen and taps labels or view-id names through Screens.tap. It waits with settle until the
 * server's answers appear in an adapter or in the text, then checks the intent the screen started.
 * Tests needing other data start their own server through serverWith, which edits the catalogue
 * JSON; the @After hook stops that server.
 */
package com.brasatia.cinema

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cinema.ui.CategoryFragment
import app.cinema.ui.ChannelTabsFragment
import app.cinema.ui.VodCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browsing jobs: channels, category pages, random pick, lists, search, 求片, actor pages. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    /**
     * Every test starts from Screens.returningUser.
     */
    @Before
    fun line() {
        Screens.returningUser()
    }

    /** Runs the main looper while OkHttp answers on its threads, until [done] or about 10 s. */
    private fun settle(done: () -> Boolean): Boolean = Screens.settle(200, 100) { done() }

    /**
     * Peeking leaves the intent queued, so repeated calls within one test see the same intent.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).peekNextStartedActivity()

    /**
     * The 动作片 channel label appearing marks the home data as loaded; the wait is asserted here, so
     * callers get a loaded screen.
     */
    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(settle { Screens.texts(main).contains("动作片") })
        return main
    }

    /**
     * Category pages sit under the ChannelTabsFragment's child manager with the tag "f" plus the
     * type id, for example "f1" for films; the cast fails if that page was never created.
     */
    private fun category(main: MainActivity, tid: Int): CategoryFragment {
        val tabs = main.supportFragmentManager.fragments.first { it is ChannelTabsFragment }
        return tabs.childFragmentManager.findFragmentByTag("f$tid") as CategoryFragment
    }

    /**
     * The cast fails if any item is not a VodCard.
     */
    private fun names(items: List<*>) = items.map { (it as VodCard).name }

    private var own: server.CatalogueServer? = null

    @After
    fun stopOwnServer() {
        own?.stop()
    }

    private fun serverWith(edit: (String) -> String) = Screens.serverWith { edit(it) }.also { own = it }

    @Test
    fun channelSheetSwitchesTabsAndOpensSubCategoryLists() {
        val main = main()
        val tabs = main.supportFragmentManager.fragments.first { it is ChannelTabsFragment } as ChannelTabsFragment
        assertTrue(Screens.tap(main, "btnFilter"))
        assertTrue(Screens.texts(main).contains("全部频道"))
        assertTrue(Screens.tap(main, "动作片"))
        // A channel tapped in the sheet opens ListActivity with tid 11 and its title. Choosing 电视剧
        // the second time instead moves the pager to index 2.
        val list = started(main)!!
        assertEquals(ListActivity::class.java.name, list.component!!.className)
        assertEquals(11, list.getIntExtra("tid", 0))
        assertEquals("动作片", list.getStringExtra("title"))
        assertTrue(Screens.tap(main, "btnFilter"))
        assertTrue(Screens.tap(main, "电视剧"))
        assertEquals(2, tabs.pager.currentItem)
    }

    @Test
    fun categoryFilterNarrowsTheGridACardOpensItsTitleAndTheShortTabShowsShortDramas() {
        val main = main()
        assertTrue(Screens.tap(main, "电影"))
        val movies = category(main, 1)
        // The isResumed check keeps the filter sheet from being opened before the films page is
        // up; the default data gives two films.
        assertTrue(settle { movies.isResumed && movies.adapter.items.size == 2 })
        assertTrue(Screens.tap(main, "btnFilter"))
        assertTrue(Screens.tap(main, "香港"))
        assertTrue(Screens.tap(main, "确定"))
        // Filtering by area 香港 leaves one film, and the summary line lists all four choices,
        // including the defaults.
        assertTrue(settle { movies.adapter.items.size == 1 })
        assertEquals(listOf("笑口常开"), names(movies.adapter.items))
        assertTrue(Screens.texts(main).contains("全部 · 香港 · 全部年份 · 最热"))
        val grid = movies.requireView().findViewById<RecyclerView>(R.id.list)
        // Scrolling first lets the RecyclerView bind position 1 before its item view is clicked.
        grid.scrollToPosition(1)
        assertTrue(settle { grid.findViewHolderForAdapterPosition(1) != null })
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(102, started(main)!!.getIntExtra("id", 0))

        assertTrue(Screens.tap(main, "tabShort"))
        val short = main.supportFragmentManager.fragments.first { it is app.cinema.ui.ShortDramaFragment }
        // The nullable cast keeps the wait false until the short-drama page has a CategoryFragment
        // child.
        assertTrue(settle { (short.childFragmentManager.fragments.firstOrNull() as CategoryFragment?)?.adapter?.items?.isNotEmpty() == true })
        assertEquals(listOf("逆袭小掌柜"), names((short.childFragmentManager.fragments.first() as CategoryFragment).adapter.items))
    }

    @Test
    fun categoryNextPageKeepsTheScrollPosition() {
        // Thirty extra films with ids 501 to 530 are put at the front of the titles array.
        val many = (1..30).joinToString(",") {
            """{"id": ${500 + it}, "name": "电影$it", "type": 11, "year": "2024", "area": "大陆", "score": "7.0", "hits": ${100 + it}, "time": ${1760000000 + it}, "sources": []}"""
        }
        serverWith { it.replace("\"titles\": [", "\"titles\": [$many, ") }
        val main = main()
        assertTrue(Screens.tap(main, "电影"))
        val grid = category(main, 1)
        // With the two existing films, that makes 32: the first page holds 24, and scrolling far
        // down appends the remaining 8.
        assertTrue(settle { grid.adapter.items.size == 24 })
        val list = grid.requireView().findViewById<RecyclerView>(R.id.list)
        list.scrollBy(0, 100000)
        assertTrue(settle { grid.adapter.items.size == 32 })
        // A first visible position above 0 shows that the grid did not jump back to the top when
        // the page was appended.
        assertTrue((list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 0)
    }

    @Test
    fun homeAdFromTheHomeDataOpensItsTitleAndReportsShowAndClick() {
        // Injects one home ad, id 7, pointing at title 201.
        val server = serverWith { it.replace("\"ads\": []", "\"ads\": [{\"id\": 7, \"vodId\": 201, \"position\": \"home\"}]") }
        val main = main()
        assertTrue(settle { Screens.texts(main).contains("广告") })
        assertTrue(Screens.tap(main, "广告"))
        assertEquals(201, started(main)!!.getIntExtra("id", 0))
        // Showing reports "show" and tapping reports "click"; waiting for exactly two hits lets
        // the order be checked.
        assertTrue(settle { server.adHits().size == 2 })
        assertEquals(listOf("show", "click"), server.adHits().map { it["act"] })
    }

    @Test
    fun randomPickOpensATitle() {
        val main = main()
        assertTrue(Screens.tap(main, "随机看"))
        assertTrue(settle { started(main) != null })
        val id = started(main)!!.getIntExtra("id", 0)
        // Any of the six catalogue ids is accepted, since the pick is random.
        assertTrue(id in listOf(101, 102, 201, 202, 301, 401))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("为你挑了《"))
    }

    @Test
    fun listSortsByTheChosenTabAndOpensATitle() {
        val list = Robolectric.buildActivity(ListActivity::class.java,
            Intent().putExtra("title", "热播榜").putExtra("by", "hits")).setup().get()
        // Opened with by=hits, the list puts 逆袭小掌柜 first; the 评分最高 tab re-sorts it so 会员专享·雾港
        // leads.
        assertTrue(settle { list.adapter.items.size == 6 })
        assertEquals("逆袭小掌柜", names(list.adapter.items)[0])
        assertTrue(Screens.tap(list, "评分最高"))
        assertTrue(settle { list.adapter.items.size == 6 })
        assertEquals("会员专享·雾港", names(list.adapter.items)[0])
        assertTrue(Screens.tap(list, "星河远航"))
        assertEquals(101, started(list)!!.getIntExtra("id", 0))
    }

    @Test
    fun searchSuggestsListsResultsOpensOneAndKeepsHistory() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = search.findViewById<EditText>(R.id.et)
        input.setText("星河")
        val rows = search.findViewById<ViewGroup>(R.id.suggestionList)
        // Typing 星河 alone fills the suggestion list with two rows, with no search action yet.
        assertTrue(settle { rows.childCount == 2 })
        assertTrue(Screens.texts(search).contains("搜索「星河」"))
        // The IME search action runs the search as the keyboard would.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(settle { search.adapter.items.size == 1 })
        val grid = search.findViewById<RecyclerView>(R.id.grid)
        assertTrue(settle { grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DetailActivity::class.java.name, started(search)!!.component!!.className)
        assertEquals(101, started(search)!!.getIntExtra("id", 0))
        // History: each word is its own chip, a repeated word moves to the front once, a chip searches its word.
        for (word in listOf("笑口", "星河")) {
            input.setText(word)
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        }
        // Clearing the text shows the history chips. 星河 was searched twice but appears once, at
        // the front, ahead of 笑口.
        input.setText("")
        val chips = search.findViewById<ViewGroup>(R.id.row)
        assertEquals(listOf("星河", "笑口"), (0 until chips.childCount).map { (chips.getChildAt(it) as android.widget.TextView).text.toString() })
        // Child 1 is the 笑口 chip; tapping it searches that word, which yields 笑口常开 alone.
        chips.getChildAt(1).performClick()
        assertTrue(settle { names(search.adapter.items) == listOf("笑口常开") })
    }

    @Test
    fun emptySearchOffersAMovieRequestThatReachesTheSite() {
        // The wd extra runs the search at once; with no results, the page offers the request
        // button.
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            Intent().putExtra("wd", "不存在的片")).setup().get()
        assertTrue(settle { Screens.texts(search).contains("求片，上架后通知我") })
        assertTrue(Screens.tap(search, "求片，上架后通知我"))
        assertTrue(settle { Screens.texts(search).contains("已求片，上架后通知你") })
        // The request reaches the server with the searched word as its name.
        assertTrue(Screens.server.movieRequests().any { it["name"] == "不存在的片" })
    }

    @Test
    fun actorPageListsFilmographyAndOpensATitle() {
        // The actor page loads by the name extra alone.
        val actor = Robolectric.buildActivity(ActorActivity::class.java, Intent().putExtra("name", "苏晴")).setup().get()
        assertTrue(settle { Screens.texts(actor).contains("笑口常开") })
        // The header shows the actor's area and birth date joined by " · ".
        assertTrue(Screens.texts(actor).contains("香港 · 1993-08-01"))
        val grid = actor.findViewById<RecyclerView>(R.id.rv_search)
        // The actor's header is a row of its own above the titles.
        assertTrue(grid.findViewHolderForAdapterPosition(1)!!.itemView.top >= grid.findViewHolderForAdapterPosition(0)!!.itemView.bottom)
        assertTrue(Screens.tap(actor, "笑口常开"))
        assertEquals(102, started(actor)!!.getIntExtra("id", 0))
    }
}
