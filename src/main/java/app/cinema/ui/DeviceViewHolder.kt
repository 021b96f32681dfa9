/*
 * Caches the row layout's second child as its TextView.
 */
package app.cinema.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DeviceViewHolder(layout: LinearLayout) : E1.s0_2(layout) {
    val textView: TextView = layout.getChildAt(1) as TextView
}
