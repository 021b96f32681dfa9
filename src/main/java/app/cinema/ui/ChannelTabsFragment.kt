/*
 * Hosts a paged row of channel tabs: the home tab plus one tab per category from the shared home
 * cache, kept in id and title lists that share the same indices. updateChannels rebuilds those
 * lists when new types arrive and keeps the user on the same channel id. updateTabIndicator then
 * redraws the tab strip, scaling and recoloring tabs by the page-scroll offset and placing the
 * indicator. A bottom sheet lists every channel and subcategory, and selectChannel either switches
 * tabs or opens a category list. The cache listener is added in onViewCreated and removed in
 * onDestroyView.
 */
package app.cinema.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.cinema.callback.ChangeListener
import app.cinema.common.IndexedClickListener
import app.cinema.widget.FilterListener
import com.brasatia.cinema.ListActivity
import com.brasatia.cinema.R
import app.cinema.ui.ErrorUtils.*

class ChannelTabsFragment : g0.v_2(R.layout.fragment_channel_tabs), Action {

    lateinit var pager: ViewPager2
    // Channel ids in tab order; index i pairs with channelTitles[i], and the home entry at index 0
    // is always present.
    @JvmField var channelIds: List<Int> = listOf(0) // 0 = 首页
    private var channelTitles: List<String> = listOf("首页")
    // Last applied category list, compared with incoming data to skip redundant rebuilds and
    // searched for subcategories by selectChannel.
    private var channelGroups: List<VodType> = emptyList()

    /** 首页缓存数据变化时的回调 */
    private val changeListener = ChangeListener(12, this)

