package app.cinema.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatia.cinema.ListActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.launch

/**
 * One channel page of the home tabs (and the body of the short-drama tab): a two-column grid of the
 * channel's titles, pid = subId when a sub-category is chosen, else typeId (fragment argument
 * "tid"). The header holds a banner of the first page's pictures, the rank shortcuts, a row of
 * sort and sub-category chips and a line that sums up the filters; the filter sheet (opened from
 * ChannelTabsFragment) sets sort, area and year. Pages come from ApiClient.getLists through
 * loadFeed (FeedLoadContinuation.kt).
 */
class CategoryFragment : g0.v_2(R.layout.fragment_category), Action {
    @JvmField var typeId = 0
    @JvmField var subId = 0
    @JvmField var order = "hits"
    @JvmField var area = ""
    @JvmField var year = ""
    @JvmField var currentType: VodType? = null

    // Paging state shared with loadFeed: requestSeq tells a superseded request apart, scrollY
    // counts refreshes in a row that added nothing, filterPending is set once the banner is filled.
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
    @JvmField var requestSeq = 0
    @JvmField var isLoading = false
    @JvmField var reachedEnd = false
    @JvmField var scrollY = 0
    @JvmField var filterPending = false

    lateinit var adapter: LoadMoreAdapter
    lateinit var hero: BannerIndicator
    @JvmField var headerView: View? = null
    @JvmField var filterDialog: j.y_2? = null
    @JvmField var filterContainer: LinearLayout? = null

    // HomeDataCache calls its listeners with each new HomeData (CardClickAction 0).
    private val homeListener = I3.l(CardClickAction(this, 0)::invoke)

    override fun H(view: View, savedInstanceState: Bundle?) {
        typeId = u?.getInt("tid") ?: 0
        currentPage = 1
        totalPages = 1
        reachedEnd = false
        filterPending = false
        val header = view.findViewById<View>(R.id.header)
        // The header is the list's first row: take it out of the layout before the list adds it.
        (header.parent as ViewGroup).removeView(header)
        headerView = header
        hero = BannerIndicator(header, I3.l(CardClickAction(this, 3)::invoke), I3.l(CardClickAction(this, 2)::invoke))
        adapter = LoadMoreAdapter(header, I3.l(CardClickAction(this, 1)::invoke))
        val layoutManager = GridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = SpanSizeLookup(this)
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(LoadMoreScrollListener(this, layoutManager))
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipe.setColorSchemeColors(-16725816)
        swipe.setOnRefreshListener(app.callbacks.LambdaAdapter(12, this))
        HomeDataCache.listeners.add(homeListener)
        currentType = HomeDataCache.instance.refresh()?.types?.firstOrNull { it.id == typeId }
        showType()
        startLoad(reset = true, showProgress = true)
    }

    override fun y() {
        HomeDataCache.listeners.remove(homeListener)
        requestSeq++
        isLoading = false
        filterDialog?.dismiss()
        filterDialog = null
        filterContainer = null
        headerView = null
    }

    fun isReady(): Boolean = isAdded && view != null && headerView != null

    /** Loads the next page, or with [silent] page 1 again without the big progress bar. */
    fun loadPage(silent: Boolean) {
        if (silent) {
            startLoad(reset = true, showProgress = false)
        } else if (!isLoading && currentPage <= totalPages) {
            startLoad(reset = false, showProgress = false)
        }
    }

    /** The type's data changed: page 1 again, keeping the grid on screen until it arrives. */
    fun refresh() {
        loadPage(true)
    }

    /** The filters changed: back to the top and page 1, with the progress bar while the grid is empty. */
    fun reload() {
        showType()
        view?.findViewById<RecyclerView>(R.id.list)?.scrollToPosition(0)
        startLoad(reset = true, showProgress = true)
    }

    fun hasFilters(): Boolean = area.isNotEmpty() || year.isNotEmpty() || order != "hits"

