/*
 * Lists episodes as tag rows, optionally showing only the slice chosen by a page strip, in forward
 * or reversed order. Each row is styled by whether its nid matches the selected or highlighted id
 * and by its badge count, then given a click listener for that episode.
 */
package app.cinema.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasatia.cinema.DetailActivity
import com.brasatia.cinema.R

class DetailItemAdapter(
    private val items: List<Episode>,
    private val activity: DetailActivity,
    private val selectedId: Int,
    private val badgeCounts: Map<Int, Int>,
    private val highlightId: Int,
    private val clickListener: android.app.Dialog
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, every item is shown.
     */
    @JvmField var pageWindow: PageNumberStrip? = null

    /** Rebinds the rows after the page window changed. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        val pw = pageWindow
        if (pw != null) {
            // The window [first, last) gives last minus first rows, clamped so an inverted window
            // shows none.
            val n = pw.lastVisibleIndex() - pw.firstVisibleIndex()
            return if (n < 0) 0 else n
        }
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pw = pageWindow
        var p = position
        // Map the position into the current page, counting from its end when reversed
        if (pw != null) {
            // With a window of 20 to 30, position 0 binds item 20, or item 29 when reversed.
            p = if (pw.reversed) pw.lastVisibleIndex() - 1 - position else pw.firstVisibleIndex() + position
        }
        // Indexes outside the list leave the row unbound.
        val episode = items.getOrNull(p) ?: return
        val tv = holder.itemView as TextView
        val label = CinemaUtils.episodeLabel(episode.name, items.size)
        val itemNid = episode.nid
        val isChecked = selectedId > 0 && itemNid == selectedId
        val offlineCount = badgeCounts[itemNid] ?: 0
        val isHighlighted = highlightId > 0 && itemNid == highlightId
        CinemaUtils.bindTag(tv, label, isChecked, offlineCount, isHighlighted)
        tv.setOnClickListener(ActionClickListener5(clickListener, activity, episode, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.item_or_tag, parent, false)
        return PageViewHolder(view)
    }
}