    private lateinit var pagerAdapter: ChannelPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view.findViewById(R.id.tabRoot))

        pager = view.findViewById(R.id.pager)
        pagerAdapter = ChannelPagerAdapter(this, this)
        pager.adapter = pagerAdapter

        pager.postDelayed(DelayedTask(2, this), 800)
        pager.registerOnPageChangeCallback(FilterListener(2, this))
        // The four header buttons share ClickListener and are told apart by the index 0 to 3.
        view.findViewById<View>(R.id.btnFilter).setOnClickListener(ClickListener(this, 0))
        view.findViewById<View>(R.id.btnSearch).setOnClickListener(ClickListener(this, 1))
        view.findViewById<View>(R.id.btnProfile).setOnClickListener(ClickListener(this, 2))
        view.findViewById<View>(R.id.btnVip).setOnClickListener(ClickListener(this, 3))

        // 频道分类取自首页共享缓存
        HomeDataCache.instance.refresh()?.let { updateChannels(it) }
        // Registered after the current snapshot is applied; the shared list holds a reference to
        // this fragment until onDestroyView removes it.
        HomeDataCache.listeners.add(changeListener)
        // Draws the strip even when the cache returned nothing, so the lone home tab is still
        // built and highlighted.
        updateTabIndicator(0f, 0, true)
    }

    fun updateChannels(d: HomeData) {
        // Every update below touches views, so without a view the lists stay unchanged.
        val v = view ?: return

        // 顶部显示首个热门条目的名字,读不到才用搜索提示占位
        val last = d.hot.firstOrNull()?.name?.takeUnless { it.isBlank() }
        val hint = last ?: d.searchHint
        // A blank hint leaves the previous site-name text in place.
        if (!hint.isBlank()) {
            v.findViewById<TextView>(R.id.txtSiteName).text = hint
        }

        // 数据未变且频道已建好时跳过,避免无谓重建子页
        if (d.types == channelGroups && channelIds.size > 1) return
        // Remembers the selected channel by id rather than position, because indices shift when
        // categories change.
        val now = channelIds.getOrNull(pager.currentItem) ?: 0
        channelGroups = d.types
        channelIds = listOf(0) + channelGroups.map { it.id }
        channelTitles = listOf("首页") + channelGroups.map { categoryOf(it.name) }
        pagerAdapter.notifyDataSetChanged()
        // Example: on id 5 at index 2, new ids [0, 3, 5] keep index 2; if 5 is gone, indexOf gives
        // -1 and coerceAtLeast falls back to home at 0.
        val index = channelIds.indexOf(now).coerceAtLeast(0)
        if (pager.currentItem != index) pager.setCurrentItem(index, false)
        // 显式刷新标签栏
        updateTabIndicator(0f, index, true)
    }

    /** 灰色 0xFF666666 → 近黑色 0xFF111111,取第 s 位起的颜色分量按比例线性插值 */
    private fun mixC(s: Int, fraction: Float): Int {
        val from = -10066330 shr s and 0xFF
        val target = -15658735 shr s and 0xFF
        // Example: s = 16 and fraction 0.5 give 102 + (17 − 102) × 0.5 = 59.5, which is truncated
        // to 59.
        return (from + (target - from) * fraction).toInt()
    }

    // f is the scroll offset toward the next page, p is the current page index, and o is passed
    // through to TabIndicatorUpdater.
    fun updateTabIndicator(f: Float, p: Int, o: Boolean) {
        val v = view ?: return
        val tabContainer = v.findViewById<LinearLayout>(R.id.tabContainer)
        val scroll = v.findViewById<HorizontalScrollView>(R.id.tabScroll)
        val indicator = v.findViewById<View>(R.id.indicator)

        // 构建标签
        if (tabContainer.childCount != channelTitles.size) {
            // Tabs are rebuilt only when the count differs from channelTitles; with equal counts
            // the views are reused and only their text is resynced below.
            tabContainer.removeAllViews()
            var ab = 0
            for (s in channelTitles) {
                val tv = TextView(requireContext()).apply {
                    text = s
                    textSize = 17f
                    gravity = Gravity.CENTER
                    includeFontPadding = false
                    setPadding(dpToPxOfView(10, this@ChannelTabsFragment), 0, dpToPxOfView(10, this@ChannelTabsFragment), dpToPxOfView(4, this@ChannelTabsFragment))
                    layoutParams = LinearLayout.LayoutParams(-2, -1)
                    // The current value of ab is passed into each listener, so each tab reports
                    // the index it was created at.
                    setOnClickListener(IndexedClickListener(ab, 3, this@ChannelTabsFragment))
                }
                tabContainer.addView(tv)
                ab++
            }
        }

        // 同步标签文本(必要时)+ 缩放 + 颜色渐变
        for (i in 0 until tabContainer.childCount) {
            val tv = tabContainer.getChildAt(i) as TextView
            channelTitles.getOrNull(i)?.let { if (tv.text != it) tv.text = it }
            // 缩放:第 p 个和第 p+1 个标签按偏移量分配比例,其余为 0
            val ratio = when (i) { p -> 1f - f; p + 1 -> f; else -> 0f }
            // Tabs scale around mid-width and 60% of their height. Example: p = 1 and f = 0.3 give
            // tab 1 a ratio of 0.7, scale 1.105 and bold text, and tab 2 a ratio of 0.3, scale
            // 1.045 and regular text.
            tv.pivotX = tv.width / 2f
            tv.pivotY = tv.height * 0.6f
            tv.scaleX = 1f + 0.15f * ratio
            tv.scaleY = 1f + 0.15f * ratio
            // 颜色:按比例从灰色渐变到近黑色
            val c = ratio.coerceIn(0f, 1f)
            // -0x1000000 supplies opaque alpha; ratio 0 yields 0xFF666666 and ratio 1 yields
            // 0xFF111111.
            tv.setTextColor((mixC(16, c) shl 16) or -0x1000000 or (mixC(8, c) shl 8) or mixC(0, c))
            // 粗体切换
            tv.paint.isFakeBoldText = ratio > 0.5f
        }

        // 指示条定位
        val indicatorUpdater = TabIndicatorUpdater(this, tabContainer, p, f, indicator, o, scroll)

        // Widths are 0 before layout; in that case the update is posted to the container's message
        // queue instead of running now.
        if (tabContainer.width > 0 && indicator.width > 0) {
            indicatorUpdater.run()
        } else {
            tabContainer.post(indicatorUpdater)
        }
    }

    /** 跳转指定频道；已是现有标签则切换标签，否则直接进该分类列表 */
    fun selectChannel(id: Int) {
        // Ids not among the tabs open ListActivity sorted by time, titled with the matching
        // subcategory name, or "影片" when none matches.
        val idx = channelIds.indexOf(id)
        if (idx >= 0) {
            pager.setCurrentItem(idx, false)
        } else {
            val tid = channelGroups.flatMap { it.subs }.firstOrNull { it.id == id }?.name
            startActivity(Intent(requireContext(), ListActivity::class.java)
                .putExtra("mode", "type")
                .putExtra("tid", id)
                .putExtra("title", tid ?: "影片")
                .putExtra("by", "time"))
        }
    }

    fun showChannelDialog() {
        val ctx = requireContext()
        val dialog = SafeBottomSheetDialog(ctx, 0)
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.sheet_card_bg)
            setPadding(dpToPxOfView(16, this@ChannelTabsFragment), dpToPxOfView(14, this@ChannelTabsFragment), dpToPxOfView(16, this@ChannelTabsFragment), dpToPxOfView(24, this@ChannelTabsFragment))
        }

        val title = TextView(ctx).apply {
            text = "全部频道"
            textSize = 17f
            setTextColor(0xFF111111.toInt()); setTypeface(null, Typeface.BOLD)
        }
        layout.addView(title)

        // 数据：频道（首页+子频道） + 各大类分组
        val sections = ArrayList<Pair<String, List<Pair<Int, String>>>>()
        // Relies on channelIds and channelTitles having equal length, which updateChannels
        // maintains.
        sections.add("频道" to channelIds.mapIndexed { i, id -> id to channelTitles[i] })
        // Root categories without subcategories get no section of their own.
        channelGroups.filter { it.subs.isNotEmpty() }.forEach { root ->
            sections.add(categoryOf(root.name) to root.subs.map { it.id to shortTitle(it.name) })
        }

        // 自适应：按字体缩放后的屏宽，窄屏 3 列，否则 4 列
        val metrics = ctx.resources.configuration
        val screenDp = metrics.screenWidthDp
        val scale = metrics.fontScale.coerceAtLeast(0.5f)
        // Example: 360 dp at font scale 1.3 gives about 277, which is under 300, so 3 columns; at
        // scale 1.0 it gives 360, so 4 columns. The 0.5 floor stops a tiny scale from inflating
        // the width.
        val columns = if (screenDp / scale < 300) 3 else 4

        for ((sectionTitle, items) in sections) {
            layout.addView(TextView(ctx).apply {
                text = sectionTitle; textSize = 12f; setTextColor(0xFF999999.toInt())
                setPadding(0, dpToPxOfView(16, this@ChannelTabsFragment), 0, dpToPxOfView(6, this@ChannelTabsFragment))
            })
            layout.addView(GridLayout(ctx).apply {
                columnCount = columns
                for ((id, name) in items) {
                    addView(TextView(ctx).apply {
                        text = name
                        textSize = 13f; gravity = Gravity.CENTER; maxLines = 1; ellipsize = TextUtils.TruncateAt.END
                        setPadding(dpToPxOfView(4, this@ChannelTabsFragment), 0, dpToPxOfView(4, this@ChannelTabsFragment), 0)
                        setTextColor(0xFF111111.toInt())
                        setBackgroundResource(R.drawable.area_pill_bg)
                        minHeight = dpToPxOfView(36, this@ChannelTabsFragment)
                        // Weight-1 row and column specs with a width of 0 make the cells share
                        // each row's width equally.
                        layoutParams = GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED, 1f),
                            GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        ).apply {
                            width = 0; height = -2; setMargins(dpToPxOfView(3, this@ChannelTabsFragment), dpToPxOfView(3, this@ChannelTabsFragment), dpToPxOfView(3, this@ChannelTabsFragment), dpToPxOfView(3, this@ChannelTabsFragment))
                        }
                        setOnClickListener(OptionClickListener(dialog, this@ChannelTabsFragment, id))
                    })
                }
            })
        }

        // NestedScrollView lets long channel lists scroll inside the sheet.
        dialog.setContentView(NestedScrollView(ctx).apply { addView(layout) })
        // The sheet first opens at two thirds of the screen height.
        dialog.getBehavior().setPeekHeight(resources.displayMetrics.heightPixels * 2 / 3)
        dialog.show()
    }

    // Forwards run to the current page's child fragment, found by the tag "f" plus its channel id,
    // when that fragment implements Action.
    override fun run() {
        if (view == null) return
        channelIds.getOrNull(pager.currentItem)?.let {
            (childFragmentManager.findFragmentByTag("f$it") as? Action)?.run()
        }
    }

    override fun onDestroyView() {
        // 断开首页缓存的回调
        HomeDataCache.listeners.remove(changeListener)
        super.onDestroyView()
    }
}