    private fun startLoad(reset: Boolean, showProgress: Boolean) {
        val root = view ?: return
        val header = headerView ?: return
        val loading = root.findViewById<ProgressBar>(R.id.progress_bar)
        val swipe = root.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val footerView = header.findViewById<TextView>(R.id.header_subtitle)
        val oldPage = currentPage
        val oldTotalPages = totalPages
        if (reset) {
            currentPage = 1
            totalPages = 1
            reachedEnd = false
        }
        val requestId = ++requestSeq
        isLoading = true
        if (showProgress && adapter.items.isEmpty()) {
            loading.visibility = View.VISIBLE
            adapter.updateFooter(GridFooters.Footer(null, null, GridFooters.FooterDisplay.TEXT_ONLY))
        } else if (!reset) {
            adapter.updateFooter(GridFooters.Footer(LoadState.LOADING, null, GridFooters.FooterDisplay.LOADING))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadFeed(reset, currentPage, requestId, loading, footerView, root, oldPage, oldTotalPages, swipe)
        }
    }

    /** A further page was appended: the grid stays where the user scrolled it. */
    fun updateListView(list: RecyclerView, items: List<VodCard>) {
    }

    /** The line under the chips: sub-category, area, year and sort. */
    fun buildSubtitle(): String {
        val sub = currentType?.subs?.firstOrNull { it.id == subId }?.name ?: "全部"
        return listOf(sub, area.ifEmpty { "全部地区" }, year.ifEmpty { "全部年份" }, orderLabel(order)).joinToString(" · ")
    }

    /** Fills the header from currentType: title, rank shortcuts and the chip row. */
    fun showType() {
        val header = headerView ?: return
        val context = header.context
        val title = currentType?.name?.let { CinemaUtils2.displayName(it) } ?: "影片"
        header.findViewById<TextView>(R.id.header_title).text = title
        val rank = header.findViewById<LinearLayout>(R.id.rank)
        rank.removeAllViews()
        listOf("热播榜", "最新上架", "高分榜").forEachIndexed { kind, label ->
            val action = RankSortAction(this, title, kind)
            rank.addView(chip(context, label, false) { action.b() })
        }
        val row = header.findViewById<LinearLayout>(R.id.sort_tab_row)
        row.removeAllViews()
        val select = CardClickAction(this, 4)
        for (key in ORDERS) {
            row.addView(chip(context, orderLabel(key), subId == 0 && order == key) { select.invoke(key) })
        }
        for (sub in currentType?.subs.orEmpty()) {
            row.addView(chip(context, CinemaUtils2.displayName(sub.name), subId == sub.id) { select.invoke("sub:" + sub.id) })
        }
    }

    /** Adds the filter sheet's rows (sort, area, year, apply) in their own box under [content]. */
    fun addFilterRows(content: LinearLayout) {
        val box = LinearLayout(content.context)
        box.orientation = LinearLayout.VERTICAL
        filterContainer = box
        content.addView(box)
        buildFilterRows(content)
    }

    /** Builds the filter rows again, so they show the current choices. */
    fun buildFilterRows(content: LinearLayout) {
        val box = filterContainer ?: return
        val context = content.context
        box.removeAllViews()
        val years = listOf("") + (0 until 12).map { (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - it).toString() }
        filterRow(box, "排序", ORDERS, order, CardClickAction(this, 5), content) { orderLabel(it) }
        filterRow(box, "地区", AREAS, area, CardClickAction(this, 6), content) { it.ifEmpty { "全部" } }
        filterRow(box, "年份", years, year, CardClickAction(this, 7), content) { it.ifEmpty { "全部" } }
        val apply = TextView(context)
        apply.text = "确定"
        apply.textSize = 15f
        apply.setTextColor(-1)
        apply.gravity = 17
        apply.setBackgroundColor(-16725816)
        val pad = dpToPx(context, 10)
        apply.setPadding(0, pad, 0, pad)
        apply.setOnClickListener {
            filterDialog?.dismiss()
            reload()
        }
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(dpToPx(context, 16), dpToPx(context, 16), dpToPx(context, 16), 0)
        box.addView(apply, params)
    }

    private fun filterRow(box: LinearLayout, label: String, values: List<String>, current: String,
                          choose: CardClickAction, content: LinearLayout, text: (String) -> String) {
        val context = box.context
        val name = TextView(context)
        name.text = label
        name.textSize = 13f
        name.setTextColor(-10066330)
        name.setPadding(dpToPx(context, 16), dpToPx(context, 12), 0, dpToPx(context, 6))
        box.addView(name)
        val scroll = android.widget.HorizontalScrollView(context)
        scroll.isHorizontalScrollBarEnabled = false
        val row = LinearLayout(context)
        row.setPadding(dpToPx(context, 12), 0, dpToPx(context, 12), 0)
        for (value in values) {
            row.addView(chip(context, text(value), value == current) {
                choose.invoke(value)
                buildFilterRows(content)
            })
        }
        scroll.addView(row)
        box.addView(scroll)
    }

