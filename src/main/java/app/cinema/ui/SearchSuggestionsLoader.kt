/*
 * Fills the search screen from the first "hits" page of lists, and a failed fetch counts as an
 * empty list. Up to 12 distinct names become tag chips wired to the search box. The first 10 items
 * become ranked rows with subtitle, score and poster. The result container is hidden when nothing
 * came back.
 */
package app.cinema.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brasatia.cinema.R
import com.brasatia.cinema.SearchActivity

internal suspend fun SearchActivity.loadSearchSuggestions(
    resultContainer: LinearLayout,
    tagContainer: LinearLayout,
    searchBox: EditText
) {
    val list = runCatching { ApiClient.fetchListsPage(0, 1, 24, "hits").list }.getOrDefault(emptyList())
    // distinct runs before take, so repeated names do not use up any of the 12 chip slots.
    list.map { it.name }.distinct().take(12).forEach { name ->
        val tv = TextView(this).apply {
            text = name
            textSize = 13f
            setTextColor(0xFF111111.toInt())
            setBackgroundResource(R.drawable.bg_panel2)
            setPadding(dpToPx(14), dpToPx(7), dpToPx(14), dpToPx(7))
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = dpToPx(8) }
        }
        tv.setOnClickListener(ActionClickListener5(searchBox, name, this))
        tagContainer.addView(tv)
    }
    val inflater = LayoutInflater.from(this)
    list.take(10).forEachIndexed { index, item ->
        val row = inflater.inflate(R.layout.item_search_hot, resultContainer, false)
        row.findViewById<TextView>(R.id.rank).apply {
            text = (index + 1).toString()
            setTextColor(
                when (index) {
                    0 -> 0xFF00C8C8.toInt()
                    1 -> 0xFFFF5959.toInt()
                    2 -> 0xFFF2B544.toInt()
                    else -> 0xFF999999.toInt()
                }
            )
        }
        row.findViewById<TextView>(R.id.hot_title).text = item.name
        row.findViewById<TextView>(R.id.hot_subtitle).text =
            listOf(AppHelpers.buildSubtitle(item), item.remarks)
                .filter { !it.isBlank() }
                .joinToString(" · ")
        val score = row.findViewById<TextView>(R.id.score)
        score.text = item.score
        // Only a blank score or the exact string "0.0" is hidden, while "0" or "0.00" would still
        // show.
        score.visibility = if (item.score.isBlank() || item.score == "0.0") android.view.View.GONE else android.view.View.VISIBLE
        val poster = row.findViewById<ImageView>(R.id.poster)
        // Nothing is loaded when no request manager comes back for the poster view.
        CinemaUtils.getViewRequestManager(poster)?.m(item.pic)?.centerCrop()?.dontAnimate()?.into(poster)
        row.setOnClickListener(ActionClickListener3(this@loadSearchSuggestions, 25, item))
        resultContainer.addView(row)
    }
    if (list.isEmpty()) {
        resultContainer.visibility = android.view.View.GONE
    }
}
