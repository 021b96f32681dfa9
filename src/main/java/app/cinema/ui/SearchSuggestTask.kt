/*
 * Fills the suggestion panel for the typed query. After a 300 ms pause it fetches suggestions and
 * rebuilds the list, starting with a row that searches the query itself. One row per suggestion
 * follows. If the fetch fails, only that first row is shown.
 */
package app.cinema.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brasatia.cinema.R
import com.brasatia.cinema.SearchActivity
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun searchSuggestTask(
    query: String,
    activity: SearchActivity,
    input: EditText,
) {
    // The wait comes before the fetch, and the checks below discard results that no longer match
    // the input.
    delay(300)

    val results = try {
        ApiClient.getSuggestions(query)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
    // Results are stale if this query is already the active search or the trimmed input has
    // changed since.
    if (query == activity.keyword) return
    if (input.text.toString().trim() != query) return

    val panel = activity.findViewById<View>(R.id.empty_line)
    val container = activity.findViewById<LinearLayout>(R.id.suggestionList)
    container.removeAllViews()
    val inflater = LayoutInflater.from(activity)

    // First item: "搜索「query」" — acts as a search-term entry point
    val searchItem = inflater.inflate(
        R.layout.item_suggestion_search_entry, container, false
    )
    searchItem.findViewById<TextView>(R.id.suggestionSearchEntryText).text =
        "搜索「$query」"
    searchItem.findViewById<TextView>(R.id.suggestionCountText).text = ""
    searchItem.setOnClickListener(ActionClickListener3(activity, 23, query))
    container.addView(searchItem)

    for (s in results) {
        val row = inflater.inflate(
            R.layout.item_suggestion_search_entry, container, false
        )
        val icon = row.findViewById<ImageView>(R.id.suggestionIcon)
        val title = row.findViewById<TextView>(R.id.suggestionSearchEntryText)
        val meta = row.findViewById<TextView>(R.id.suggestionCountText)
        icon.setImageResource(R.drawable.ic_search)

        // The match ignores case, so query "ab" in name "xABc" gives index 1 and characters 1 to 2
        // are coloured. With no match the name is left plain.
        val highlightIdx = s.name.indexOf(query, 0, ignoreCase = true)
        val resolvedTitle: CharSequence = if (highlightIdx >= 0) {
            android.text.SpannableString(s.name).apply {
                setSpan(
                    android.text.style.ForegroundColorSpan(0xFF00C8C8.toInt()),
                    highlightIdx,
                    highlightIdx + query.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        } else {
            s.name
        }
        title.text = resolvedTitle
        // Year and remarks are joined with a middle dot, skipping a blank or "0" year and blank
        // remarks. For example, 2020 and HD give "2020 · HD", and an empty year gives just "HD".
        meta.text = listOfNotNull(
            s.year.takeIf { it.isNotBlank() && it != "0" },
            s.remarks.takeIf { it.isNotBlank() },
        ).joinToString(" · ")

        row.setOnClickListener(ActionClickListener3(s, 24, activity))
        container.addView(row)
    }

    // Hide the other states and show the suggestions
    activity.findViewById<View>(R.id.progress_bar_2).visibility = View.GONE
    activity.findViewById<View>(R.id.grid).visibility = View.GONE
    activity.findViewById<View>(R.id.history_chip).visibility = View.GONE
    panel.visibility = View.VISIBLE
}