    private fun chip(context: android.content.Context, label: String, selected: Boolean, onClick: () -> Unit): TextView {
        val view = TextView(context)
        view.text = label
        view.textSize = 13f
        view.setTextColor(if (selected) -16725816 else -13421773)
        view.setTypeface(null, if (selected) 1 else 0)
        val h = dpToPx(context, 12)
        val v = dpToPx(context, 6)
        view.setPadding(h, v, h, v)
        view.setOnClickListener { onClick() }
        view.layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
        return view
    }

    /** Back to the top of the grid. */
    override fun run() {
        val list = view?.findViewById<RecyclerView>(R.id.list) ?: return
        val manager = list.layoutManager as? GridLayoutManager ?: return
        if (manager.findFirstVisibleItemPosition() > 20) list.scrollToPosition(0) else list.smoothScrollToPosition(0)
    }

    companion object {
        private val ORDERS = listOf("hits", "time", "score")
        private val AREAS = listOf("", "大陆", "香港", "台湾", "美国", "韩国", "日本", "泰国", "英国")

        private fun orderLabel(order: String): String = when (order) {
            "time" -> "最新"
            "score" -> "高分"
            else -> "最热"
        }

        /** Opens the full list of a type, sorted by [by]. */
        @JvmStatic
        fun openList(fragment: CategoryFragment, typeId: Int, title: String, by: String) {
            val context = fragment.context ?: return
            fragment.startActivity(Intent(context, ListActivity::class.java).putExtra("mode", "type").putExtra("tid", typeId)
                .putExtra("title", title).putExtra("by", by))
        }

        /** Tap on the error text of an empty grid: refresh the lines, then load page 1 again. */
        @JvmStatic
        fun retry(fragment: CategoryFragment) {
            val root = fragment.view ?: return
            root.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            fragment.adapter.updateFooter(GridFooters.Footer(null, null, GridFooters.FooterDisplay.TEXT_ONLY))
            fragment.viewLifecycleOwner.lifecycleScope.launch { SilentRefreshJob(fragment)() }
        }

        /** The text of an empty grid. */
        @JvmStatic
        fun emptyMessage(fragment: CategoryFragment): String =
            if (fragment.subId != 0 || fragment.hasFilters()) "没有符合条件的影片\n换个筛选条件试试" else "这里暂时还没有内容"
    }
}

/**
 * The grid footer's states, under the one name loadFeed uses for them (FeedLoadContinuation.kt
 * imports this object as CardAdapter); LoadMoreAdapter keeps the state itself.
 */
object GridFooters {
    /** How the footer shows: TEXT_ONLY while the grid is empty, LOADING (a load state) under items. */
    enum class FooterDisplay { TEXT_ONLY, LOADING }

    /** One footer state: the text of an empty grid or the load state, and its tap action. */
    class Footer(@JvmField val value: Any?, @JvmField val action: Function0<*>?, @JvmField val display: FooterDisplay)

    /** The adapter's load states a footer can name. */
    object LoadState {
        @JvmField val HIDDEN = app.cinema.ui.LoadState.HIDDEN
        @JvmField val LOADING = app.cinema.ui.LoadState.LOADING
        @JvmField val END = app.cinema.ui.LoadState.END
        @JvmField val ERROR = app.cinema.ui.LoadState.ERROR
    }
}

/** Sets a [GridFooters.Footer] through the adapter's own updateFooter. */
fun LoadMoreAdapter.updateFooter(footer: GridFooters.Footer) {
    val action = footer.action?.let { run -> I3.a_2 { run.invoke() } }
    updateFooter(I3.a_2 {
        if (footer.display == GridFooters.FooterDisplay.TEXT_ONLY) {
            footerText = footer.value as String?
            emptyAction = action
        } else {
            state = footer.value as LoadState
            loadMore = action
        }
        null
    })
}
