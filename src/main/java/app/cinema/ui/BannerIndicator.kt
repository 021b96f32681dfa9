/*
 * Drives a horizontal, page-snapping banner list with a row of indicator dots and an optional
 * timed advance. setItems is the entry point: it caps the list and chooses between a light adapter
 * refresh and a full reset. A full reset rebuilds the dots, returns to the first page and restarts
 * the timer. selectDot only restyles whatever children the row holds, so it has to run after the
 * row is rebuilt.
 */
package app.cinema.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brasatia.cinema.R

/**
 * 顶部轮播：管理轮播列表、指示点与自动轮播。
 *
 * id 序列不变时只刷新适配器数据；id 序列变化时重建指示点并回到第一项。
 */
class BannerIndicator(
    val root: View,
    onClick: I3.l,
    onVipClick: I3.l,
) {
    val recyclerView = root.findViewById<RecyclerView>(R.id.recommend_top_banner_recycler)
    val indicatorRow = root.findViewById<LinearLayout>(R.id.recommend_top_banner_indicators)
    val placeholder = root.findViewById<View>(R.id.recommend_top_banner_placeholder)
    val adapter = ResultAdapter(onClick, onVipClick)
    val layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = PagerSnapHelper()
    /**
     * The last capped list applied; setItems compares incoming ids against it to choose the
     * refresh path.
     */
    @JvmField var items: List<VodCard> = emptyList()
    // Auto-advance switch: HomeFragment turns it on in onResume and off in onPause.
    @JvmField var autoPlay = false
    /**
     * setItems removes this from root before posting it with a 4500 ms delay, so repeated calls
     * restart the countdown instead of stacking copies.
     */
    val autoAdvanceTask = E1.s_2(22, this)

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(E1.t_2(3, this))
    }

    /**
     * Widens the dot at index active to 16dp and keeps the rest at 6dp; an index outside the row
     * leaves every dot inactive.
     */
    fun selectDot(active: Int) {
        val count = indicatorRow.childCount
        for (i in 0 until count) {
            val dot = indicatorRow.getChildAt(i)
            dot.backgroundTintList = ColorStateList.valueOf(if (i == active) 0xFF00C8C8.toInt() else 0xFFD9DEE3.toInt())
            val params = dot.layoutParams as LinearLayout.LayoutParams
            params.width = dpToPx(root.context, if (i == active) 16 else 6)
            dot.layoutParams = params
        }
    }

    /**
     * 更新轮播数据，最多保留 6 项。
     *
     * - 有内容时显示该视图，无内容时隐藏。
     * - id 序列相同：内容有变化时只刷新适配器数据。
     * - id 序列不同（或为空）：刷新数据、重建指示点并回到第一项。
     */
    fun setItems(newItems: List<VodCard>) {
        val cappedItems = newItems.take(6)
        // 有内容时显示，无内容时隐藏
        placeholder.isVisible = cappedItems.isNotEmpty()

        // Example: ids [4, 9, 2] arriving again with one changed title only refresh the adapter,
        // keeping the page and dots; an empty list never takes this path.
        if (cappedItems.isNotEmpty() && cappedItems.map { it.id } == items.map { it.id }) {
            // id 序列相同：内容有变化时只刷新适配器数据
            if (cappedItems != items) {
                items = cappedItems
                adapter.items.clear()
                adapter.items.addAll(cappedItems)
                adapter.notifyDataSetChanged()
            }
            return
        }

        // id 序列不同（或为空）：全量重建
        items = cappedItems
        adapter.items.clear()
        adapter.items.addAll(cappedItems)
        adapter.notifyDataSetChanged()
        val itemCount = items.size

        // 按新数量重建指示点
        indicatorRow.removeAllViews()
        // A single card gets no dots, so the selectDot(0) call below finds no children to style.
        if (itemCount > 1) {
            repeat(itemCount) {
                indicatorRow.addView(View(root.context).apply {
                    setBackgroundResource(R.drawable.dot_indicator)
                    backgroundTintList = ColorStateList.valueOf(0xFFD9DEE3.toInt())
                    layoutParams = LinearLayout.LayoutParams(
                        dpToPx(root.context, 6),
                        dpToPx(root.context, 6),
                    ).apply {
                        marginStart = dpToPx(root.context, 3)
                        marginEnd = dpToPx(root.context, 3)
                    }
                })
            }
        }

        // recyclerView 也需重置到头部，避免原来的 scrollOffset 超出新 itemCount
        recyclerView.scrollToPosition(0)
        selectDot(0)

        // 开启自动轮播时重新计时
        if (autoPlay) {
            root.removeCallbacks(autoAdvanceTask)
            root.postDelayed(autoAdvanceTask, 4500L)
        }
    }

    var dirty = false
}
