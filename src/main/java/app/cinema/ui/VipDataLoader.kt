package app.cinema.ui

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatia.cinema.R
import com.brasatia.cinema.VipActivity
import java.util.concurrent.CancellationException

internal suspend fun VipActivity.loadVipData(refreshLayout: SwipeRefreshLayout) {
    try {
        info = ApiClient.getVipInfo().also { saveVipState(it.user) }
        loadFailed = false
        // A default price is chosen only while none is selected (negative).
        if (selectedPrice < 0) selectDefaultPrice()
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation is not shown as a load error.
        if (e is CancellationException) throw e
        // When earlier data exists, a failed refresh keeps showing it silently.
        if (info == null) {
            loadFailed = true
            findViewById<TextView>(R.id.text_view_3).text =
                "套餐加载失败：${networkErrorMessage(e)}，点击重试"
        }
    }
    // Runs after both success and handled failure; render() also redraws the plans.
    refreshLayout.isRefreshing = false
    render()
}
