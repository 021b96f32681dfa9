package app.cinema.ui

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatia.cinema.R
import com.brasatia.cinema.VipActivity
import java.util.concurrent.CancellationException

internal suspend fun VipActivity.loadVipData(refreshLayout: SwipeRefreshLayout) {
    try {
        vipData = ApiClient.getVipInfo()
        loadFailed = false
        // A default plan is chosen only while none is set (negative).
        if (defaultPlan < 0) selectDefaultPlan()
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation is not shown as a load error.
        if (e is CancellationException) throw e
        // When earlier data exists, a failed refresh keeps showing it silently.
        if (vipData == null) {
            loadFailed = true
            findViewById<TextView>(R.id.txtContent).text =
                "套餐加载失败：${networkErrorMessage(e)}，点击重试"
        }
    }
    // Runs after both success and handled failure.
    refreshLayout.isRefreshing = false
    renderPlans()
}
